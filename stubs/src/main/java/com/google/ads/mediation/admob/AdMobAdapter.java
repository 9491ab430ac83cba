// Stand-in for AdMob's mediation adapter; its class name keys the AdMob network extras.
package com.google.ads.mediation.admob;

/**
 * This class is empty, while AdMob's adapter is a full mediation adapter.
 */
public class AdMobAdapter {
}
