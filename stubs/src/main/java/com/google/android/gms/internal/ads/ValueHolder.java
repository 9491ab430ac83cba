// Stand-in for the ads SDK's value holder type.
package com.google.android.gms.internal.ads;

public final class ValueHolder {
}
