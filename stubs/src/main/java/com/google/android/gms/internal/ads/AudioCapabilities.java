// Stand-in for the ads SDK's audio capabilities, read from an HDMI audio plug broadcast (16-bit PCM, 8 channels when unplugged).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public final class AudioCapabilities {
    public final int[] encodings;
    public final int maxChannels;

    public AudioCapabilities(int[] encodings, int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }

    public static AudioCapabilities getCapabilities(Context context, Intent intent, PlayerAudioAttributes attributes, RoutedAudioDevice device) {
        if (intent == null || intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 0) {
            return new AudioCapabilities(new int[] {2}, 8);
        }
        int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        return new AudioCapabilities(encodings == null ? new int[] {2} : encodings, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 10));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioCapabilities && ((AudioCapabilities) other).maxChannels == maxChannels && Arrays.equals(((AudioCapabilities) other).encodings, encodings);
    }

    @Override
    public int hashCode() {
        return maxChannels * 31 + Arrays.hashCode(encodings);
    }
}
