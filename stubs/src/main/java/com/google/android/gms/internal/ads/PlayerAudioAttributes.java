// Stand-in for the ads SDK's audio attributes type.
package com.google.android.gms.internal.ads;

public final class PlayerAudioAttributes {
}
