// Stand-in for the Google Mobile Ads SDK's VideoOptions.Builder.
package video;

public final class VideoOptionsBuilder {
    public boolean startMuted = true;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
