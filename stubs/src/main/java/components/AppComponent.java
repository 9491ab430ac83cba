// Stand-in for Firebase's Component: what it provides, what it needs and the factory making it.
package components;

import com.google.android.gms.internal.ads.Sm;
import java.util.Set;

public final class AppComponent {
    // Stand-in for Firebase's ComponentFactory.
    public interface Factory {
        Object create(Container container);
    }

    // Stand-in for Firebase's ComponentContainer.
    public interface Container {
        Object get(Class<?> type);
    }

    public final Set<Class<?>> providedInterfaces;
    public final Set<ComponentDependency> dependencies;
    public final int type;
    public final Factory factory;

    public AppComponent(Set<Class<?>> providedInterfaces, Set<ComponentDependency> dependencies, int type, Factory factory) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static Sm builder(Class<?> anInterface) {
        return new Sm(anInterface);
    }
}
