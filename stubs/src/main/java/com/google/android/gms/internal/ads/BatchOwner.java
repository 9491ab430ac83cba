// Stand-in for the ads SDK's batch owner type.
package com.google.android.gms.internal.ads;

public final class BatchOwner {
}
