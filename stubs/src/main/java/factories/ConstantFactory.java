// Stand-in for Firebase's constant component factory: always returns the value it holds.
package factories;

import components.AppComponent;

public final class ConstantFactory implements AppComponent.ComponentFactory {
    public final int kind;
    public final Object value;

    public ConstantFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object create(AppComponent.ComponentContainer container) {
        return value;
    }
}
