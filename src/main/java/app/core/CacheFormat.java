package app.core;

// The formats a Lottie animation can be cached in, each with its file extension.
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    /**
     * Extensions include the leading dot, ready to append to a name.
     */
    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }
}
