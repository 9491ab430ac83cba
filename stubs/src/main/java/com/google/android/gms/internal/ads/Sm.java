// Stand-in for Firebase's Component.Builder (kept under this renamed name): collects a component's parts.
package com.google.android.gms.internal.ads;

import components.AppComponent;
import components.ComponentDependency;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Sm {
    public final Set<Class<?>> providedInterfaces = new HashSet<>();
    public final Set<ComponentDependency> dependencies = new HashSet<>();
    // The component type: 0 value, 1 set member.
    public int c;
    public AppComponent.Factory f;

    public Sm(Class<?> anInterface) {
        providedInterfaces.add(anInterface);
    }

    public void a(ComponentDependency dependency) {
        if (providedInterfaces.contains(dependency.anInterface)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
    }

    public AppComponent b() {
        if (f == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new AppComponent(Collections.unmodifiableSet(new HashSet<>(providedInterfaces)),
                Collections.unmodifiableSet(new HashSet<>(dependencies)), c, f);
    }
}
