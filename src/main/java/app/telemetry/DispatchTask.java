/*
 * Runnable whose mode picks the work: mode 0 delivers a finished download to its callback, any
 * other mode completes a service start request; callers fill the public fields before run.
 */
package app.telemetry;

import android.content.Intent;

import service.ServiceHelper;

import java.io.IOException;

public final class DispatchTask implements Runnable {
    public Object serviceRef;
    public final int mode;
    public Object logger;
    public Cloneable intentData;
    public int startId;

    public DispatchTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                DownloadCallback callback = (DownloadCallback) ((DownloadRequest) this.serviceRef).callback;
                // In mode 0 the logger field holds the IOException and intentData the response
                // bytes.
                callback.onDownloadComplete(this.startId, (IOException) this.logger, (byte[]) this.intentData);
                return;
            default:
                ServiceHelper helper = (ServiceHelper) this.serviceRef;
                JobCallbacks callbacks = (JobCallbacks) helper.service;
                EventLogger logger = (EventLogger) this.logger;
                int id = this.startId;
                // The intent is handled only when the service callbacks accept this startId;
                // otherwise nothing is logged or done.
                if (callbacks.canHandle(id)) {
                    logger.verbose.logValue(id, "Local AppMeasurementService processed last upload request. StartId");
                    helper.getLogger().verbose.log("Completed wakeful intent.");
                    callbacks.handleIntent((Intent) this.intentData);
                    return;
                }
                return;
        }
    }
}
