// Stand-in for the Google Mobile Ads SDK's NativeAdOptions.Builder.
package builders;

public final class NativeOptionsBuilder {
    public final int flags;

    public NativeOptionsBuilder(int flags) {
        this.flags = flags;
    }
}
