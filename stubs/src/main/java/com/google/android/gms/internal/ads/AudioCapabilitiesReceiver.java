// Stand-in for the ads SDK's audio capabilities receiver: onNewAudioCapabilities(capabilities) keeps the latest, counting changes.
package com.google.android.gms.internal.ads;

public final class AudioCapabilitiesReceiver {
    public Object routedDevice;
    public Object audioAttributes;
    public AudioCapabilities current;
    public int changes;

    public void onNewAudioCapabilities(AudioCapabilities capabilities) {
        if (!capabilities.equals(current)) {
            current = capabilities;
            changes++;
        }
    }
}
