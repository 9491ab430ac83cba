// Stand-in for Firebase's Dependency: an interface a component needs from the container.
package components;

public final class ComponentDependency {
    public final Class<?> anInterface;
    public final boolean required;

    private ComponentDependency(Class<?> anInterface, boolean required) {
        this.anInterface = anInterface;
        this.required = required;
    }

    public static ComponentDependency required(Class<?> anInterface) {
        return new ComponentDependency(anInterface, true);
    }
}
