package app.ads;

import static app.ads.ActivityUtils.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Context;
import android.os.Process;
import android.view.View;
import backpress.BackDispatcherOwner;
import bytes.*;
import com.lorronix.deepseek_ai.R;
import components.AppComponent;
import http.*;
import io.ktor.utils.io.ByteChannel;
import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.*;
import kotlin.coroutines.*;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.TlsVersion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import responses.*;
import savedstate.SavedStateOwner;
import serialization.*;
import serializationinternal.NullableDescriptor;
import typeinfo.TypeInfoData;
import versions.*;

@RunWith(RobolectricTestRunner.class)
public class ActivityUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // The suspend calls here finish without suspending.
    private static final Continuation<Object> NO_RESUME = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { throw new AssertionError("suspended"); }
    };

    /**
     * Turns a Java class into the KClass the code under test expects.
     */
    private static KClass<?> k(Class<?> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    /**
     * params alternates name and value, so an odd count runs past the end of the array.
     */
    private static ParsedHeaderValue v(String value, String... params) {
        List<ParsedHeaderParam> list = new ArrayList<>();
        for (int i = 0; i < params.length; i += 2) {
            list.add(new ParsedHeaderParam(params[i], params[i + 1]));
        }
        return new ParsedHeaderValue(value, list);
    }

    @Test
    public void headerValuesAndParameters() {
        // A null header gives an empty list, not an exception.
        assertEquals(asList(), parseHeaderValues(null));
        assertEquals(asList(v("text/html", "q", "0.8"), v("a")), parseHeaderValues("text/html; q=0.8, a"));
        // Escaped quote in quotes, blank names dropped, a name without '=' or value is "", empty items stay.
        assertEquals(asList(v("file", "name", "r\"x", "size", "")),
                parseHeaderValues("file; name=\"r\\\"x\"; ; size"));
        // Spaces around items are trimmed, "y=" gives an empty value, a blank item stays as v(""),
        // and an unclosed quote is kept in the value.
        assertEquals(asList(v("x", "y", ""), v(""), v("b", "k", "\"open")), parseHeaderValues(" x ;y=, ,b;k=\"open"));
    }

    @Test
    public void tlsNamesMatchExactly() {
        // The names follow TlsVersion.values() order, so the index pairs each name with its
        // constant.
        String[] names = {"TLSv1.3", "TLSv1.2", "TLSv1.1", "TLSv1", "SSLv3"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(TlsVersion.values()[i], tlsVersionForJavaName(names[i]));
        }
        // The match is case-sensitive, so a lower-case name is rejected.
        assertThrows(IllegalArgumentException.class, () -> tlsVersionForJavaName("tlsv1.2"));
    }

    @Test
    public void progressionLastValueReached() {
        // The last element actually reached: 0,3,6,9 gives 9 and 10,7,4,1 gives 1; -5,-2,1,4 gives
        // 4.
        assertEquals(9, progressionLastElement(0, 10, 3));
        assertEquals(1, progressionLastElement(10, 0, -3));
        assertEquals(4, progressionLastElement(-5, 5, 3));
        assertEquals(-9, progressionLastElement(-1, -10, -4));
        // An empty progression (7 up to 2, step 2) returns the end value; a zero step throws.
        assertEquals(2, progressionLastElement(7, 2, 2));
        assertThrows(IllegalArgumentException.class, () -> progressionLastElement(0, 5, 0));
    }

    @Test
    public void classBoxingAndDescriptors() {
        // javaObjectTypeOf boxes primitives, while javaClassOf keeps the primitive class.
        assertEquals(Integer.class, javaObjectTypeOf(k(int.class)));
        assertEquals(String.class, javaObjectTypeOf(k(String.class)));
        assertEquals(long.class, javaClassOf(k(long.class)));
        ContextDescriptor captured = new ContextDescriptor(k(String.class));
        // Nested nullable wrappers are unwrapped down to the context descriptor; any other
        // descriptor gives null.
        assertSame(captured.kClass, capturedKClass(new NullableDescriptor(new NullableDescriptor(captured))));
        assertNull(capturedKClass(new Descriptor() { }));
    }

    @Test
    public void intPropertyOrDefault() {
        // The key is prefixed with "io.ktor.utils.io."; an unset or non-integer value such as "4k"
        // falls back to the default.
        assertEquals(7, getIntProperty("t3", 7));
        System.setProperty("io.ktor.utils.io.t3", "42");
        assertEquals(42, getIntProperty("t3", 7));
        System.setProperty("io.ktor.utils.io.t3", "4k");
        assertEquals(7, getIntProperty("t3", 7));
        // Cleared so later tests see the default again.
        System.clearProperty("io.ktor.utils.io.t3");
    }

    @Test
    public void permissionGrantAndAppOp() {
        // -1 is denied and 0 granted; -2 is a granted permission whose app op is ignored.
        assertEquals(-1, checkSelfPermission(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        assertEquals(0, checkSelfPermission(app, Manifest.permission.CAMERA));
        assertEquals(0, checkSelfPermission(app, Manifest.permission.INTERNET));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, checkSelfPermission(app, Manifest.permission.CAMERA));
    }

    @Test
    public void readFullyOrEofOnShortSource() throws Exception {
        ReadBuffer source = new ReadBuffer(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5}));
        ByteBuffer to = ByteBuffer.allocate(8);
        // Exactly three bytes are copied and the destination limit stays at 8.
        readFully(source, to, 3);
        // to.get(2) is the third source byte, 3, and index 3 is never written, so it stays 0.
        assertArrayEquals(new int[] {3, 3, 8, 3, 0}, new int[] {source.readPosition, to.position(), to.limit(), to.get(2), to.get(3)});
        // Two bytes left: nothing moves.
        assertThrows(EOFException.class, () -> readFully(source, to, 3));
        assertArrayEquals(new int[] {3, 3, 8}, new int[] {source.readPosition, to.position(), to.limit()});
    }

    @Test
    public void versionComponents() {
        // A fixed version has no dependencies and type 1, and its factory needs no container, so
        // null is passed.
        AppComponent fixed = libraryVersionComponent("kotlin", "2.2");
        assertEquals(Collections.singleton(LibraryVersion.class), fixed.providedInterfaces);
        assertTrue(fixed.dependencies.isEmpty() && fixed.type == 1);
        assertEquals("2.2", ((LibraryVersion) fixed.factory.create(null)).version);
        // An extractor depends on Context and applies the function to the Context the container
        // returns.
        AppComponent read = versionExtractorComponent("app", Context::getPackageName);
        assertEquals(Context.class, read.dependencies.iterator().next().anInterface);
        assertEquals(app.getPackageName(), ((LibraryVersion) read.factory.create(type -> app)).version);
    }

    @Test
    public void convertBodyFirstResultOrFallback() throws Throwable {
        TypeInfoData type = new TypeInfoData(k(String.class));
        ConverterFlow.Converter none = (charset, info, channel) -> null;
        ConverterFlow.Converter text = (charset, info, channel) -> "body";
        ByteChannel open = new ByteChannel();
        // The first non-null converter result wins; if every result is null and the channel is
        // still open, the channel itself comes back.
        assertEquals("body", convertBody(new ArrayList<>(asList(none, text)), open, type, UTF_8, NO_RESUME));
        assertSame(open, convertBody(new ArrayList<>(asList(none)), open, type, UTF_8, NO_RESUME));
        // A drained channel stops the search at the first null result, before "body".
        ByteChannel closed = new ByteChannel();
        closed.close();
        assertThrows(ConverterNotFoundException.class,
                () -> convertBody(new ArrayList<>(asList(none, text)), closed, type, UTF_8, NO_RESUME));
    }

    @Test
    public void saveResponseReadsBody() {
        ByteChannel channel = new ByteChannel();
        channel.writeFully("hello".getBytes());
        channel.close();
        SavedResponse saved = (SavedResponse) saveResponse(
                new HttpResponseBase("call", "request", new ResponseContent(channel)), NO_RESUME);
        assertEquals("hello call request", new String(saved.body) + " " + saved.call + " " + saved.request);
        // Saving consumes the channel to its end.
        assertTrue(channel.isClosedForRead());
    }

    @Test
    public void ownersAsViewTags() {
        View view = new View(app);
        SavedStateOwner saved = new SavedStateOwner() { };
        BackDispatcherOwner back = new BackDispatcherOwner() { };
        setSavedStateOwner(view, saved);
        setBackDispatcherOwner(view, back);
        // The owners are stored under these tag ids, one id for each kind.
        assertSame(saved, view.getTag(R.id.view_tree_saved_state_owner));
        assertSame(back, view.getTag(R.id.view_tree_back_dispatcher_owner));
    }
}
