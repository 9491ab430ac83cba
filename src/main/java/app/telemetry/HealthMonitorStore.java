/*
 * Serves two roles chosen by constructor. With a BatchUploader owner, tryAddItem grows a batch of
 * upload bundles and their ids within one hour and under size and count limits; with a
 * PrefsComponent owner, the fields hold preference key names and resetCounters clears the count
 * and value entries and restamps the start. Fields change type between roles, so each method works
 * only with the matching constructor.
 */
package app.telemetry;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.BatchOwner;
import com.google.android.gms.internal.ads.ValueHolder;
import com.google.android.gms.internal.measurement.UploadBundle;
import com.google.android.gms.internal.measurement.UploadBatch;

import model.RequestEntry;
import validation.Checks;

import java.io.Serializable;
import java.util.ArrayList;

public final class HealthMonitorStore {
    public Serializable countKey;
    public Object startKey;
    public Object valueKey;
    public long accumulatedSize;
    public final Object owner;

    public HealthMonitorStore(RequestEntry startKey, ArrayList valueKey, long initialValue, ValueHolder valueHolder, BatchOwner owner) {
        this.startKey = startKey;
        this.countKey = valueKey;
        this.accumulatedSize = initialValue;
        this.valueKey = valueHolder;
        this.owner = owner;
    }

    public void setSink(UploadBatch sink) {
        this.startKey = sink;
    }

    public boolean tryAddItem(long id, UploadBundle item) {
        if (((ArrayList) this.valueKey) == null) {
            this.valueKey = new ArrayList();
        }
        if (((ArrayList) this.countKey) == null) {
            this.countKey = new ArrayList();
        }
        // Only items from the same hour are collected together.
        if (!((ArrayList) this.valueKey).isEmpty()) {
            // Timestamps are milliseconds, so 7,200,000 and 10,799,999 both give hour 2 and share
            // a batch, while 10,800,000 gives hour 3 and is refused.
            long firstHour = ((UploadBundle) ((ArrayList) this.valueKey).get(0)).getTimestamp() / 1000 / 60 / 60;
            long currentHour = item.getTimestamp() / 1000 / 60 / 60;
            if (firstHour != currentHour) {
                return false;
            }
        }
        long proposedSize = this.accumulatedSize + item.getSerializedSize(null);
        BatchUploader owner = (BatchUploader) this.owner;
        owner.verifyReady();
        // A refused item leaves the batch unchanged: with 900 accumulated, a 200 item and a limit
        // of 1000, 1100 reaches the limit and false is returned.
        if (proposedSize >= Math.max(0, ((Integer) Flags.maxBatchSize.resolve(null)).intValue())) {
            return false;
        }
        this.accumulatedSize = proposedSize;
        ((ArrayList) this.valueKey).add(item);
        ((ArrayList) this.countKey).add(Long.valueOf(id));
        int itemCount = ((ArrayList) this.valueKey).size();
        owner.verifyReady();
        // False here means the item was added but the batch is now full, so false covers both
        // refusal and a full batch.
        return itemCount < Math.max(1, ((Integer) Flags.maxBatchCount.resolve(null)).intValue());
    }

    public void resetCounters() {
        PrefsComponent owner = (PrefsComponent) this.owner;
        owner.ensureReady();
        MeasurementCore core = (MeasurementCore) owner.core;
        core.clock.getClass();
        // The start time comes from System.currentTimeMillis directly, not from the core's clock.
        long nowMs = System.currentTimeMillis();
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.remove((String) this.countKey);
        editor.remove((String) this.valueKey);
        editor.putLong((String) this.startKey, nowMs);
        editor.apply();
    }

    public HealthMonitorStore(BatchUploader uploader) {
        this.owner = uploader;
    }

    public HealthMonitorStore(PrefsComponent owner, long defaultMillis) {
        this.owner = owner;
        Checks.checkNotEmpty("health_monitor");
        // defaultMillis must be positive and is kept in accumulatedSize; the three keys share the
        // health_monitor prefix.
        Checks.checkArgument(defaultMillis > 0);
        this.startKey = "health_monitor:start";
        this.countKey = "health_monitor:count";
        this.valueKey = "health_monitor:value";
        this.accumulatedSize = defaultMillis;
    }
}
