// Stand-in for the ads SDK's audio capabilities, read from an HDMI audio plug broadcast (16-bit PCM, 8 channels when unplugged).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public final class bF {
    public final int[] encodings;
    public final int maxChannels;

    public bF(int[] encodings, int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }

    public static bF c(Context context, Intent intent, Im attributes, gu device) {
        if (intent == null || intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 0) {
            return new bF(new int[] {2}, 8);
        }
        int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        return new bF(encodings == null ? new int[] {2} : encodings, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 10));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bF && ((bF) other).maxChannels == maxChannels && Arrays.equals(((bF) other).encodings, encodings);
    }

    @Override
    public int hashCode() {
        return maxChannels * 31 + Arrays.hashCode(encodings);
    }
}
