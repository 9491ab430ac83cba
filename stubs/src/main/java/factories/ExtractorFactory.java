// Stand-in for Firebase's version-extracting factory: reads the version from the container's Context.
package factories;

import android.content.Context;
import components.AppComponent;
import versions.VersionExtractor;
import versions.LibraryVersion;

public final class ExtractorFactory implements AppComponent.ComponentFactory {
    public final String name;
    public final int kind;
    public final VersionExtractor extractor;

    public ExtractorFactory(String name, int kind, VersionExtractor extractor) {
        this.name = name;
        this.kind = kind;
        this.extractor = extractor;
    }

    @Override
    public Object create(AppComponent.ComponentContainer container) {
        return new LibraryVersion(name, extractor.extract((Context) container.get(Context.class)));
    }
}
