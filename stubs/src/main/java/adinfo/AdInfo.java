// Stand-in for the ads SDK's ad info: what it was made from.
package adinfo;

public final class AdInfo {
    public final Object source;

    public AdInfo(Object source) {
        this.source = source;
    }
}
