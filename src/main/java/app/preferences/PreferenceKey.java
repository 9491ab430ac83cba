package app.preferences;

/** Key of one stored preference; keys are compared by identity, so each name has one shared key. */
public final class PreferenceKey {
    public final String name;

    /**
     * A second key built with the same name is a different map key.
     */
    public PreferenceKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
