// Stand-in for the ads SDK's ad loader listener set, which receives load results and failures.
package com.google.android.gms.internal.ads;

public class AdLoaderListenerSet extends ListenerSet {
}
