/*
 * Tests measurement pieces that run on one task thread. Activity lifecycle tasks send the app to
 * the background two seconds after a pause and start a new session on return. Task runnables
 * restart sessions and notify waiting apps one at a time. A receiver maps intents onto targets by
 * its kind argument. A flag cache refreshes from its supplier only off the main thread. Further
 * tests cover hourly upload batches with a size cap, named value lists, protocol name encoding and
 * a stream reader. The onTasks and idle helpers keep the main looper and the task executor in
 * step, so each check sees finished work.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.Looper;
import android.os.SystemClock;
import broadcast.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.UploadBundle;
import java.io.*;
import java.net.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import okhttp3.Protocol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import versions.DeserializedFlow;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the helpers; its task executor runs submitted work after what is already queued
     * there.
     */
    private final MeasurementImpl impl = new MeasurementImpl(app);

    /** Runs the task on the measurement task thread, after what is queued there, and waits for it. */
    private void onTasks(Runnable task) throws Exception {
        // The future carries the task's outcome back, so an assertion that fails on the task
        // thread fails the test.
        CompletableFuture<Void> ran = new CompletableFuture<>();
        impl.taskExecutor.submit(() -> {
            try {
                task.run();
                ran.complete(null);
            } catch (Throwable t) {
                ran.completeExceptionally(t);
            }
        });
        ran.get(10, TimeUnit.SECONDS); // a failure there comes out as an ExecutionException
    }

    private void idle(long millis) throws Exception {
        // Advances the main looper clock, which runs delayed work as it falls due, and then
        // flushes the task thread so any work handed to it has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        onTasks(() -> {}); // work the looper handed over has finished
    }

    @Test
    public void pauseGoesToBackgroundAfterTwoSecondsUnlessResumed() throws Exception {
        ActivityTracker tracker = new ActivityTracker(impl);
        SessionState session = tracker.sessionState;
        long base = SystemClock.elapsedRealtime();
        // Kind 1 is a pause at base + 1000, so the switch to the background falls due 2000 ms
        // later.
        onTasks(new ActivityLifecycleTask(tracker, base + 1000, 1));
        idle(1999);
        assertFalse(impl.stateStore.sessionFlag.isSet());
        // At 1999 ms the flag is still clear; the last millisecond reaches the 2000 ms delay.
        idle(1);
        assertTrue(impl.stateStore.sessionFlag.isSet());
        assertEquals(1000, session.engagedTime);

        // Back from the background: a new session, and a pending trigger registration is retried.
        impl.triggerRegistry.pending = true;
        onTasks(new ActivityLifecycleTask(tracker, base + 9000, 0));
        // The resume at base + 9000, after the background switch, becomes the new session start.
        assertEquals(base + 9000, session.sessionStartTime);
        assertFalse(tracker.inBackground);
        assertEquals(1, impl.triggerRegistry.retries);

        // A resume within two seconds of the pause stops the delayed task; the session goes on.
        onTasks(new ActivityLifecycleTask(tracker, base + 10000, 1));
        onTasks(new ActivityLifecycleTask(tracker, base + 11000, 0));
        // Three seconds after the resume is past the pause's two-second mark, yet no background
        // switch happens.
        idle(3000);
        assertFalse(tracker.inBackground);
        assertEquals(base + 9000, session.sessionStartTime);
    }

    @Test
    public void taskRunnablesStartSessionsAndSendTriggerNotices() throws Exception {
        ActivityTracker tracker = new ActivityTracker(impl);
        impl.sessionData.startTime = 5;
        // The tracker's session task, run on the task thread, replaces the start time 5 with the
        // current elapsed time.
        onTasks((TaskRunnable) tracker.sessionState.task);
        assertEquals(SystemClock.elapsedRealtime(), impl.sessionData.startTime);

        // Each run notifies one waiting app, then schedules the next while any wait.
        TriggerTask triggers = new TriggerTask(impl);
        triggers.pendingPackages.add("com.example.one");
        triggers.pendingPackages.add("com.example.two");
        onTasks(new TaskRunnable(triggers, impl, 2));
        // Lets the follow-up run, which the first run scheduled for the second package, finish.
        onTasks(() -> {});
        onTasks(new TaskRunnable(triggers, impl, 2)); // none waiting: nothing sent
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        // Broadcasts go out in the order the packages were queued.
        assertEquals("com.example.one", sent.get(0).getPackage());
        assertEquals("com.example.two", sent.get(1).getPackage());
    }

    private static final String BATCHES = "com.google.android.gms.measurement.BATCHES_AVAILABLE";

    private static void drain(Worker worker) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        worker.post(done::countDown); // one ordered thread: earlier tasks have finished
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void appEventReceiverSchedulesTriggersAndBatches() throws Exception {
        MeasurementCore core = new MeasurementCore(app);
        AppEventReceiver receiver = new AppEventReceiver(0, core);
        // Null and unknown intents schedule nothing, as the request counts of 1 below show.
        receiver.onReceive(app, null);
        receiver.onReceive(app, new Intent("other"));
        assertEquals("App receiver called with unknown action", ShadowLog.getLogsForTag("FA").get(1).msg);
        receiver.onReceive(app, new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
        receiver.onReceive(app, new Intent(BATCHES));
        drain(core.worker);
        assertEquals(1, core.triggerRequests);
        assertEquals(1, core.batchRequests);
        // A runtime instance plus a cached false makes the batches flag read false; the finally
        // block resets both so other tests see the defaults.
        RuntimeState.instance = new RuntimeState();
        Flags.batchesAvailable.cachedValue = false; // flag off: the signal is ignored
        try {
            receiver.onReceive(app, new Intent(BATCHES));
            drain(core.worker);
            assertEquals(1, core.batchRequests);
        } finally {
            Flags.batchesAvailable.cachedValue = null;
            RuntimeState.instance = null;
        }
    }

    @Test
    public void appEventReceiverKindsReachTheirTargets() {
        List<Object> got = new ArrayList<>();
        Intent ping = new Intent("ping");
        // Kind 1 hands the intent itself to an IntentHandler.
        new AppEventReceiver(1, (events.IntentHandler) got::add).onReceive(app, ping);
        ReceiverRegistry registry = new ReceiverRegistry();
        BroadcastReceiver pingReceiver = new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { got.add(this); }
        }, pongReceiver = new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { got.add(this); }
        };
        registry.receivers.put(pingReceiver, new IntentFilter("ping"));
        registry.receivers.put(pongReceiver, new IntentFilter("pong"));
        // Kind 2 passes the intent to each registered receiver whose filter matches, so only
        // pingReceiver runs.
        new AppEventReceiver(2, registry).onReceive(app, ping);
        assertEquals(Arrays.asList(ping, pingReceiver), got); // only matching filters

        ScreenState screen = new ScreenState();
        // User present sets the flag and screen on leaves it set; screen off clears it.
        new AppEventReceiver(3, screen).onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        new AppEventReceiver(3, screen).onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(screen.userPresent);
        new AppEventReceiver(3, screen).onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(screen.userPresent);

        BroadcastDrivenListener listener = new BroadcastDrivenListener();
        StateListener state = new StateListener();
        NetworkMonitor monitor = new NetworkMonitor(Runnable::run);
        new AppEventReceiver(6, listener).onReceive(app, ping);
        new AppEventReceiver(7, state).onReceive(app, ping);
        new AppEventReceiver(8, monitor).onReceive(app, ping);
        // Kinds 6, 7 and 8 each act once on any intent: one notification, a last reason of 3, and
        // one check, which Runnable::run runs inline.
        assertEquals(Arrays.asList(1, 3, 1), Arrays.asList(listener.notifications, state.lastReason, monitor.checks));
        PlayerEventRecorder sink = new PlayerEventRecorder();
        new AppEventReceiver(9, sink).onReceive(app, ping);
        new AppEventReceiver(9, sink).onReceive(app, new Intent("android.media.AUDIO_BECOMING_NOISY"));
        // Kind 9 feeds a player event recorder; the first event it recorded carries code 10.
        assertEquals(10, sink.events.get(0).code);

        AudioCapabilitiesReceiver audio = new AudioCapabilitiesReceiver();
        Intent plugged = new Intent("android.media.action.HDMI_AUDIO_PLUG")
                .putExtra("android.media.extra.AUDIO_PLUG_STATE", 1).putExtra("android.media.extra.MAX_CHANNEL_COUNT", 6);
        AppEventReceiver sticky = new AppEventReceiver(10, audio);
        // The sixth argument marks the broadcast as sticky, so the receiver sees it as a sticky
        // replay.
        sticky.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 1, false, true, null, 0, 0));
        sticky.onReceive(app, plugged); // the sticky replay is skipped
        assertNull(audio.current);
        new AppEventReceiver(10, audio).onReceive(app, plugged);
        // A fresh receiver has no pending result, so the same HDMI plug intent is applied and
        // reports 6 channels.
        assertEquals(6, audio.current.maxChannels);

        int[] calls = {0};
        new AppEventReceiver(11, (listeners.BroadcastListener) () -> calls[0]++).onReceive(app, ping);
        assertEquals(1, calls[0]);
    }

    private static Object onWorker(FlagCache flag) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Resolving on an executor thread takes the off-main-thread path.
            return worker.submit(() -> flag.resolve(null)).get(10, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void flagCacheResolvesAsDocumented() throws Exception {
        FlagCache flag = new FlagCache("f", "default", () -> "supplied");
        // A non-null argument is returned as it is.
        assertEquals("given", flag.resolve("given"));
        assertEquals("default", flag.resolve(null)); // no runtime yet
        FlagCache other = new FlagCache("other", 1, () -> 2);
        FlagConstants.flags.add(other);
        RuntimeState.instance = new RuntimeState();
        try {
            assertEquals("default", flag.resolve(null)); // main thread: cache only
            flag.cachedValue = "cached";
            assertEquals("cached", flag.resolve(null));
            // Off the main thread the supplier is consulted, so supplied wins over the cached
            // value.
            assertEquals("supplied", onWorker(flag));
            assertEquals(2, other.cachedValue); // every registered flag refreshed
            // A supplier that throws SecurityException falls back to the default.
            assertEquals("default", onWorker(new FlagCache("s", "default", () -> { throw new SecurityException(); })));
        } finally {
            RuntimeState.instance = null;
            FlagConstants.flags.remove(other);
        }
    }

    @Test
    public void healthMonitorStoreBatchesByHourAndSize() {
        BatchUploader uploader = new BatchUploader(new MeasurementCore(app));
        uploader.initialized = true;
        HealthMonitorStore batch = new HealthMonitorStore(uploader);
        // Hour two starts at 7,200,000 ms, and items at minutes 5 and 55 share its batch.
        long hour2 = 2 * 3600_000L;
        assertTrue(batch.tryAddItem(1, new UploadBundle(hour2 + 5 * 60_000, new byte[100])));
        assertTrue(batch.tryAddItem(2, new UploadBundle(hour2 + 55 * 60_000, new byte[200])));
        assertFalse(batch.tryAddItem(3, new UploadBundle(hour2 + 3600_000, new byte[1]))); // next hour
        // The 100 and 200 bytes already held plus 65,236 make 65,536, the cap, so this item is
        // refused.
        assertFalse(batch.tryAddItem(4, new UploadBundle(hour2, new byte[65536 - 300]))); // reaches the size limit
        // Only the ids of accepted items are kept, in the order they were added.
        assertEquals(Arrays.asList(1L, 2L), batch.countKey);
    }

    static final class Values extends BaseValues {
        Values() { super(3, (byte) 0); }
        public String getName() { return "values"; }
        public void onEvent(DeserializedFlow event) {}
        public void reset() {}
    }

    @Test
    public void baseValuesKeepsNamedLists() {
        Values values = new Values();
        values.addValue("Accept", "text/html");
        // A list adds each of its elements after the value already held, keeping their order.
        values.addValue("Accept", Arrays.asList("a/b", "c/d"));
        assertEquals(Arrays.asList("text/html", "a/b", "c/d"), values.getValues("Accept"));
        assertEquals("text/html", values.getFirstValue("Accept"));
        assertNull(values.getFirstValue("Host"));
        try {
            // From this list e/f is added before the null throws, so the size goes from 3 to 4.
            values.addValue("Accept", Arrays.asList("e/f", null));
            fail();
        } catch (NullPointerException e) {
            assertEquals(4, values.getValues("Accept").size()); // earlier values stay
        }
    }

    @Test
    public void featureFlagsEncodeProtocolNamesAndHttpFetcherReadsAll() throws IOException {
        List<Protocol> protocols = Arrays.asList(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2);
        // Each name is preceded by a length byte: 8 for http/1.1 and 2 for h2.
        byte[] expected = {8, 'h', 't', 't', 'p', '/', '1', '.', '1', 2, 'h', '2'}; // HTTP/1.0 dropped
        assertArrayEquals(expected, FeatureFlags.encodeLengthPrefixed(protocols));

        // 2500 bytes span two full 1024-byte reads and a 452-byte tail.
        byte[] body = new byte[2500]; // more than one 1024-byte read
        new Random(1).nextBytes(body);
        boolean[] closed = {false};
        InputStream in = new ByteArrayInputStream(body) {
            @Override public void close() { closed[0] = true; }
        };
        // readAll reads the whole body through the connection's stream and closes that stream.
        assertArrayEquals(body, HttpFetcher.readAll(new HttpURLConnection(new URL("http://127.0.0.1/")) {
            @Override public InputStream getInputStream() { return in; }
            @Override public void disconnect() {}
            @Override public boolean usingProxy() { return false; }
            @Override public void connect() {}
        }));
        assertTrue(closed[0]);
    }
}
