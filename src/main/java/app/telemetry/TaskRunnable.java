/*
 * A ComponentTask whose execute dispatches on kind. With 0 the payload is a SessionState, which is
 * updated and its session data restarted. With 1 it is an UploadTask that starts a batch upload.
 * With any other value it is a TriggerTask, which sends one pending trigger broadcast and then
 * processes what remains. The payload must match the kind, or the cast throws ClassCastException.
 */
package app.telemetry;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class TaskRunnable extends ComponentTask {
    public final int kind;
    public final Object payload;

    public TaskRunnable(final Object payload, final ServiceProvider target, final int kind) {
        super(target);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (this.kind) {

            case 0: {
                final SessionState sessionState = (SessionState) this.payload;
                ((ActivityTracker) sessionState.tracker).checkThread();
                final AppComponent appComponent = (ActivityTracker) sessionState.tracker;
                ((MeasurementImpl) appComponent.target).clock.getClass();
                // The old session is updated with one elapsedRealtime reading, then its data is
                // cleared and begun again with a second reading.
                sessionState.update(false, false, SystemClock.elapsedRealtime());
                final MeasurementImpl target = (MeasurementImpl) appComponent.target;
                final SessionData sessionData = target.sessionData;
                MeasurementImpl.clearSession(sessionData);

                target.clock.getClass();
                sessionData.begin(SystemClock.elapsedRealtime());
                return;
            }

            case 1: {
                final UploadTask uploadTask = (UploadTask) this.payload;
                uploadTask.ensureReady();
                uploadTask.getLogger().info.log("Starting upload from DelayedRunnable");
                uploadTask.service.uploadBatches();
                return;
            }

            default: {
                final TriggerTask triggerTask = (TriggerTask) this.payload;
                triggerTask.getTaskExecutor().checkThread();
                // Takes at most one package per run; an empty queue yields null and skips the
                // broadcast, but processPending still runs.
                final String packageName = (String)triggerTask.pendingPackages.pollFirst();
                if (packageName != null) {
                    triggerTask.getClock().getClass();
                    // The send time is recorded before the broadcast goes out.
                    triggerTask.lastSendTime = SystemClock.elapsedRealtime();
                    triggerTask.getLogger().info.logValue(packageName, "Sending trigger URI notification to app");
                    final Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    final Context context = triggerTask.component.context;
                    // Below API 34 a plain broadcast is sent; from API 34 on, it is sent with an
                    // options bundle built from BroadcastOptions.makeBasic through
                    // BroadcastHelper.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastHelper.sendBroadcast(context, intent, BroadcastHelper.prepareOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                triggerTask.processPending();
            }
        }
    }
}
