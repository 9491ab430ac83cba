/*
 * Each instance plays one role at a time: the constructor that built it picks an integer tag and
 * the object stored in target, and every callback casts target to the type that role needs.
 * Calling a method meant for another role fails with ClassCastException. Apart from toString and
 * the tag-only constructor, no method reads the tag. The roles cover deferred deep link responses,
 * request timing, menu and bottom navigation clicks, emoji metadata loading, analytics event
 * filtering, ad request extras, RecyclerView position bookkeeping, crash-time report sending,
 * consent state encoding and ad overlay events. The only mutable state is target and pendingTask.
 */
package app.telemetry

import client.ClientSingletons
import client.RequestBuilderData
import adnet.TimedRequest
import adresult.AdResult
import analytics.EventListener
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.ListenerSet
import com.google.android.gms.internal.ads.AdFlag
import com.google.android.gms.internal.ads.OverlayEvent
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.AdLoaderListenerSet
import com.google.android.gms.internal.ads.FutureCallback
import com.google.android.gms.internal.ads.LoadFailureEvent
import com.google.android.gms.internal.ads.ValueEvent
import com.google.android.gms.internal.ads.AdCallbackMarker
import com.google.android.gms.internal.measurement.NativeAdHandler
import com.google.android.gms.internal.measurement.MeasurementClient
import com.google.android.gms.internal.measurement.LogEventTask
import connector.AnalyticsConnectorImpl
import core.Definition
import core.MenuHostOwner
import core.ProviderEntry
import crash.CrashlyticsController
import crash.CrashHandlerTask
import dagger.internal.InstanceFactory
import emoji.MetadataRepoLoader
import emoji.NamedThreadFactory
import events.EventReceiver
import filters.EventFilters
import holders.TaggedValues
import http.ContentTypeMatcher
import http.ContentTypeValue
import inputcontent.PlatformInputContent
import jobs.NodeList
import loading.MetadataRepoLoaderCallback
import lockfree.ListNode
import menu.MenuBuilder
import menuview.MenuViewCallback
import network.RequestListener
import overlay.OverlayController
import recycler.AdapterUpdate
import recycler.ItemHolder
import recycler.ItemLayoutParams
import registry.DefinitionRegistry
import runnables.MetadataLoadTask
import settings.AppSettings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tasks.SuccessContinuation
import widgets.MultiCallback
import widgets.ToolbarClickAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import org.json.JSONException
import org.json.JSONObject

// Shared callback object; [tag] selects which role an instance plays and
// [target] holds the object its callbacks act on.
class TypedWrapper(
    @JvmField val tag: Int,
    @JvmField var target: Any?
) : HttpResponseCallback, HttpResultCallback, RequestListener, EventReceiver, FutureCallback, Provider<Any?>, AdCallbackMarker,
    MetadataRepoLoader, MenuViewCallback, MenuBuilder.Callback, ContentTypeMatcher, EventListener, SuccessContinuation<Any?, Any?>,
    BottomNavigationView.OnNavigationItemSelectedListener {

    // The delayed session task the last activity pause posted (ActivityLifecycleTask's pause task).
    @JvmField
    var pendingTask: Any? = null

    // ── Constructors ──────────────────────────────────────────────────────

    constructor(tag: Int, flag: Boolean) : this(tag, null)

    /**
     * Builds the target from the tag alone. Tag 3 gets a MultiCallback, tag 6 gets request builder
     * data, tag 19 gets a definition registry, and any other tag gets an empty consent map, so
     * TypedWrapper(0) is ready for setSource and toString.
     */
    constructor(tag: Int) : this(tag, null) {
        when (tag) {
            3 -> target = MultiCallback(5)
            6 -> {
                val data = RequestBuilderData()
                target = data
                // This is the same test device id that addNetworkExtras removes when the extras
                // bundle sets "_emulatorLiveAds" to true.
                data.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
            19 -> target = DefinitionRegistry()
            else -> target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        }
    }

    /**
     * The entries are copied into a new EnumMap, so later setSource calls change this wrapper's
     * map and not the caller's. Tag 0 selects the consent branch of toString.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(map: EnumMap<ConsentType, ConsentSource>) :
        this(0, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)) {
        (target as EnumMap<ConsentType, ConsentSource>).putAll(map)
    }

    /**
     * Tag 14, with the field wrapped in a NativeAdHandler.
     */
    constructor(text: EditText) : this(14, NativeAdHandler(text))

    /**
     * Tag 13 keeps the application context rather than the passed context, so the wrapper does not
     * hold the caller's context itself.
     */
    constructor(context: Context) : this(13, context.applicationContext)

    /**
     * Tag 10, where the kind of target object depends on the running API level.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        10,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Used on API 25 (N_MR1) and above.
            PlatformInputContent(uri, description, linkUri)
        } else {
            // Used on older devices, where the three values are held in TaggedValues.
            TaggedValues(uri, description, linkUri, 13)
        }
    )

    /**
     * Tag 23; the name argument is ignored, and the handler is what then() later reads its
     * controller from.
     */
    constructor(handler: CrashHandlerTask, name: String?) : this(23, handler)

    // ── Deferred deep link response ───────────────────────────────────────

    override fun onResponse(status: Int, error: IOException?, body: ByteArray?) {
        // Only a MeasurementService target works for this callback.
        val service = target as MeasurementService
        // Since && binds tighter than ||, any error fails the request, even with status 200. A
        // status outside 200, 204 and 304 fails too, so a 500 with no exception still only logs
        // this warning.
        if (status != 200 && status != 204 && status != 304 || error != null) {
            val logger = service.logger
            MeasurementService.ensureLoggerReady(logger)
            logger.warning.logWithValues(status, error, "Network Request for Deferred Deep Link failed. response, exception")
        } else {
            val state = service.storage
            val utils = service.utils
            MeasurementService.ensureComponentReady(state)
            // The retrieved flag is set before the body is inspected, so an empty, malformed or
            // unusable response still counts as retrieved.
            state.deepLinkRetrieved.set(true)
            val logger = service.logger
            // A null or zero-length body skips parsing and only logs at info level.
            if (body != null && body.size != 0) {
                try {
                    // Kotlin's String(ByteArray) decodes as UTF-8. A JSON syntax error here is
                    // caught below.
                    val json = JSONObject(String(body))
                    // A missing "deeplink" key yields the empty default, which makes the method
                    // return after an info log.
                    val deepLink = json.optString("deeplink", "")
                    if (TextUtils.isEmpty(deepLink)) {
                        MeasurementService.ensureLoggerReady(logger)
                        logger.info.logMessage("Deferred Deep Link is empty.")
                        return
                    }
                    val gclid = json.optString("gclid", "")
                    val gbraid = json.optString("gbraid", "")
                    val adSource = json.optString("gad_source", "")
                    // The timestamp is 0.0 when the response does not carry one.
                    val timestamp = json.optDouble("timestamp", 0.0)
                    val bundle = Bundle()
                    MeasurementService.ensureComponentReady(utils)
                    if (!TextUtils.isEmpty(deepLink)) {
                        // only accept the link if some activity on the device can open it
                        val handlers: List<ResolveInfo>? = (utils.owner as MeasurementService).context.packageManager
                            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)), 0)
                        // The link is accepted only if queryIntentActivities finds at least one
                        // activity for a VIEW intent on it. Otherwise control falls through to the
                        // validation warning below.
                        if (handlers != null && !handlers.isEmpty()) {
                            // gbraid and gad_source are added only when non-empty, while gclid is
                            // always put, even as an empty string.
                            if (!TextUtils.isEmpty(gbraid)) {
                                bundle.putString("gbraid", gbraid)
                            }
                            if (!TextUtils.isEmpty(adSource)) {
                                bundle.putString("gad_source", adSource)
                            }
                            bundle.putString("gclid", gclid)
                            bundle.putString("_cis", "ddp")
                            // The campaign event "_cmp" goes out with origin "auto" and "_cis" set
                            // to "ddp" before the link is stored.
                            service.eventLogger.logEvent("auto", "_cmp", bundle)
                            // The link is stored together with the parsed timestamp, and the
                            // method returns so the failure warning is not logged.
                            utils.storeDeferredDeepLink(deepLink, timestamp)
                            return
                        }
                    }
                    MeasurementService.ensureLoggerReady(logger)
                    logger.warning.logWithDetails("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
                } catch (e: JSONException) {
                    MeasurementService.ensureLoggerReady(logger)
                    logger.error.logWithValue(e, "Failed to parse the Deferred Deep Link response. exception")
                }
            } else {
                MeasurementService.ensureLoggerReady(logger)
                logger.info.logMessage("Deferred Deep Link response empty.")
            }
        }
    }

    // ── Request timing ────────────────────────────────────────────────────

    override fun onRequestSucceeded(status: Int, startMillis: Long) {
        (target as TimedRequest).latencyReporter.reportSuccess(status, System.currentTimeMillis() - startMillis)
    }

    // ── Content type matching ─────────────────────────────────────────────

    override fun contains(contentType: ContentTypeValue): Boolean {
        // The argument's matches is called with target as its parameter, so the direction of the
        // comparison is argument against stored value.
        return contentType.matches(target as ContentTypeValue)
    }

    // ── Menu callbacks ────────────────────────────────────────────────────

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // Without a click listener on the ActionMenuView, the item is reported as unhandled.
        val listener = (target as ActionMenuView).onMenuItemClickListener ?: return false
        // The toolbar is reached through the listener, which must be a ToolbarClickAdapter.
        val toolbar = (listener as ToolbarClickAdapter).toolbar as Toolbar
        // asks each registered menu provider of the toolbar to handle the item
        for (entry in toolbar.menuHostHelper.menuProviders as CopyOnWriteArrayList<*>) {
            // The first provider that returns true stops the loop. Iterating the
            // CopyOnWriteArrayList walks a snapshot, so providers added during the loop are not
            // asked.
            if ((entry as ProviderEntry).provider.handleItemSelected()) return true
        }
        return false
    }

    // Tag 11: MainActivity's bottom navigation; the chosen tab's fragment replaces the container's.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This role needs the main activity as its target; the item id picks one of four screens.
        val activity = target as com.lorronix.deepseek_ai.MainActivity
        // An id outside the four known ones returns false before any transaction is built, so the
        // navigation view does not select that item.
        val screen: app.fragment.BaseFragment = when (item.itemId) {
            com.lorronix.deepseek_ai.R.id.chat -> app.ui.SplashFragment()
            com.lorronix.deepseek_ai.R.id.tools -> app.ui.FaqFragment()
            com.lorronix.deepseek_ai.R.id.history -> app.ui.HistoryFragment()
            com.lorronix.deepseek_ai.R.id.settings -> app.ui.SettingsFragment()
            else -> return false
        }
        val transaction = fragment.FragmentTransactionRecord(activity.fragmentController.host.fragmentManager)
        // The new screen replaces whatever fragment_container holds, with no fragment tag.
        transaction.addOperation(com.lorronix.deepseek_ai.R.id.fragment_container, screen, null, fragment.BaseFragmentManager.OP_REPLACE)
        transaction.commit(false)
        return true
    }

    // ── Emoji metadata loading ────────────────────────────────────────────

    override fun load(callback: MetadataRepoLoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // With zero core threads, one maximum thread and an unbounded deque, loads run one at a
        // time and extra calls queue. The worker is named by the factory.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS,
            LinkedBlockingDeque(), threadFactory
        )
        // Together with the 15 second keep-alive, this lets the idle worker thread end instead of
        // lingering.
        executor.allowCoreThreadTimeOut(true)
        // load returns without waiting; the task receives this wrapper, the callback and the
        // executor it runs on.
        executor.execute(MetadataLoadTask(this, callback, executor, 3))
    }

    /**
     * The elapsed time is measured from startMillis to now, so a request started at 1000 and
     * failing at 1350 reports 350 ms along with the status and message.
     */
    override fun onRequestFailed(status: Int, startMillis: Long, message: String?) {
        (target as TimedRequest).latencyReporter.reportFailure(status, System.currentTimeMillis() - startMillis, null, null, message)
    }

    /**
     * All five arguments are forwarded unchanged to the upload dispatcher held in target.
     */
    override fun onResult(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as UploadDispatcher).onUploadResult(url, status, error, body, headers)
    }

    /**
     * Reads a Context from the wrapped instance factory and provides its package name. A null name
     * is turned into the NullPointerException that non-nullable provider methods use.
     */
    override fun get(): Any {
        val packageName = ((target as InstanceFactory<*>).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    // ── Analytics events ──────────────────────────────────────────────────

    override fun onEvent(bundle: Bundle) {
        // The connector is needed only for its SDK delegate, which sends the event.
        val connector = target as AnalyticsConnectorImpl
        // Nothing is logged when the "clx" origin is restricted.
        if (!EventFilters.restrictedOrigins.contains("clx")) {
            // Nothing is logged either when the "_ae" event itself is restricted.
            val eventRestricted = EventFilters.restrictedEvents.contains("_ae")
            var shouldLog = false
            if (!eventRestricted) {
                // logs only when the bundle carries none of the restricted keys
                val restrictedParams = EventFilters.restrictedParams
                val size = restrictedParams.size
                var index = 0
                var key: Any? = null
                // The loop ends in one of two ways: the index passes the end, which sets
                // shouldLog, or the bundle holds the current key, which leaves it false. With
                // restricted keys ["a", "b"] and a bundle holding "b", the loop stops at "b" and
                // nothing is logged. An empty key list logs at once.
                do {
                    if (index >= size) {
                        shouldLog = true
                        break
                    }
                    key = restrictedParams[index]
                    index++
                } while (!bundle.containsKey(key as String))
            }
            if (shouldLog) {
                // "_r" is written into the caller's own bundle before it is handed to the log
                // task.
                bundle.putLong("_r", 1L)
                val client = connector.sdk.delegate as MeasurementClient
                // The event is queued as a LogEventTask on the measurement client rather than
                // logged inline.
                client.execute(LogEventTask(client, "clx", "_ae", bundle, 1))
            }
        }
    }

    /**
     * Extras are stored under the adapter's class name, so a second call replaces the earlier
     * bundle.
     */
    fun addNetworkExtras(bundle: Bundle) {
        val data = target as RequestBuilderData
        val name = AdMobAdapter::class.java.name
        data.networkExtras.putBundle(name, bundle)
        // Only when the bundle sets "_emulatorLiveAds" to true is the test device id added by the
        // tag-6 constructor removed.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            data.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Passes the mode change on to the ActionMenuView's menu builder callback, or does nothing
     * when that callback is null.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback = (target as ActionMenuView).menuBuilderCallback
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    // ── RecyclerView adapter updates ──────────────────────────────────────

    fun dispatchUpdate(update: AdapterUpdate) {
        // Each command reaches the observer with the update's start and count as they are.
        val command = update.command
        val recyclerView = target as RecyclerView
        // Other commands do nothing.
        when (command) {
            AdapterUpdate.ADD -> recyclerView.observer.onItemsAdded(update.positionStart, update.itemCount)
            AdapterUpdate.REMOVE -> recyclerView.observer.onItemsRemoved(update.positionStart, update.itemCount)
            AdapterUpdate.UPDATE -> recyclerView.observer.onItemsUpdated(update.positionStart, update.itemCount)
            AdapterUpdate.MOVE -> recyclerView.observer.onItemsMoved(update.positionStart, update.itemCount)
        }
    }

    /**
     * Scans every attached child, hidden ones included, for a holder at the position that is not
     * removed.
     */
    fun findViewHolder(position: Int): ItemHolder? {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.childHelper.unfilteredChildCount()
        var found: ItemHolder? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.unfilteredChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                // a hidden holder is only kept if no visible one matches
                if (!(recyclerView.childHelper.hiddenViews as ArrayList<*>).contains(holder.itemView)) {
                    found = holder
                    break
                }
                // A hidden match is remembered but the scan goes on, so a later visible match at
                // the same position replaces it.
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        // If the only match was hidden, the result is null, so callers get a visible holder or
        // nothing.
        if ((recyclerView.childHelper.hiddenViews as ArrayList<*>).contains(found.itemView)) {
            return null
        }
        return found
    }

    /**
     * The range is half-open: a start of 4 with a count of 3 marks positions 4, 5 and 6.
     */
    fun markItemsChanged(positionStart: Int, payload: Any?, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.childHelper.unfilteredChildCount()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val view: View = recyclerView.childHelper.unfilteredChildAt(i)
            val holder = RecyclerView.getChildViewHolderInt(view)
            // Ignored holders are skipped, so their flags and payloads stay as they are.
            if (holder != null && !holder.shouldIgnore()) {
                val holderPosition = holder.position
                if (holderPosition >= positionStart && holderPosition < positionEnd) {
                    holder.addFlags(ItemHolder.FLAG_UPDATE)
                    // A null payload asks for a full rebind. Once a holder is marked for a full
                    // update, later payloads are dropped because that rebind covers them.
                    if (payload == null) {
                        holder.addFlags(ItemHolder.FLAG_ADAPTER_FULLUPDATE)
                    } else if ((ItemHolder.FLAG_ADAPTER_FULLUPDATE and holder.flags) == 0) {
                        if (holder.payloads == null) {
                            holder.payloads = ArrayList()
                            // The unmodifiable view wraps the same list, so payloads added later
                            // are visible through it too.
                            holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads)
                        }
                        holder.payloads.add(payload)
                    }
                    (view.layoutParams as ItemLayoutParams).insetsDirty = true
                }
            }
        }
        val recycler = recyclerView.recycler
        val cachedViews = recycler.cachedViews
        // Iterating from the end keeps the remaining indices valid while recycleCachedViewAt
        // removes entries from the cache.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val holderPosition = holder.position
                if (holderPosition >= positionStart && holderPosition < positionEnd) {
                    holder.addFlags(ItemHolder.FLAG_UPDATE)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        // This flag records that items changed; holders outside the range are left alone.
        recyclerView.itemsChanged = true
    }

    /**
     * Forwards to the host owner's menu host.
     */
    fun invalidateMenu() {
        (target as MenuHostOwner).menuHost.invalidateMenu()
    }

    /**
     * Holders at or after positionStart move down by itemCount: inserting 2 items at position 3
     * moves holder 3 to 5 and leaves holder 2 in place.
     */
    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.childHelper.unfilteredChildCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.unfilteredChildAt(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
                // structureChanged is set only if at least one attached holder actually moved.
                recyclerView.state.structureChanged = true
            }
        }
        // Cached holders are shifted as well, so their positions stay in step with the attached
        // ones.
        val cachedViews = recyclerView.recycler.cachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, true)
            }
        }
        // Layout is requested and the add/remove flag set even when no holder moved.
        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * The result must be an AdResult and the target an AdLoaderListenerSet.
     */
    override fun onSuccess(result: Any?) {
        val listener: ListenerSet = target as AdLoaderListenerSet
        val adResult = result as AdResult
        // dispatch is called while holding the listener's lock. The failure path below does the same.
        synchronized(listener) {
            // The ad result is dispatched wrapped in a ValueEvent.
            listener.dispatch(ValueEvent(18, adResult))
        }
    }

    // ── Crash-time report sending ─────────────────────────────────────────

    override fun then(settings: Any?): Task<Any?> {
        // Runs after the settings task and returns the task that the crash-time chain waits on
        // next.
        val task: Task<Any?>
        // With null settings, only a warning is logged, and the returned task completes at once
        // with a null result.
        if (settings as AppSettings? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = Tasks.forResult(null)
        } else {
            // Two sends run side by side: the controller's report submission, and the
            // coordinator's sending on the background worker's executor.
            val tasks = arrayOfNulls<Task<Any?>>(2)
            val handler = target as CrashHandlerTask
            tasks[0] = CrashlyticsController.submitReports(handler.controller)
            val controller = handler.controller
            tasks[1] = controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null)
            // whenAll gives one task that finishes once both sends have finished.
            task = Tasks.whenAll(Arrays.asList(*tasks))
        }
        return task
    }

    /**
     * When from is below to, items between them move up by one. Moving 2 to 5 turns holder 2 into
     * 5 and holders 3, 4 and 5 into 2, 3 and 4. Moving 5 to 2 turns holder 5 into 2 and holders 2
     * to 4 into 3 to 5.
     */
    fun offsetPositionsForMove(from: Int, to: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.childHelper.unfilteredChildCount()
        var cachedOffset = -1
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        // When from equals to, the else branch applies and the moved holder gets an offset of 0.
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            end = from
            start = to
            inBetweenOffset = 1
        }
        // Unlike the insert path, this loop does not check shouldIgnore.
        for (i in 0 until childCount) {
            val holder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.unfilteredChildAt(i))
            if (holder != null) {
                val holderPosition = holder.position
                if (holderPosition >= start && holderPosition <= end) {
                    if (holderPosition == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    recyclerView.state.structureChanged = true
                }
            }
        }
        // The cache uses the same range and offsets as the attached holders; cachedOffset stays -1
        // only when from is below to.
        val recycler = recyclerView.recycler
        val cachedStart: Int
        val cachedEnd: Int
        if (from < to) {
            cachedStart = from
            cachedEnd = to
        } else {
            cachedEnd = from
            cachedStart = to
            cachedOffset = 1
        }
        val cachedViews = recycler.cachedViews
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val holderPosition = holder.position
                if (holderPosition >= cachedStart && holderPosition <= cachedEnd) {
                    if (holderPosition == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(cachedOffset, false)
                    }
                }
            }
        }
        // Layout is requested and the add/remove flag set after both passes.
        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * The error message may be null and is passed on as it is.
     */
    override fun onFailure(error: Throwable) {
        val listener: ListenerSet = target as AdLoaderListenerSet
        val message = error.message
        synchronized(listener) {
            // Dispatched under the same lock that onSuccess takes.
            listener.dispatch(LoadFailureEvent(message, 7))
        }
    }

    /**
     * When no node list is registered for the definition, the method does nothing.
     */
    fun traverse(definition: Definition) {
        val node: ListNode? = (target as DefinitionRegistry).find(definition) as NodeList?
        if (node != null) {
            // walks the circular list until it is back at the head node
            var current = node.next() as ListNode
            while (current != node) {
                current = current.nextNode()
            }
        }
    }

    // ── Consent state ─────────────────────────────────────────────────────

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // Tag 0 encodes consent as "1" followed by one code per ConsentType, in enum declaration
        // order. A type with no entry counts as UNSET, so with two types where only the first is
        // API, the result is "1", then API's code, then UNSET's code. Every other tag uses the
        // default Object text.
        when (tag) {
            0 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setSourceFromCode(type: ConsentType, code: Int) {
        // Both -20 and 0 map to API, and any code not listed, such as 15, becomes UNSET.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Replaces any source already stored for the type.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSource(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    // ── Ad overlay events ─────────────────────────────────────────────────

    fun handleOverlayEvent(event: OverlayEvent) {
        val controller = target as OverlayController
        val sessionId = event.sessionId
        // A non-empty session id from the event replaces the controller's id unless the ignore
        // flag reads true. Empty ids leave it unchanged.
        if (!TextUtils.isEmpty(sessionId)) {
            val flag: AdFlag = AdFlags.OVERLAY_IGNORE_SESSION_ID
            // The flag value is cast to Boolean, so the flag must hold a Boolean.
            if (!(ClientSingletons.instance.flags.read(flag) as Boolean)) {
                controller.sessionId = sessionId
            }
        }
        val code = event.code
        when (code) {
            // Opened, clicked and close events each dispatch their name with an empty parameter
            // map.
            8152 -> controller.dispatchEvent("onLMDOverlayOpened", HashMap<String, String>())
            8153 -> controller.dispatchEvent("onLMDOverlayClicked", HashMap<String, String>())
            8155 -> controller.dispatchEvent("onLMDOverlayClose", HashMap<String, String>())
            // Code 8157 clears the session and marks the controller inactive without dispatching
            // any event.
            8157 -> {
                controller.sessionId = null
                controller.sessionData = null
                controller.active = false
            }
            // All three codes share one failure event, and the code travels as the "error" text,
            // for example "8161".
            8160, 8161, 8162 -> {
                val map = HashMap<String, String>()
                map["error"] = code.toString()
                controller.dispatchEvent("onLMDOverlayFailedToOpen", map)
            }
            else -> {}
        }
    }
}
