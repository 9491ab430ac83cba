/*
 * Exercises TypedWrapper, which is built with an integer mode (or with a map, or with a task and a
 * name), and each test drives one mode. The modes covered are a consent-source string, a deferred
 * deep link response, ad request network extras, RecyclerView adapter updates, menu callbacks,
 * overlay events and a crash-time report task. Each test builds the collaborator the wrapper needs
 * and calls the wrapper. It then reads that collaborator's public fields to check the effect.
 * Robolectric supplies real views, bundles and a shadowed package manager.
 */
package app.telemetry;

import static app.telemetry.ConsentType.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import androidx.appcompat.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import client.RequestBuilderData;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.tasks.Task;
import core.ProviderEntry;
import crash.*;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.OverlayController;
import recycler.*;
import settings.AppSettings;
import widgets.ToolbarClickAdapter;

@RunWith(RobolectricTestRunner.class)
public class TypedWrapperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void consentStringAndSources() {
        // Mode 0 starts with all four digits after the leading 1 at 0.
        TypedWrapper consent = new TypedWrapper(0);
        assertEquals("10000", consent.toString());
        // Digits follow the order storage, analytics, user data, personalization. Here -30 gives
        // 7, 0 gives 5, -10 gives 3 and 99 gives 0, which makes 17530.
        consent.setSourceFromCode(AD_STORAGE, -30);
        consent.setSourceFromCode(ANALYTICS_STORAGE, 0);
        consent.setSourceFromCode(AD_USER_DATA, -10);
        consent.setSourceFromCode(AD_PERSONALIZATION, 99);
        assertEquals("17530", consent.toString());
        // Setting a type again replaces only its digit: 30 turns storage's 7 into 4, and -20 turns
        // personalization's 0 into 5.
        consent.setSourceFromCode(AD_STORAGE, 30);
        consent.setSourceFromCode(AD_PERSONALIZATION, -20);
        assertEquals("14535", consent.toString());
        EnumMap<ConsentType, ConsentSource> map = new EnumMap<>(ConsentType.class);
        map.put(AD_USER_DATA, ConsentSource.TCF);
        // The map constructor takes its sources from the map. Clearing the map afterwards does not
        // reach the copy: its user-data digit is still 7 (TCF), next to storage's 3 (MANIFEST), in
        // 13070.
        TypedWrapper copy = new TypedWrapper(map);
        map.clear();
        copy.setSource(AD_STORAGE, ConsentSource.MANIFEST);
        assertEquals("13070", copy.toString());
    }

    @Test
    public void deferredDeepLink() {
        MeasurementService service = new MeasurementService(app);
        TypedWrapper response = new TypedWrapper(5, service);
        byte[] body = "{\"deeplink\":\"chat://open\",\"gbraid\":\"g1\",\"timestamp\":12.5}".getBytes();
        // A 500 status and a 200 that carries an exception are both ignored, so the retrieved flag
        // stays unset.
        response.onResponse(500, null, body);
        response.onResponse(200, new IOException(), body);
        assertFalse(service.storage.deepLinkRetrieved.get());
        // A 204 sets the retrieved flag even though its body is not JSON.
        response.onResponse(204, null, "not json".getBytes());
        assertTrue(service.storage.deepLinkRetrieved.get());
        // A valid body is still dropped while no activity resolves a VIEW intent for the link, so
        // deferredDeepLink stays null.
        response.onResponse(200, null, body);
        assertNull(service.utils.deferredDeepLink);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        // With a resolver registered for exactly this URI, the next response stores the link and
        // its timestamp, and a 304 is accepted here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("chat://open")), viewer);
        response.onResponse(304, null, body);
        assertEquals("chat://open 12.5", service.utils.deferredDeepLink + " " + service.utils.deepLinkTimestamp);
        // The first logged event holds the origin, the name and a params bundle at indexes 0, 1
        // and 2.
        Object[] event = service.eventLogger.events.get(0);
        Bundle params = (Bundle) event[2];
        // gclid is always sent, gad_source only when present.
        assertEquals("auto _cmp [_cis, gbraid, gclid] ddp g1 ", event[0] + " " + event[1] + " " + new TreeSet<>(params.keySet())
                + " " + params.getString("_cis") + " " + params.getString("gbraid") + " " + params.getString("gclid"));
    }

    @Test
    public void networkExtras() {
        TypedWrapper request = new TypedWrapper(6);
        // Mode 6 creates a RequestBuilderData as its target, and the test reaches it through the
        // target field.
        RequestBuilderData data = (RequestBuilderData) request.target;
        Bundle extras = new Bundle();
        // The same bundle instance is stored under the adapter's class name, and one test device
        // id is added.
        request.addNetworkExtras(extras);
        assertSame(extras, data.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertEquals(1, data.testDeviceIds.size());
        // Once _emulatorLiveAds is true, the next call leaves the test device id list empty.
        extras.putBoolean("_emulatorLiveAds", true);
        request.addNetworkExtras(extras);
        assertTrue(data.testDeviceIds.isEmpty());
    }

    /**
     * Creates a holder at the given position. Its view is either attached to the list through
     * layout params that point back at the holder, or the holder is only put in the recycler's
     * cache, which findViewHolder does not search.
     */
    private ItemHolder holder(RecyclerView list, int position, boolean cached) {
        ItemLayoutParams params = new ItemLayoutParams(1, 1);
        params.holder = new ItemHolder(new View(app)) { };
        params.holder.position = position;
        if (cached) {
            list.recycler.cachedViews.add(params.holder);
        } else {
            list.addView(params.holder.itemView, params);
        }
        return params.holder;
    }

    /**
     * Concatenates positions into one string, so every holder must sit at a single-digit position
     * for the asserts to read them.
     */
    private static String positions(ItemHolder... holders) {
        StringBuilder text = new StringBuilder();
        for (ItemHolder holder : holders) {
            text.append(holder.position);
        }
        return text.toString();
    }

    @Test
    public void adapterUpdates() {
        RecyclerView list = new RecyclerView(app, null);
        // Mode 2 wraps the RecyclerView itself.
        TypedWrapper updates = new TypedWrapper(2, list);
        // hidden and a share position 0, and b and ignored share 1, so the lookups below show
        // which holder wins a tie.
        ItemHolder hidden = holder(list, 0, false), a = holder(list, 0, false), b = holder(list, 1, false);
        ItemHolder c = holder(list, 2, false), ignored = holder(list, 1, false);
        ItemHolder cachedB = holder(list, 1, true), cachedD = holder(list, 3, true);
        // findViewHolder prefers a visible holder and skips removed ones.
        list.childHelper.hiddenViews.add(hidden.itemView);
        ignored.flags = ItemHolder.FLAG_IGNORE;
        assertSame(a, updates.findViewHolder(0));
        // Position 3 exists only in the cache, so the lookup returns null.
        assertNull(updates.findViewHolder(3));
        b.flags = ItemHolder.FLAG_REMOVED;
        // With b removed, the ignored holder at the same position is returned, so FLAG_IGNORE does
        // not exclude it from this lookup.
        assertSame(ignored, updates.findViewHolder(1));

        // Positions 1 to 2 get payload p. The next two calls touch only position 2, first with a
        // null payload and then with q.
        updates.markItemsChanged(1, "p", 2);
        updates.markItemsChanged(2, null, 1);
        updates.markItemsChanged(2, "q", 1);
        assertEquals(asList("p"), b.unmodifiablePayloads);
        assertEquals(c.payloads, b.payloads);
        // ignored keeps its original flag, and a, which lies outside the changed range, stays at
        // 0.
        assertEquals("1026 128 0", c.flags + " " + ignored.flags + " " + a.flags);
        // cachedB at position 1 fell inside the changed range and left the cache, while cachedD at
        // 3 stayed.
        assertTrue(list.itemsChanged && list.recycler.cachedViews.equals(asList(cachedD)));

        // Visible holders from 1 move by 2 (ignored ones stay), cached ones too.
        list.recycler.cachedViews.add(cachedB);
        // Inserting 2 at 1 moves b from 1 to 3, c from 2 to 4, cachedD from 3 to 5 and cachedB
        // from 1 to 3. hidden and a at 0 lie below the insert, and ignored stays at 1.
        updates.offsetPositionsForInsert(1, 2);
        assertEquals("0034153", positions(hidden, a, b, c, ignored, cachedD, cachedB));
        assertTrue(list.itemsAddedOrRemoved && list.state.structureChanged);
        // Moving 4 to 0 pushes 0..3 down by one; then moving 1 to 4 pulls 2..4 up by one.
        updates.offsetPositionsForMove(4, 0);
        updates.offsetPositionsForMove(1, 4);
        assertEquals("4430153", positions(hidden, a, b, c, ignored, cachedD, cachedB));
    }

    @Test
    public void menuCallbacks() {
        ActionMenuView menuView = new ActionMenuView(app, null);
        // Mode 4 forwards menu callbacks to the ActionMenuView.
        TypedWrapper callbacks = new TypedWrapper(4, menuView);
        MenuBuilder menu = new MenuBuilder(app);
        MenuItem item = menu.add("x");
        // With no item click listener set, selection reports false.
        assertFalse(callbacks.onMenuItemSelected(menu, item));
        Toolbar toolbar = new Toolbar(app, null);
        menuView.onMenuItemClickListener = new ToolbarClickAdapter(toolbar);
        List<Object> seen = new ArrayList<>();
        for (String name : new String[] {"a", "b", "c"}) {
            // Each provider records its name and claims the item unless its name is a. Providers
            // are asked in order until one claims the item, so c is never reached.
            toolbar.menuHostHelper.menuProviders.add(new ProviderEntry(() -> seen.add(name) && !name.equals("a")));
        }
        assertTrue(callbacks.onMenuItemSelected(menu, item));
        // With no builder callback set, a mode change reaches nothing; once one is set, it
        // receives the menu, so seen ends with the menu after a and b.
        callbacks.onMenuModeChange(menu);
        menuView.menuBuilderCallback = new MenuBuilder.Callback() {
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem i) { return false; }
            public void onMenuModeChange(MenuBuilder m) { seen.add(m); }
        };
        callbacks.onMenuModeChange(menu);
        assertEquals(asList("a", "b", menu), seen);
    }

    @Test
    public void overlayEvents() {
        OverlayController controller = new OverlayController();
        // Mode 7 turns overlay events into calls on the controller.
        TypedWrapper overlay = new TypedWrapper(7, controller);
        int[] codes = {8152, 8153, 8154, 8155, 8161};
        String[] sessions = {"s1", "", "s2", null, null};
        // The five events give four sent entries, each a name followed by its params. Only the
        // failure carries the event code as error, and the controller's session id ends as s2.
        for (int i = 0; i < codes.length; i++) {
            overlay.handleOverlayEvent(new OverlayEvent(codes[i], sessions[i]));
        }
        StringBuilder sent = new StringBuilder(controller.sessionId);
        for (Object[] event : controller.sentEvents) {
            sent.append(' ').append(event[0]).append(event[1]);
        }
        assertEquals("s2 onLMDOverlayOpened{} onLMDOverlayClicked{} onLMDOverlayClose{} onLMDOverlayFailedToOpen{error=8161}",
                sent.toString());
        controller.sessionData = "data";
        // Event 8157 clears the active flag, the session id and the session data without sending
        // anything, so the count stays at four.
        overlay.handleOverlayEvent(new OverlayEvent(8157, null));
        assertEquals("false null null 4", controller.active + " " + controller.sessionId + " " + controller.sessionData
                + " " + controller.sentEvents.size());
    }

    @Test
    public void crashTimeReports() throws Exception {
        CrashlyticsController controller = new CrashlyticsController();
        TypedWrapper crash = new TypedWrapper(new CrashHandlerTask(controller), "handler");
        controller.pendingReports.add("r1");
        // Without settings, then returns a task that is already complete with a null result.
        Task<Object> none = crash.then(null);
        assertTrue(none.isComplete() && none.getResult() == null);
        CountDownLatch done = new CountDownLatch(1);
        // Completion may come after then returns, so the test waits up to ten seconds on a latch
        // before checking that r1 was sent.
        crash.then(new AppSettings()).whenComplete(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(asList("r1"), controller.reportingCoordinator.sent);
    }
}
