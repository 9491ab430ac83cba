// Stand-in for the ads SDK's routed audio device type.
package com.google.android.gms.internal.ads;

public final class RoutedAudioDevice {
}
