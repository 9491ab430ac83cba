// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder, its remote builder (delegate) and the AdLoader it builds.
package adsapi;

import com.google.android.gms.ads.AdListener;

import android.content.Context;
import android.os.RemoteException;

import client.AdRequestParcels;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

public final class NativeAdLoaderBuilder {
    public final Context context;
    public final Delegate delegate;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.delegate = new Delegate(adUnitId);
    }

    public NativeAdLoaderBuilder withAdListener(AdListener listener) {
        delegate.adListener = listener;
        return this;
    }

    public Loader build() {
        return new Loader(context, delegate);
    }

    /** Collects the listeners and options, and serves the loads. */
    public static final class Delegate {
        public final String adUnitId;
        public NativeAdListenerWrapper nativeAdListener;
        public NativeAdOptionsParcel nativeAdOptions;
        public AdListener adListener;

        Delegate(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
            this.nativeAdListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
            this.nativeAdOptions = options;
        }

        /** Answers on the main looper: the native ad to its listener, or the failure to the ad listener. */
        public void loadAd(AdRequestParcels request) throws RemoteException {
            // The request is never read here, while the SDK sends it when it loads.
            AdStandIn.later(() -> {
                if (AdStandIn.failLoads) {
                    if (adListener != null) {
                        adListener.onFailure(AdStandIn.noFill());
                    }
                } else if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded();
                }
            });
        }
    }

    /** The built loader: its context and the service that loads. */
    public static final class Loader {
        public final Context context;
        public final Delegate service;

        Loader(Context context, Delegate service) {
            this.context = context;
            this.service = service;
        }
    }
}
