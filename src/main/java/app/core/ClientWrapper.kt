/*
 * Wraps one untyped value and exposes it through many unrelated callback, builder, layout and flow
 * interfaces, so each instance is useful only for the methods whose casts match what it holds; any
 * other method fails with ClassCastException. The companion builds that value from an integer type
 * code, names cache files, and starts ad query-info generation. The cache group works as one path:
 * getCacheDir creates the directory, buildCacheName derives file names, writeCacheFile stores data
 * under a temporary name, and findCachedFile looks up final names. The remaining methods each cast
 * value once and delegate to it.
 */
package app.core

import app.telemetry.AnalyticsSink
import app.telemetry.ConnectionPool
import app.telemetry.MeasurementImpl
import app.telemetry.TelemetryClientBase
import app.telemetry.QueryInfoTask

import connection.PooledConnection

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import com.google.android.gms.ads.AdRequest
import adsapi.CompletionListener

import compat.MainHandlers

import contentinfo.ContentInfoHelper

import client.ClientSingletons

import adlog.AdExecutors

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View

import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.QueryInfoGenerator
import com.google.android.gms.internal.ads.ClientSwitch

import appcompat.PanelState
import appcompat.WindowDelegate

import fragment.FragmentManagerState
import fragment.LaunchRequest

import flowimpl.CheckedCollector

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.Socket
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import menu.MenuBuilder
import menu.MenuPresenter

import okhttp3.internal.closeQuietly

import widget.ChildProvider

import androidx.activity.result.ActivityResultCallback

import org.json.JSONObject

import recycler.ItemLayoutParams
import recycler.LayoutState
import recycler.ViewOffsetDelegate

import ioutil.IoUtils

import app.callbacks.MessageHandler

import ads.RewardLoadCallback

import netcache.LottieNetworkCacheProvider

import content.ContentInfoCompat

import taskqueue.TaskQueue
import taskqueue.TaskRunner

import wrappers.PackageManagers

import result.ActivityResult

/**
 * Every override reads the same mutable field, so the constructor used decides which interface
 * methods can run; for example, the type-4 constructor supports only onSuccess, onFailure and
 * onCanceled.
 */
class ClientWrapper(
    @JvmField var value: Any?
) : AnalyticsSink,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    ContentInfoCompat.BuilderCompat,
    CompletionListener,
    MenuPresenter.Callback,
    ActivityResultCallback<Any?>,
    Flow<Any?>,
    ChildProvider,
    ViewOffsetDelegate {

    companion object {

        // ==================== Cache ====================

        @JvmStatic
        fun buildCacheName(
            urlOrContent: String,
            cacheFormat: CacheFormat,
            isTemp: Boolean
        ): String {

            // Temporary names put ".temp" in front of the format extension, so temporary and final
            // files for one key never share a name.
            val extension = if (isTemp) {
                ".temp${cacheFormat.extension}"
            } else {
                cacheFormat.extension
            }

            val safeName = urlOrContent.replace("\\W+".toRegex(), "")

            // Names that are too long are replaced by their MD5 hex digest
            val name = if (safeName.length > 242 - extension.length) {
                // The length budget shrinks with the extension: with a 5-character extension,
                // names over 237 characters are replaced by a 32-character hex digest (16 MD5
                // bytes, two hex digits each).
                try {
                    val md = MessageDigest.getInstance("MD5")
                    md.digest(safeName.toByteArray())
                        .joinToString("") {
                            String.format("%02x", it)
                        }
                } catch (e: NoSuchAlgorithmException) {
                    // When MD5 is unavailable the name is cut to the budget instead, so two long
                    // keys with the same prefix map to the same file.
                    safeName.substring(
                        0,
                        242 - extension.length
                    )
                }
            } else {
                safeName
            }

            // The fixed prefix is added after the length check, so it does not count against the
            // budget.
            return "lottie_cache_$name$extension"
        }

        /**
         * Generates ad query info for the request and reports to listener, either on a background
         * executor or on the calling thread.
         */
        @JvmStatic
        fun loadAd(
            context: Context,
            params: AdRequest,
            listener: MessageHandler
        ) {

            AdFlags.initialize(context)

            // Both the client switch and the stored flag must be true; if either is false the
            // synchronous branch runs. The flags are read only after AdFlags.initialize has run
            // with the context.
            val isBoostEnabled =
                (ClientSwitch.BACKGROUND_QUERY_INFO.get() as Boolean) &&
                        (ClientSingletons.instance
                            .flags
                            .read(AdFlags.LOAD_ON_BG_THREAD) as Boolean)

            if (isBoostEnabled) {

                AdExecutors.backgroundExecutor.execute(
                    QueryInfoTask(
                        context,
                        params,
                        listener,
                        22
                    )
                )

            } else {

                // Runs on the caller's thread, so the caller blocks for as long as generation
                // takes.
                QueryInfoGenerator(
                    context,
                    0,
                    params.adConfig
                ).generate(listener)
            }
        }

        /**
         * Maps a type code to the object a new wrapper will hold; codes other than 4, 7, 9, 10, 15
         * and 24 all yield an empty LinkedHashSet.
         */
        private fun createValue(type: Int): Any? {

            return when (type) {

                // A count of one means a single onSuccess, onFailure or onCanceled call releases
                // any waiter.
                4 -> CountDownLatch(1)

                7 -> {

                    val looper = Looper.getMainLooper()

                    // Below API 28 the three-argument Handler constructor is reached by
                    // reflection; each reflection failure except InvocationTargetException falls
                    // back to a plain Handler on the main looper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                        MainHandlers.create(looper)

                    } else {

                        try {

                            val ctor =
                                Handler::class.java.getDeclaredConstructor(
                                    Looper::class.java,
                                    Handler.Callback::class.java,
                                    Boolean::class.javaPrimitiveType
                                )

                            // Passes no callback and true for the boolean flag, which asks for an
                            // asynchronous handler.
                            ctor.newInstance(
                                looper,
                                null,
                                true
                            )

                        } catch (e: IllegalAccessException) {

                            Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                e
                            )

                            Handler(looper)

                        } catch (e: InstantiationException) {

                            Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                e
                            )

                            Handler(looper)

                        } catch (e: NoSuchMethodException) {

                            Log.w(
                                "HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                e
                            )

                            Handler(looper)

                        } catch (e: InvocationTargetException) {

                            // Unwraps the exception thrown inside the constructor:
                            // RuntimeExceptions and Errors are rethrown as they are, and checked
                            // causes are wrapped in a RuntimeException.
                            val cause = e.cause

                            when (cause) {

                                is RuntimeException -> {
                                    throw cause
                                }

                                is Error -> {
                                    throw cause
                                }

                                else -> {
                                    throw RuntimeException(cause)
                                }
                            }
                        }
                    }
                }

                9 -> ConcurrentHashMap<Any?, Any?>()

                // Initial capacity 2; spreadInto grows it as items are added.
                10 -> ArrayList<Any?>(2)

                15 -> HashSet<Any?>()

                24 -> {

                    ConnectionPool(
                        TaskRunner.INSTANCE,
                        TimeUnit.MINUTES
                    )
                }

                else -> LinkedHashSet<Any?>()
            }
        }
    }

    // ==================== Constructors ====================

    constructor(type: Int) : this(
        createValue(type)
    )

    /**
     * Builds the held value from clip data and source through ContentInfoHelper, which is the
     * value the build, setExtras, setLinkUri and setFlags methods cast.
     */
    constructor(
        data: ClipData,
        source: Int
    ) : this(
        ContentInfoHelper.create(
            data,
            source
        )
    )

    /**
     * Holds null, so every method that casts value fails on this instance.
     */
    constructor() : this(null)

    // ==================== Methods ====================

    override fun logEvent(
        origin: String?,
        name: String?,
        params: Bundle?
    ) {

        // The emptiness check runs before the cast, but both run before anything is recorded: a
        // non-empty origin throws, and only a null or empty origin records the event.
        val isEmpty =
            TextUtils.isEmpty(origin)

        val wrapper =
            value as TelemetryClientBase

        if (!isEmpty) {

            throw IllegalStateException(
                "Unexpected call on client side"
            )
        }

        // Records under origin "auto" with the "_err" name, whatever name was passed, stamped with
        // the current wall-clock time.
        wrapper.recordEvent(
            "auto",
            "_err",
            params,
            true,
            true,
            System.currentTimeMillis()
        )
    }

    /**
     * Finds the panel owning the closed menu (the root menu when a submenu closes) and closes it.
     */
    override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean
    ) {

        val rootMenu =
            menu.rootMenu

        // Reference comparison: a menu whose root is itself is a top-level menu.
        val isSubMenu =
            rootMenu !== menu

        val panelMenu =
            if (isSubMenu) {
                rootMenu
            } else {
                menu
            }

        val windowDelegate =
            value as WindowDelegate

        val panels =
            windowDelegate.panels

        // A null panel array is treated as empty, so the loop body never runs and the non-null
        // assertion below is never reached.
        val count =
            panels?.size ?: 0

        var panel: PanelState? = null

        // Linear search; the first panel whose menu is the same object wins, and null slots are
        // skipped.
        for (i in 0 until count) {

            val candidate = panels!![i]

            if (
                candidate != null &&
                candidate.menu === panelMenu
            ) {

                panel = candidate
                break
            }
        }

        // If no panel owns the menu, nothing is closed.
        if (panel != null) {

            if (isSubMenu) {

                // For a submenu the panel is prepared again with the root menu before closing, and
                // the close is forced with true instead of allMenusAreClosing.
                windowDelegate.preparePanel(
                    panel.featureId,
                    panel,
                    rootMenu
                )

                windowDelegate.closePanel(
                    panel,
                    true
                )

            } else {

                windowDelegate.closePanel(
                    panel,
                    allMenusAreClosing
                )
            }
        }
    }

    /**
     * Success, failure and cancellation all count down the same latch, so a thread awaiting it
     * wakes on any outcome and must inspect the task itself for the result.
     */
    override fun onSuccess(result: Any?) {

        (value as CountDownLatch)
            .countDown()
    }

    override fun onCanceled() {

        (value as CountDownLatch)
            .countDown()
    }

    /**
     * Runs the held suspend block against a collector wrapper bound to the current coroutine
     * context.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {

        val scope =
            CheckedCollector(
                collector,
                coroutineContext
            )

        try {

            @Suppress("UNCHECKED_CAST")
            val block =
                value as suspend (CheckedCollector) -> Unit

            block.invoke(scope)

        } finally {

            // Runs even when the block throws or is cancelled, so the wrapper's intercepted
            // continuation is released on every exit.
            scope.releaseIntercepted()
        }
    }

    /**
     * Builds the platform ContentInfo from the held builder and wraps it twice for the compat
     * type; value must be a ContentInfo.Builder.
     */
    override fun build(): ContentInfoCompat {

        return ContentInfoCompat(
            ContentInfoWrapper(
                (value as ContentInfo.Builder)
                    .build()
            )
        )
    }

    /**
     * Sends a broadcast with action "remove_ads_timer" through the callback's activity; no extras
     * are attached.
     */
    override fun sendRemoveAdsTimer() {

        val callback =
            value as RewardLoadCallback

        val intent =
            Intent("remove_ads_timer")

        callback
            .activity
            .sendBroadcast(intent)
    }

    override fun getAvailableCount(): Int {

        val manager =
            value as LayoutState

        // Example: 10 total children with 2 hidden gives 8.
        return manager.totalCount -
                manager.hiddenCount()
    }

    override fun setExtras(extras: Bundle?) {

        ContentInfoHelper.setExtras(
            value as ContentInfo.Builder,
            extras
        )
    }

    /**
     * Pairs each result with the oldest pending launch request, so results are matched to requests
     * in first-in, first-out order.
     */
    override fun onActivityResult(result: Any?) {

        result as ActivityResult

        val fragmentManager =
            value as FragmentManagerState

        // pollFirst removes the request even if delivery below fails, so a result for an unknown
        // fragment still consumes its record.
        val record =
            fragmentManager.pendingResults.pollFirst()
                    as LaunchRequest?

        if (record == null) {

            Log.w(
                "FragmentManager",
                "No Activities were started for result for $this"
            )

            return
        }

        val who =
            record.who

        val target =
            fragmentManager.store.findFragment(who)

        if (target == null) {

            Log.w(
                "FragmentManager",
                "Activity result delivered for unknown Fragment $who"
            )

            return
        }

        // Uses the request code stored at launch time together with the result's code and data.
        target.deliverResult(
            record.requestCode,
            result.resultCode,
            result.data
        )
    }

    /**
     * Index is passed through unchanged to the layout state.
     */
    override fun getChildAt(index: Int): View? {

        val manager =
            value as LayoutState

        return manager.childAt(index)
    }

    /**
     * Reports the visible count, which can differ from getAvailableCount's total minus hidden.
     */
    override fun getItemCount(): Int {

        val manager =
            value as LayoutState

        return manager.visibleCount()
    }

    /**
     * Appends every element of an array, collection, iterable or iterator to the held list; a null
     * container is ignored.
     */
    fun spreadInto(container: Any?) {

        if (container == null) return

        @Suppress("UNCHECKED_CAST")
        val list =
            value as ArrayList<Any?>

        // Branch order matters: Collection is tested before Iterable so collections use a single
        // addAll instead of element-by-element adds.
        when (container) {

            is Array<*> -> {

                // Empty arrays skip the capacity increase entirely.
                if (container.isNotEmpty()) {

                    list.ensureCapacity(
                        list.size +
                                container.size
                    )

                    list.addAll(container)
                }
            }

            is Collection<*> -> {

                list.addAll(
                    container as Collection<Any?>
                )
            }

            is Iterable<*> -> {

                container.forEach {
                    list.add(it)
                }
            }

            is Iterator<*> -> {

                while (container.hasNext()) {
                    list.add(container.next())
                }
            }

            else -> throw
            // Any other type, such as a Map or a single object, is rejected with its class named
            // in the message.
            UnsupportedOperationException(
                "Don't know how to spread ${container::class.java}"
            )
        }
    }

    /**
     * Left edge of the view including its decoration inset and margin.
     */
    override fun getLeftOffset(
        view: View
    ): Int {

        val lp =
            view.layoutParams
                    as ItemLayoutParams

        // Example: left 50, inset 4, margin 8 gives 38.
        return view.left -
                lp.insets.left -
                lp.leftMargin
    }

    /**
     * value must be a ContentInfo.Builder; a null uri is passed through to the helper.
     */
    override fun setLinkUri(uri: Uri?) {

        ContentInfoHelper.setLinkUri(
            value as ContentInfo.Builder,
            uri
        )
    }

    /**
     * Only a top-level menu notifies the window callback; submenus are ignored. Either way the
     * method reports the open as handled.
     */
    override fun onOpenSubMenu(
        menu: MenuBuilder
    ): Boolean {

        if (menu === menu.rootMenu) {

            val windowDelegate =
                value as WindowDelegate

            if (
                windowDelegate.windowHasMenu
            ) {

                val callback =
                    windowDelegate.window.callback

                // The callback is skipped when the window delegate is already destroyed.
                if (
                    callback != null &&
                    !windowDelegate.isDestroyed
                ) {

                    // 108 is the support action bar feature id
                    callback.onMenuOpened(
                        108,
                        menu
                    )
                }
            }
        }

        return true
    }

    /**
     * Replaces the builder's flags through the helper; value must be a ContentInfo.Builder.
     */
    override fun setFlags(flags: Int) {

        ContentInfoHelper.setFlags(
            value as ContentInfo.Builder,
            flags
        )
    }

    override fun onFailure(exception: Exception) {

        (value as CountDownLatch)
            .countDown()
    }

    /**
     * Mirror of getLeftOffset: example right 200, inset 4, margin 8 gives 212.
     */
    override fun getRightOffset(
        view: View
    ): Int {

        val lp =
            view.layoutParams
                    as ItemLayoutParams

        return view.right +
                lp.insets.right +
                lp.rightMargin
    }

    /**
     * Closes and removes every idle connection from the pool, leaving connections with pending
     * calls untouched.
     */
    fun closeConnections() {

        val pool =
            value as ConnectionPool

        val idle =
            (pool.connections as ConcurrentLinkedQueue<*>).iterator()

        while (idle.hasNext()) {

            val connection =
                idle.next() as PooledConnection

            val closeSocket: Socket?

            synchronized(connection) {

                // Checking pending, removing and marking closed happen under the connection's
                // lock, so no call can attach between the check and the close.
                if (connection.pending.isEmpty()) {

                    idle.remove()

                    connection
                        .closed = true

                    closeSocket =
                        connection.socket

                } else {

                    closeSocket = null
                }
            }

            // The socket is closed after the lock is released, so the lock is not held during
            // socket I/O.
            if (closeSocket != null) {

                closeSocket.closeQuietly()
            }
        }

        // cancelAll runs only if the queue is empty after this pass, including connections other
        // threads may have removed.
        if ((pool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {

            (pool.cleanupQueue as TaskQueue).cancelAll()
        }
    }

    /**
     * Tries the final (non-temporary) names in the order JSON, ZIP, GZIP and returns the first
     * that exists, or null if none does.
     */
    fun findCachedFile(
        key: String
    ): File? {

        val json =
            File(
                getCacheDir(),
                buildCacheName(
                    key,
                    CacheFormat.JSON,
                    false
                )
            )

        if (json.exists()) {
            return json
        }

        val zip =
            File(
                getCacheDir(),
                buildCacheName(
                    key,
                    CacheFormat.ZIP,
                    false
                )
            )

        if (zip.exists()) {
            return zip
        }

        val gzip =
            File(
                getCacheDir(),
                buildCacheName(
                    key,
                    CacheFormat.GZIP,
                    false
                )
            )

        // Files written by writeCacheFile keep their temporary names and are not found here.
        return if (gzip.exists()) {
            gzip
        } else {
            null
        }
    }

    /**
     * Returns the cache subdirectory, creating it on each call if needed.
     */
    fun getCacheDir(): File {

        val provider =
            value as LottieNetworkCacheProvider

        val cacheDir =
            File(
                provider
                    .context
                    .cacheDir,
                "lottie_network_cache"
            )

        // A plain file occupying the directory path is deleted first, so mkdirs can create the
        // directory.
        if (cacheDir.isFile) {
            cacheDir.delete()
        }

        // mkdirs's result is not checked, so a directory that cannot be created is still returned.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        return cacheDir
    }

    /**
     * Reads the held file as JSON; a missing file, a read error and malformed JSON all give null.
     */
    fun readCachedSettings():
            JSONObject? {

        if (
            Log.isLoggable(
                "FirebaseCrashlytics",
                Log.DEBUG
            )
        ) {

            Log.d(
                "FirebaseCrashlytics",
                "Checking for cached settings...",
                null
            )
        }

        // Kept outside the try so the finally block can close it; it stays null when the file does
        // not exist.
        var inputStream: FileInputStream? = null

        return try {

            val settingsFile =
                value as File

            if (!settingsFile.exists()) {

                if (
                    Log.isLoggable(
                        "FirebaseCrashlytics",
                        Log.VERBOSE
                    )
                ) {

                    Log.v(
                        "FirebaseCrashlytics",
                        "Settings file does not exist.",
                        null
                    )
                }

                // The finally block still runs on this early return, passing a null stream to
                // closeOrLog.
                return null
            }

            inputStream =
                FileInputStream(
                    settingsFile
                )

            JSONObject(
                IoUtils.streamToString(
                    inputStream
                )
            )

        } catch (ex: Exception) {

            // Catching Exception also covers the ClassCastException thrown when value is not a
            // File.
            Log.e(
                "FirebaseCrashlytics",
                "Failed to fetch cached settings",
                ex
            )

            null

        } finally {

            IoUtils.closeOrLog(
                inputStream,
                "Error while closing settings cache file."
            )
        }
    }

    /**
     * Copies the stream into a temporary-named file in the cache directory and returns that file.
     */
    @Throws(IOException::class)
    fun writeCacheFile(
        key: String,
        inputStream: InputStream,
        cacheFormat: CacheFormat
    ): File {

        val fileName =
            buildCacheName(
                key,
                cacheFormat,
                true
            )

        val temporaryFile =
            File(
                getCacheDir(),
                fileName
            )

        // Data moves in chunks of at most 1024 bytes; the last write uses only the count read.
        val buffer =
            ByteArray(1024)

        var read: Int

        // Both streams are closed when the copy ends or throws, so the caller's input stream is
        // consumed and closed here. A failed copy can leave a partial temporary file behind.
        inputStream.use { input ->

            FileOutputStream(
                temporaryFile
            ).use { output ->

                while (
                    input.read(buffer)
                        .also { read = it } != -1
                ) {

                    output.write(
                        buffer,
                        0,
                        read
                    )
                }

                output.flush()
            }
        }

        // The file keeps its temporary name, so findCachedFile will not return it.
        return temporaryFile
    }

    /**
     * Returns true only when a package manager is available and the Play Store package's version
     * code is at least 80837300; every other case returns false.
     */
    fun isPlayStoreCompatible():
            Boolean {

        val measurement =
            value as MeasurementImpl

        return try {

            val packageManager =
                PackageManagers.of(
                    measurement.context
                )

            // A missing package manager is logged as a warning, not treated as an error.
            if (packageManager == null) {

                val logger =
                    measurement.logger

                MeasurementImpl.checkInitialized(logger)

                logger
                    .log
                    .warn(
                        "Failed to get PackageManager for Install Referrer Play Store compatibility check"
                    )

                false

            } else {

                // If the Play Store package is not installed, the lookup throws and the catch
                // below returns false.
                val info =
                    packageManager.getPackageInfo(
                        "com.android.vending",
                        PackageManager.GET_META_DATA
                    )

                info.versionCode >= 80837300

            }

        } catch (ex: Exception) {

            // The logger's initialization is checked before each use, in both the warning path and
            // this error path.
            val logger =
                measurement.logger

            MeasurementImpl.checkInitialized(logger)

            logger
                .log
                .error(
                    ex,
                    "Failed to retrieve Play Store version for Install Referrer"
                )

            false
        }
    }
}
