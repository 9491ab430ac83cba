package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.activity.result.ActivityResultCallback

import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.MenuItemHoverListener

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderApi19
import androidx.core.view.accessibility.AccessibilityNodeProviderApi26
import androidx.core.view.accessibility.AccessibilityViewCommand

import androidx.emoji2.text.EmojiProcessCallback
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

import androidx.profileinstaller.DiagnosticsCallback
import androidx.profileinstaller.ProfileInstallReceiver

import androidx.viewpager.widget.OnPageChangeListener

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.TransportFactoryImpl
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager

import com.google.android.gms.ads.internal.util.client.Hashing
import com.google.android.gms.ads.internal.util.client.JsonWriterCallback

import com.google.android.gms.internal.ads.AdEvent
import com.google.android.gms.internal.ads.AdEventListener
import com.google.android.gms.internal.ads.AdEventRecorder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import com.google.android.material.behavior.SwipeDismissBehavior

import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext
import com.google.firebase.sessions.SessionEvent

import coroutines.CancellableContinuation

import firebase.TaskSignalingComponent

import fragment.FragmentManagerState

import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.descriptors.SerialDescriptor

import measurement.ConsentSettings
import measurement.ConsentStatus
import measurement.EventLoggingListener
import measurement.MeasurementComponent
import measurement.MeasurementService

import menu.MenuBuilder
import menu.MenuPresenter

import runnables.MultiTypeRunnable

import serialization.DescriptorSchemaCacheKey

/**
 * Shared callback object; [kind] selects the behaviour and [target] holds the object it works on.
 */
class MultiTypeWrapper :
    EventLoggingListener, OnPageChangeListener, OnSuccessListener<Any?>,
    DiagnosticsCallback, AdEventListener, JsonWriterCallback,
    EmojiProcessCallback<Any?>, MenuPresenter.Callback, ActivityResultCallback<Any?>,
    Flow<Any?>, MenuItemHoverListener, AccessibilityViewCommand,
    OnCompleteListener<Any?>, Provider<Any?>, SuccessContinuation<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 9 picks its helper by API level, with O (26) as the split. Kind 25 gets a
            // concurrent map, and every other kind gets a HashSet.
            9 -> target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AccessibilityNodeProviderApi26(this) else AccessibilityNodeProviderApi19(this)
            25 -> target = ConcurrentHashMap<Any, Any>(16)
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * A TextView is wrapped as kind 17.
     */
    constructor(target: TextView) : this(17, EmojiTextViewHelper(target))

    /**
     * A list is wrapped as kind 20, and collect() emits its items in order.
     */
    constructor(target: List<*>) : this(20, target)

    companion object {
        @JvmField
        @Volatile
        var instance: MultiTypeWrapper? = null

        // A single-character setting is decoded, anything else counts as uninitialized.
        @JvmStatic
        fun fromString(value: String?): MultiTypeWrapper {
            // Null, empty, or multi-character values all yield UNINITIALIZED. Only a single
            // character is decoded.
            val status = if (!TextUtils.isEmpty(value) && value!!.length <= 1) ConsentSettings.fromChar(value[0]) else ConsentStatus.UNINITIALIZED
            return MultiTypeWrapper(1, status)
        }
    }

    override fun logEvent(appId: String?, eventName: String?, params: Bundle?) {
        // Without an app id the event is dropped. A warning is logged only when the service has a
        // component.
        if (TextUtils.isEmpty(appId)) {
            val component = (target as MeasurementService).component
            if (component != null) {
                val logger = component.logger
                MeasurementComponent.checkCreated(logger)
                logger.warn.log(eventName, "AppId not known when logging event")
                return
            }
            return
        }
        (target as MeasurementService).worker().post(MultiTypeRunnable(this, appId, eventName, params))
    }

    override fun onCloseMenu(menu: MenuBuilder, closeAll: Boolean) {
        (target as appcompat.WindowDelegate).checkCloseActionMenu(menu)
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback: Window.Callback? = (target as appcompat.WindowDelegate).window.callback
        if (callback != null) {
            // 108 is AppCompat's FEATURE_SUPPORT_ACTION_BAR (not a Window constant), passed as the feature id.
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onPageScrolled(position: Int, offset: Float) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onSuccess(result: Any?) {
        (target as TaskSignalingComponent).completionSource.task.completeWithNull()
    }

    override fun then(settings: Any?): Task<Any?> {
        val task: Task<Any?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            val core = target as CrashlyticsCore
            CrashlyticsController.logAnalyticsAppExceptionEvents(core.controller)
            val controller = core.controller
            controller.reportingCoordinator.sendReports(controller.backgroundWorker.executor, null)
            controller.unsentReportsHandled.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    override fun getResult(): Any {
        return this
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (item in target as List<*>) {
            collector.emit(item)
        }
    }

    override fun perform(view: View): Boolean {
        if ((target as SwipeDismissBehavior<*>).canSwipeDismissView(view)) {
            val rtl: Int = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) 1 else 0
            val direction: Int = (target as SwipeDismissBehavior<*>).swipeDirection
            // rtl is 1 for right-to-left layout. The view slides left (by -width) when the direction
            // is START_TO_END in right-to-left or END_TO_START in left-to-right, and slides right in
            // the other two cases. It is made invisible at the same time.
            view.offsetLeftAndRight(if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl != 0 ||
                direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && rtl == 0) -view.width else view.width)
            view.alpha = 0f
            return true
        }
        return false
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
        var resultToString = ""
        when (code) {
            1 -> {
                resultToString = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                resultToString = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                resultToString = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                resultToString = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                resultToString = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                resultToString = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                resultToString = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                resultToString = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                resultToString = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                resultToString = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
        }
        // Only codes 6 to 8 are logged as errors, and for them data must be a Throwable or null.
        // Code 9 and unknown codes log an empty message.
        when (code){
            6,
            7,
            8-> {
                Log.e("ProfileInstaller", resultToString, data as Throwable?)
            }
            else ->{
                Log.d("ProfileInstaller", resultToString)
            }

        }
        (target as ProfileInstallReceiver).resultCode = code
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingMenuPopup
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null)
        val list = popup.showingMenus
        var menuIndex = -1
        for (i in 0 until list.size) {
            if (menu === list[i].menu) {
                menuIndex = i
                break
            }
        }
        // If the menu is not in popup.showingMenus, nothing is scheduled. Otherwise the next
        // entry, or null when the menu is last, is passed on.
        if (menuIndex == -1) {
            return
        }
        val nextIndex = menuIndex + 1
        val runnable = MultiTypeRunnable(
            this,
            if (nextIndex < list.size) list[nextIndex] else null,
            item,
            menu,18)
        // The runnable is posted 200 ms ahead with menu as its token, so onItemHoverExit() can
        // cancel just this menu's callbacks. The first line has already dropped every pending
        // callback on the handler.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        popup.subMenuHoverHandler.postAtTime(runnable, menu, uptimeMillis)
    }

    override fun writeJson(writer: JsonWriter) {
        writer.name("params").beginObject()
        val body = target as ByteArray
        val length = body.size
        val base64 = Base64.encodeToString(body, Base64.DEFAULT)
        // Bodies under 10000 bytes are written inline as Base64. Larger ones get only the MD5 of
        // the Base64 text, and if that digest is null no body field is written at all.
        if (length < 10000) {
            writer.name("body").value(base64)
        } else {
            val digest = Hashing.hexDigest(base64, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // This is the raw byte count, not the Base64 length, so a 3-byte body reports 3 even
        // though its Base64 text is 4 characters.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    override fun get(): Any? {
        when(kind){
            // Kind 4 returns target as is. Every other kind expects target to be another
            // MultiTypeWrapper whose target is a Context.
            4->{
                return target
            }else->{
            return SchemaManager(
                SchemaManager.SCHEMA_VERSION,
                (target as MultiTypeWrapper).target as Context,
                "com.google.android.datatransport.events")
        }
            }
    }

    fun getItemOrNull(i: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val permissions = map.keys.map { it as String }.toTypedArray()
        val results = ArrayList<Any?>(map.values)
        val grantResults = IntArray(results.size)
        for (i in results.indices) {
            // true maps to PERMISSION_GRANTED and false to PERMISSION_DENIED. Keys and values come
            // from the same map, so index i pairs each permission with its result.
            grantResults[i] = (if (results[i] as Boolean) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)
        }
        // Each result consumes one queued request from the front of pendingResults, even when the
        // fragment is unknown.
        val request = (target as FragmentManagerState).pendingResults.pollFirst()
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val fragment = request.who
            val known = (target as FragmentManagerState).store.findFragment(fragment)
            if (known == null) {
                Log.w(
                    "FragmentManager",
                    "Permission request result delivered for unknown Fragment $fragment")
            } else {
                known.onRequestPermissionsResult(request.requestCode, permissions, grantResults)
            }
        }
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun hasPendingTask(): Boolean {
        val component = target as MeasurementComponent
        // A non-empty app id returns false without consulting the logger.
        if (!TextUtils.isEmpty(component.appId)) {
            return false
        }
        val logger = component.logger
        MeasurementComponent.checkCreated(logger)
        return logger.isLoggable(Log.DEBUG)
    }

    override fun onEvent(event: AdEvent) {
        (target as AdEventRecorder).record(event)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingMenuPopup
        popup.subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onComplete(task: Task<Any?>) {
        // An exception takes precedence over the canceled flag. When the task is canceled without
        // an exception, cancel(null) is called instead of resuming with its result.
        val exception: Exception? = task.exception
        if (exception == null) {
            if (task.canceled) {
                (target as CancellableContinuation<Any?>).cancel(
                    null,
                )
                return
            } else {
                (target as CancellableContinuation<Any?>).resumeWith(
                    Result.success(task.result))
                return
            }
        }
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
    }

    fun getEmptyItem(i: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun getCachedValue(descriptor: SerialDescriptor, key: DescriptorSchemaCacheKey): Any? {
        // This is a two-level lookup by descriptor, then key. A missing descriptor map yields null
        // rather than throwing.
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as
                Map<Any?, Any?>?
        return map?.get(key)
    }

    // Flags the metadata when the matched text equals the target string.
    override fun handleEmoji(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        metadata: TypefaceEmojiRasterizer,
    ): Boolean {
        if (TextUtils.equals(
                charSequence.subSequence(start, end),
                (target as String))) {
            // Keeps only the low two bits of cache, drops every higher bit and sets bit 2. For
            // example, cache = 0b1011 becomes 0b0011, then 0b0111. The method returns false on a match
            // and true otherwise.
            metadata.cache = metadata.cache and 0b00000011 or 4
            return false
        }
        return true
    }

    fun serializeToJson(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val builder = target as JsonDataEncoderBuilder
            val encoder = JsonValueObjectEncoderContext(
                stringWriter,
                builder.objectEncoders,
                builder.valueEncoders,
                builder.fallbackEncoder,
                builder.ignoreNullValues)
            encoder.add(value)
            encoder.close()
            encoder.jsonWriter.flush()
        } catch (unused: IOException) {
        }
        return stringWriter.toString()
    }

    fun uploadSessionEvent(event: SessionEvent) {
        val factory =
            (target as com.google.firebase.inject.Provider<*>).get() as TransportFactoryImpl
        val encoding = Encoding(
            "json")
        val transformer = Transformer(
            6,
            this)
        factory.getTransport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transformer,
        ).schedule(Event(
            event,
            Priority.DEFAULT),
            TransportScheduleCallback(
                11))
    }
}
