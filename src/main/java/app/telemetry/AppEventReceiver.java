/*
 * Routes broadcasts for many unrelated owners through one receiver class: the kind fixed at
 * construction picks a branch of onReceive, and that branch casts target to the type it needs, so
 * a kind paired with the wrong target fails with ClassCastException. The branches handle
 * measurement trigger and batch notices, forward intents, fan a broadcast out to registered
 * receivers, track user presence, restart the activity, record a granted reward, and handle audio
 * and network changes.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.View;

import broadcast.ReceiverRegistry;
import broadcast.ScreenState;
import com.lorronix.deepseek_ai.MainActivity;
import com.google.android.gms.internal.ads.PlayerAudioAttributes;
import com.google.android.gms.internal.ads.StateListener;
import com.google.android.gms.internal.ads.NetworkMonitor;
import com.google.android.gms.internal.ads.AudioCapabilities;
import com.google.android.gms.internal.ads.AudioCapabilitiesReceiver;
import com.google.android.gms.internal.ads.RoutedAudioDevice;
import com.google.android.gms.internal.ads.PlayerEvent;
import com.google.android.gms.internal.ads.PlayerEventRecorder;
import com.google.android.gms.internal.ads.BroadcastDrivenListener;
import com.google.android.gms.internal.ads.NetworkRecheckTask;
import com.google.android.gms.internal.measurement.TriggerFlagsHolder;
import events.IntentHandler;
import listeners.BroadcastListener;
import app.ui.SettingsFragment;

import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Values 0 to 10 each have a case in onReceive; any other value reaches the default branch.
     */
    public final int kind;
    /**
     * Owner the selected branch acts on; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    public AppEventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public AppEventReceiver(int kind, Object target, boolean shouldSetPriority) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                MeasurementCore core = (MeasurementCore) target;
                // A null intent or null action is only logged as a warning; the logger is passed
                // to ensureInitialized before every use in this branch.
                if (intent == null) {
                    EventLogger logger = core.logger;
                    MeasurementCore.ensureInitialized(logger);
                    logger.warn.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    EventLogger logger = core.logger;
                    MeasurementCore.ensureInitialized(logger);
                    logger.warn.log("App receiver called with null action");
                    return;
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    TriggerFlagsHolder.isEnabled();
                    // With the triggersAvailable flag off, the broadcast is dropped without any
                    // log entry.
                    if (core.config.isEnabled(null, Flags.triggersAvailable)) {
                        EventLogger logger = core.logger;
                        MeasurementCore.ensureInitialized(logger);
                        logger.verbose.log("App receiver notified triggers are available");
                        Worker worker = core.worker;
                        MeasurementCore.ensureInitialized(worker);
                        // Work is handed to the worker as a PendingTask of kind 5 holding the
                        // core, rather than done inside onReceive.
                        PendingTask task = new PendingTask(5);
                        task.target = core;
                        worker.post(task);
                        return;
                    }
                    return;
                } else if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                    if (core.config.isEnabled(null, Flags.batchesAvailable)) {
                        EventLogger logger = core.logger;
                        MeasurementCore.ensureInitialized(logger);
                        logger.verbose.log("[sgtm] App Receiver notified batches are available");
                        Worker worker = core.worker;
                        MeasurementCore.ensureInitialized(worker);
                        PendingTask task = new PendingTask(4);
                        // Unlike the trigger case, this task of kind 4 targets the receiver
                        // itself, not the core.
                        task.target = this;
                        worker.post(task);
                        return;
                    }
                    return;
                } else {
                    // Any other non-null action is logged as unknown and otherwise ignored.
                    EventLogger logger = core.logger;
                    MeasurementCore.ensureInitialized(logger);
                    logger.warn.log("App receiver called with unknown action");
                    return;
                }
            case 1:
                if (intent != null) {
                    ((IntentHandler) this.target).onIntent(intent);
                    return;
                }
                return;
            case 2:
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Holding the registry's lock keeps its map from changing while matches are
                // gathered and delivered; matches are copied to a list first, so the iteration has
                // ended before any receiver's onReceive runs. As a WeakHashMap, it can drop
                // receivers no longer referenced elsewhere.
                synchronized (registry) {
                    // Dispatch to every registered receiver whose filter matches the action.
                    ArrayList matching = new ArrayList();
                    Iterator it = ((WeakHashMap) registry.receivers).entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        IntentFilter intentFilter = (IntentFilter) entry.getValue();
                        // Only the action is compared; the data, type and category parts of each
                        // filter are not checked.
                        if (intentFilter.hasAction(intent.getAction())) {
                            matching.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = matching.size();
                    for (int index = 0; index < size; index++) {
                        ((BroadcastReceiver) matching.get(index)).onReceive(context, intent);
                    }
                }
                return;
            case 3:
                ScreenState screenState = (ScreenState) this.target;
                // USER_PRESENT sets the flag and SCREEN_OFF clears it, so it stays false from
                // screen-off until the next unlock; other actions leave it as is. Objects.equals
                // keeps a null action from throwing in this first test.
                if (Objects.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
                    screenState.userPresent = true;
                    return;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    screenState.userPresent = false;
                    return;
                } else {
                    return;
                }
            case 4:
                // Restart the activity with its current intent.
                MainActivity mainActivity = (MainActivity) target;
                // The current intent is read before finish, so the new start reuses the same
                // action and extras.
                Intent restartIntent = mainActivity.getIntent();
                mainActivity.finish();
                mainActivity.startActivity(restartIntent);
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                // The reward flag is saved with apply, which writes asynchronously, and both ad
                // views are hidden without waiting for that write.
                PrefsHelper.forContext(settingsFragment.getContext()).edit().putBoolean("isRewardGranted", true).apply();
                settingsFragment.adsSection.setVisibility(View.GONE);
                settingsFragment.containerLayout.setVisibility(View.GONE);
                return;
            case 6:
                ((BroadcastDrivenListener) this.target).onBroadcast();
                return;
            case 7:
                ((StateListener) this.target).onStateChanged(3);
                return;
            case 8:
                ((NetworkMonitor) this.target).executor.execute(new NetworkRecheckTask(this, 0, context));
                return;
            case 9:
                // Only the audio-becoming-noisy action is recorded, as a PlayerEvent of type 10;
                // other actions are ignored.
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                    PlayerEvent noisyEvent = new PlayerEvent(10);
                    ((PlayerEventRecorder) this.target).record(noisyEvent);
                    return;
                }
                return;
            case 10:
                // Skips the sticky value replayed at registration, so capabilities are recomputed
                // only for later changes.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                AudioCapabilitiesReceiver owner = (AudioCapabilitiesReceiver) this.target;
                PlayerAudioAttributes source = (PlayerAudioAttributes) owner.audioAttributes;
                // Capabilities are built from the intent, the owner's audio attributes and its
                // routed device, then passed back to that same owner.
                owner.onNewAudioCapabilities(AudioCapabilities.getCapabilities(context, intent, source, (RoutedAudioDevice) owner.routedDevice));
                return;
            default:
                ((BroadcastListener) this.target).onBroadcast();
                return;
        }
    }
}
