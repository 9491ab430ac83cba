// Stand-in for the Google Mobile Ads SDK's VideoOptionsParcel.
package client;

import video.VideoOptionsBuilder;

public final class VideoOptionsParcel {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptionsParcel(VideoOptionsBuilder builder) {
        this.startMuted = builder.startMuted;
        this.customControlsRequested = builder.customControlsRequested;
        this.clickToExpandRequested = builder.clickToExpandRequested;
    }
}
