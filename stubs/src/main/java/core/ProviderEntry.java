// Stand-in for an AndroidX menu provider registration: provider handles selected items.
package core;

public class ProviderEntry {
    public final Provider provider;

    public ProviderEntry(Provider provider) {
        this.provider = provider;
    }

    public interface Provider {
        boolean handleItemSelected();
    }
}
