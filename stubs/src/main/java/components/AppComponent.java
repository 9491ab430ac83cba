// Stand-in for Firebase's Component: what it provides, what it needs and the factory making it.
package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AppComponent {
    // Stand-in for Firebase's ComponentFactory.
    public interface ComponentFactory {
        Object create(ComponentContainer container);
    }

    // Stand-in for Firebase's ComponentContainer.
    public interface ComponentContainer {
        Object get(Class<?> type);
    }

    public final Set<Class<?>> providedInterfaces;
    public final Set<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    public AppComponent(Set<Class<?>> providedInterfaces, Set<Dependency> dependencies, int type, ComponentFactory factory) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.type = type;
        this.factory = factory;
    }

    public static Builder builder(Class<?> anInterface) {
        return new Builder(anInterface);
    }

    // Stand-in for Firebase's Component.Builder: collects a component's parts.
    public static final class Builder {
        public final Set<Class<?>> providedInterfaces = new HashSet<>();
        public final Set<Dependency> dependencies = new HashSet<>();
        // The component type: 0 value, 1 set member.
        public int type;
        public ComponentFactory factory;

        public Builder(Class<?> anInterface) {
            // A null interface is simply added here, where Firebase's builder throws a
            // NullPointerException.
            providedInterfaces.add(anInterface);
        }

        public void add(Dependency dependency) {
            if (providedInterfaces.contains(dependency.anInterface)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
        }

        public AppComponent build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new AppComponent(Collections.unmodifiableSet(new HashSet<>(providedInterfaces)),
                    Collections.unmodifiableSet(new HashSet<>(dependencies)), type, factory);
        }
    }
}
