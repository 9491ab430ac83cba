package app.core;

import static app.core.ClientWrapper.buildCacheName;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import app.telemetry.ConnectionPool;
import app.telemetry.MeasurementImpl;
import appcompat.PanelState;
import appcompat.WindowDelegate;
import connection.PooledConnection;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import menu.MenuBuilder;
import netcache.LottieNetworkCacheProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recycler.ItemLayoutParams;

@RunWith(RobolectricTestRunner.class)
public class ClientWrapperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void lottieCacheNames() throws Exception {
        // '/' and '-' are dropped from the key, so "--" leaves an empty key between prefix and
        // extension.
        assertEquals("lottie_cache_ab.temp.zip", buildCacheName("a/b", CacheFormat.ZIP, true));
        assertEquals("lottie_cache_.gz", buildCacheName("--", CacheFormat.GZIP, false));
        // A 237-character key still keeps its own name when no temp marker is added.
        String fits = "k".repeat(237);
        assertEquals("lottie_cache_" + fits + ".json", buildCacheName(fits, CacheFormat.JSON, false));
        // The fallback name is the MD5 of the key bytes in lower-case hex.
        StringBuilder md5 = new StringBuilder("lottie_cache_");
        for (byte b : MessageDigest.getInstance("MD5").digest(fits.getBytes())) {
            md5.append(String.format("%02x", b));
        }
        // The temp marker counts toward the 242-character limit.
        assertEquals(md5 + ".temp.json", buildCacheName(fits, CacheFormat.JSON, true));
    }

    @Test
    public void cacheFilesAndLookup() throws Exception {
        ClientWrapper cache = new ClientWrapper(new LottieNetworkCacheProvider(app));
        File dir = new File(app.getCacheDir(), "lottie_network_cache");
        // A plain file sits where the directory belongs, and getCacheDir turns it into a
        // directory.
        assertTrue(dir.createNewFile());
        assertTrue(cache.getCacheDir().isDirectory());
        byte[] data = new byte[3000];
        Arrays.fill(data, (byte) 7);
        File temp = cache.writeCacheFile("a/b", new ByteArrayInputStream(data), CacheFormat.ZIP);
        assertEquals(new File(dir, "lottie_cache_ab.temp.zip"), temp);
        assertArrayEquals(data, Files.readAllBytes(temp.toPath()));
        // Temp files are never returned by a lookup.
        assertNull(cache.findCachedFile("ab"));
        File zip = new File(dir, "lottie_cache_ab.zip");
        assertTrue(temp.renameTo(zip) && new File(dir, "lottie_cache_ab.gz").createNewFile());
        // The key "a-b" is reduced the same way as "a/b", and .zip is found ahead of .gz.
        assertEquals(zip, cache.findCachedFile("a-b"));
        File json = new File(dir, "lottie_cache_ab.json");
        assertTrue(json.createNewFile());
        // Once a .json file exists, it is found ahead of the .zip.
        assertEquals(json, cache.findCachedFile("ab"));
    }

    @Test
    public void cachedSettingsOrNull() throws Exception {
        File file = new File(app.getFilesDir(), "settings.json");
        ClientWrapper settings = new ClientWrapper(file);
        // A missing file, broken JSON and a wrapper not built from a file all read as null.
        assertNull(settings.readCachedSettings());
        Files.write(file.toPath(), "{\"ttl\":3600}".getBytes());
        assertEquals(3600, settings.readCachedSettings().getInt("ttl"));
        Files.write(file.toPath(), "{broken".getBytes());
        assertNull(settings.readCachedSettings());
        assertNull(new ClientWrapper("not a file").readCachedSettings());
    }

    @Test
    public void contentInfoBuilder() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ClientWrapper builder = new ClientWrapper(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setLinkUri(Uri.parse("content://x"));
        builder.setExtras(extras);
        ContentInfo info = builder.build().compat.info;
        assertTrue(info.getClip() == clip && info.getExtras() == extras);
        // FLAG_CONVERT_TO_PLAIN_TEXT shows as 1, and clip and extras are the same objects that
        // were passed in.
        assertEquals(ContentInfo.SOURCE_CLIPBOARD + " 1 content://x", info.getSource() + " " + info.getFlags() + " " + info.getLinkUri());
    }

    @Test
    public void menuCloseAndOpen() {
        WindowDelegate window = new WindowDelegate(Robolectric.buildActivity(Activity.class).create().get().getWindow());
        List<String> calls = new ArrayList<>();
        // Every callback call is recorded as its method name plus the first argument, the feature
        // id.
        window.window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + args[0]);
                    return true;
                }));
        MenuBuilder root = new MenuBuilder(app);
        MenuBuilder sub = new MenuBuilder(app, root);
        ClientWrapper wrapper = new ClientWrapper(window);
        PanelState panel = new PanelState(108);
        panel.menu = root;
        // The panel is found by its menu, and null entries in the array are skipped.
        window.panels = new PanelState[] {null, new PanelState(1), panel};
        panel.isOpen = true;
        // Closing the root menu closes its panel without a callback.
        wrapper.onCloseMenu(root, false);
        assertTrue(!panel.isOpen && calls.isEmpty());
        panel.isOpen = true;
        // A sub-menu closes its root's panel and always tells the callback.
        wrapper.onCloseMenu(sub, false);
        assertFalse(panel.isOpen);
        // Each call returns true, but only the root menu, with windowHasMenu set and the window
        // not destroyed, reaches onMenuOpened.
        assertTrue(wrapper.onOpenSubMenu(root));
        window.windowHasMenu = true;
        assertTrue(wrapper.onOpenSubMenu(sub) && wrapper.onOpenSubMenu(root));
        window.isDestroyed = true;
        assertTrue(wrapper.onOpenSubMenu(root));
        assertEquals(asList("onPanelClosed108", "onMenuOpened108"), calls);
    }

    @Test
    public void spreadIntoEveryKind() {
        ClientWrapper spread = new ClientWrapper(10);
        // Null adds nothing; arrays, collections, iterables and iterators add their items in
        // order.
        spread.spreadInto(null);
        spread.spreadInto(new String[] {"a", "b"});
        spread.spreadInto(new Object[0]);
        spread.spreadInto(asList("c"));
        spread.spreadInto((Iterable<String>) () -> asList("d").iterator());
        Iterator<String> iterator = asList("e", "f").iterator();
        spread.spreadInto(iterator);
        // The iterator is drained.
        assertFalse(iterator.hasNext());
        assertEquals(asList("a", "b", "c", "d", "e", "f"), spread.value);
        // Primitive arrays are not accepted.
        assertThrows(UnsupportedOperationException.class, () -> spread.spreadInto(new int[] {1}));
    }

    @Test
    public void latchRolesCountDown() {
        ClientWrapper[] latches = {new ClientWrapper(4), new ClientWrapper(4), new ClientWrapper(4)};
        // Each of the three callbacks brings the latch to zero, and a second cancel leaves it
        // there.
        latches[0].onSuccess(null);
        latches[1].onFailure(new Exception());
        latches[2].onCanceled();
        latches[2].onCanceled();
        for (ClientWrapper latch : latches) {
            assertEquals(0, ((CountDownLatch) latch.value).getCount());
        }
    }

    @Test
    public void offsetsAddInsetsAndMargins() {
        View view = new View(app);
        ItemLayoutParams params = new ItemLayoutParams(100, 10);
        params.insets.set(8, 0, 8, 0);
        params.leftMargin = params.rightMargin = 4;
        view.setLayoutParams(params);
        view.layout(100, 0, 200, 10);
        // Left edge 100 minus inset 8 and margin 4 gives 88; right edge 200 plus 8 and 4 gives
        // 212.
        assertEquals(88, new ClientWrapper().getLeftOffset(view));
        assertEquals(212, new ClientWrapper().getRightOffset(view));
    }

    @Test
    public void poolCleanupClosesIdleOnes() {
        ClientWrapper wrapper = new ClientWrapper(24);
        ConnectionPool pool = (ConnectionPool) wrapper.value;
        PooledConnection idle = new PooledConnection(new Socket());
        PooledConnection busy = new PooledConnection(new Socket());
        busy.pending.add("call");
        pool.connections.addAll(asList(idle, busy));
        pool.cleanupQueue.scheduled.add(() -> { });
        // Idle connections are closed and removed; a connection with a pending call stays, and so
        // does the scheduled cleanup.
        wrapper.closeConnections();
        assertTrue(idle.closed && idle.socket.isClosed() && !busy.socket.isClosed());
        assertEquals(asList(busy), new ArrayList<>(pool.connections));
        assertFalse(pool.cleanupQueue.scheduled.isEmpty());
        busy.pending.clear();
        wrapper.closeConnections();
        // With nothing busy, the pool and the cleanup queue both end empty.
        assertTrue(pool.connections.isEmpty() && pool.cleanupQueue.scheduled.isEmpty());
    }

    @Test
    public void playStoreVersionCheck() {
        ClientWrapper check = new ClientWrapper(new MeasurementImpl(app));
        // Without the store package the check fails; 80837299 fails and 80837300 passes.
        assertFalse(check.isPlayStoreCompatible());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837299;
        shadowOf(app.getPackageManager()).installPackage(store);
        assertFalse(check.isPlayStoreCompatible());
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        assertTrue(check.isPlayStoreCompatible());
    }
}
