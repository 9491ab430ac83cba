/*
 * Tests a wrapper whose constructor argument picks the behaviour it takes on. Those behaviours are
 * parsing a status string, reporting a profile install result during an ordered broadcast, writing
 * a request body to JSON, emitting a list to a collector, dismissing a swiped view, resuming a
 * continuation from a finished task, and routing a permission result to its fragment. Each test
 * wraps one target and checks the outcome through Robolectric shadows, the log or recorded calls.
 * Continuation results reach the resumed list through the sink.
 */
package app.support;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.os.Looper;
import android.util.*;
import android.util.Base64;
import android.view.View;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import coroutines.CancellableContinuation;
import fragment.FragmentManagerState;
import fragment.LaunchRequest;
import java.io.IOException;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeWrapperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects each result handed to the sink, in order, so the task test can read them by index.
     */
    private final List<Object> resumed = new ArrayList<>();
    private final Continuation<Object> sink = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { resumed.add(result); }
    };

    @Test
    public void fromStringStatus() {
        StringBuilder statuses = new StringBuilder();
        // Only exact matches name a status: 1 granted, 0 denied, + policy; x, null, the empty
        // string and 10 all give UNINITIALIZED, and kind is 1 each time.
        for (String value : new String[] {"1", "0", "+", "x", null, "", "10"}) {
            MultiTypeWrapper setting = MultiTypeWrapper.fromString(value);
            statuses.append(setting.kind).append(setting.target).append(' ');
        }
        assertEquals("1GRANTED 1DENIED 1POLICY 1UNINITIALIZED 1UNINITIALIZED 1UNINITIALIZED 1UNINITIALIZED ",
                statuses.toString());
    }

    // The installer reports its result while the receiver handles an ordered broadcast.
    static class Receiver extends ProfileInstallReceiver {
        int code;
        final List<Integer> reported = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // Code 7 comes with an IOException, which the log check expects under
            // RESULT_IO_EXCEPTION; the other codes pass null.
            new MultiTypeWrapper(0, this).onResultReceived(code, code == 7 ? new IOException("disk") : null);
            // Read after the wrapper has run, so it holds the result code the wrapper set on this
            // broadcast.
            reported.add(getResultCode());
        }
    }

    @Test
    public void profileInstallResultCode() {
        Receiver receiver = new Receiver();
        app.registerReceiver(receiver, new IntentFilter("t3.PROFILE"), Context.RECEIVER_NOT_EXPORTED);
        for (int code : new int[] {1, 7, 9}) {
            receiver.code = code;
            app.sendOrderedBroadcast(new Intent("t3.PROFILE").setPackage(app.getPackageName()), null);
            // Idling the main looper delivers the broadcast before the next code is set.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(asList(1, 7, 9), receiver.reported);
        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProfileInstaller")) {
            logged.append(item.type).append(item.msg).append(item.throwable == null ? "" : item.throwable.getMessage()).append(' ');
        }
        // Code 1 logs RESULT_INSTALL_SUCCESS at DEBUG, code 7 logs RESULT_IO_EXCEPTION at ERROR
        // with the exception's message, and code 9 logs an empty DEBUG message.
        assertEquals(Log.DEBUG + "RESULT_INSTALL_SUCCESS " + Log.ERROR + "RESULT_IO_EXCEPTIONdisk " + Log.DEBUG + " ",
                logged.toString());
        // Error codes need a Throwable.
        assertThrows(ClassCastException.class, () -> new MultiTypeWrapper(0, receiver).onResultReceived(6, "text"));
    }

    private static String params(byte[] body) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out).beginObject();
        // The wrapper writes its params object into the outer object opened above, which is closed
        // afterwards.
        new MultiTypeWrapper(0, body).writeJson(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void jsonBodyOrDigestAndLength() throws Exception {
        // Three bytes are written in full: the Base64 text AQID with the trailing newline of
        // default flags, and the length 3.
        assertEquals("{\"params\":{\"body\":\"AQID\\n\",\"bodylength\":3}}", params(new byte[] {1, 2, 3}));
        byte[] big = new byte[10000];
        StringBuilder md5 = new StringBuilder();
        // For a large body the expected digest is the MD5 of the Base64 text, not of the raw
        // bytes, in lower-case hex.
        for (byte b : MessageDigest.getInstance("MD5").digest(Base64.encodeToString(big, 0).getBytes())) {
            md5.append(String.format("%02x", b));
        }
        assertEquals("{\"params\":{\"bodydigest\":\"" + md5 + "\",\"bodylength\":10000}}", params(big));
    }

    @Test
    public void collectEmitsTheListInOrder() {
        List<Object> emitted = new ArrayList<>();
        // The collector returns Unit at once, so each item, null included, is emitted in list
        // order.
        new MultiTypeWrapper(asList("a", null, 3)).collect((value, continuation) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        }, sink);
        assertEquals(asList("a", null, 3), emitted);
    }

    @Test
    public void swipeDismissSlidesByDirection() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        // swipe direction, layout direction (1 = RTL), expected left edge
        for (int[] c : new int[][] {{0, 0, 50}, {1, 0, -50}, {0, 1, -50}, {1, 1, 50}}) {
            // The app declares no RTL support, so the view gives its direction itself.
            View view = new View(app) {
                public int getLayoutDirection() { return c[1]; }
            };
            view.layout(0, 0, 50, 10);
            // With a 50-pixel-wide view, swipe direction 0 in LTR or 1 in RTL slides the view
            // right by its width; the other two pairs slide it left, and the alpha ends at 0.
            behavior.swipeDirection = c[0];
            assertTrue(new MultiTypeWrapper(0, behavior).perform(view));
            assertEquals(c[2], view.getLeft());
            assertEquals(0f, view.getAlpha(), 0f);
        }
        // A behaviour that refuses the view makes perform return false.
        assertFalse(new MultiTypeWrapper(0, new SwipeDismissBehavior<View>() {
            public boolean canSwipeDismissView(View view) { return false; }
        }).perform(new View(app)));
    }

    @Test
    public void taskResultResumesTheContinuation() {
        Task<Object> done = new Task<>();
        done.trySetResult("v");
        Task<Object> failed = new Task<>();
        failed.trySetException(new IOException("boom"));
        // Although this task is also flagged canceled, it resumes with its IOException as a
        // Failure.
        failed.canceled = true;
        Task<Object> canceled = new Task<>();
        canceled.canceled = true;
        canceled.completeWithNull();
        for (Task<Object> task : asList(done, failed, canceled)) {
            new MultiTypeWrapper(0, new CancellableContinuation<Object>(sink)).onComplete(task);
        }
        assertEquals("v", resumed.get(0));
        assertEquals("Failure(java.io.IOException: boom)", resumed.get(1).toString());
        // A canceled task without an exception resumes with a CancellationException failure.
        assertTrue(resumed.get(2).toString().contains("CancellationException"));
    }

    @Test
    public void permissionResultReachesItsFragment() {
        List<String> outcomes = new ArrayList<>();
        app.fragment.BaseFragment fragment = new app.fragment.BaseFragment() {
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                outcomes.add(requestCode + Arrays.toString(permissions) + Arrays.toString(grantResults));
            }
        };
        FragmentManagerState manager = new FragmentManagerState();
        manager.store.added.add(fragment);
        // Request code 5 is recorded under this fragment's who; the insertion order of the result
        // map fixes the order of permissions and grants.
        manager.pendingResults.add(new LaunchRequest(fragment.who, 5));
        Map<String, Boolean> result = new LinkedHashMap<>();
        result.put("android.permission.CAMERA", true);
        result.put("android.permission.RECORD_AUDIO", false);
        new MultiTypeWrapper(0, manager).onActivityResult(result);
        // Granted maps to 0 and denied to -1, and the pending request is removed once it has been
        // delivered.
        assertEquals(asList("5[android.permission.CAMERA, android.permission.RECORD_AUDIO][0, -1]"), outcomes);
        assertTrue(manager.pendingResults.isEmpty());
    }
}
