// Stand-in for Dagger's InstanceFactory: provides the instance it holds.
package factory;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
