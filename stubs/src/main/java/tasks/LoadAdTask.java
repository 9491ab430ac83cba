// Stand-in for the Google Mobile Ads SDK's task that loads a native ad on an executor.
package tasks;

import adsapi.NativeAdLoaderBuilder;

import android.os.RemoteException;

import adlog.AdLog;

import client.AdRequestData;
import client.AdRequestParcels;

public final class LoadAdTask implements Runnable {
    public final NativeAdLoaderBuilder.Loader loader;
    public final int kind;
    public final AdRequestData request;

    public LoadAdTask(NativeAdLoaderBuilder.Loader loader, int kind, AdRequestData request) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.service.loadAd(AdRequestParcels.from(loader.context, request));
        } catch (RemoteException e) {
            AdLog.warnWithCause("Failed to load ad.", e);
        }
    }
}
