package app.ads;

/**
 * The loader settings LoadState refers to; no member of it is read.
 */
public final class LoaderSettings {
}
