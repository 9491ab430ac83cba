/*
 * Static helpers gathered in one companion object. They cover ad display (interstitial behind a
 * blocking please-wait dialog, native ads into a layout, Mobile Ads start-up), runtime-permission
 * plus app-op checks, reflective WebView provider lookup, HTTP header parsing and body conversion,
 * buffer reads, Kotlin-to-Java class mapping, and progression arithmetic. Every ad path first asks
 * PrefsHelper.isPurchased and does nothing for purchasers. showAdThenStart is the exception: for
 * purchasers it starts the intent directly. The companion's @JvmField properties hold shared
 * mutable state, the loaded ad objects and the latest please-wait dialog, which any caller can
 * read or replace.
 */
package app.ads

import adlog.AdExecutors
import adlog.AdLog
import ads.InitializationListener
import ads.InterstitialLoadCallback
import ads.NoOpLoadCallback
import com.google.android.gms.ads.AdRequest
import adsapi.NativeAdLoaderBuilder
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Process
import android.os.RemoteException
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import backpress.BackDispatcherOwner
import app.telemetry.TypedWrapper
import bytes.BytePacket
import bytes.ConverterNotFoundException
import bytes.ReadBuffer
import callbacks.CompletionCallback
import client.AdRequestData
import client.AdRequestParcels
import client.ClientSingletons
import client.InitializationCallback
import client.InitializeTask
import client.MobileAdsManager
import client.RequestBuilderData
import client.VideoOptionsParcel
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.android.gms.internal.ads.AdFlags
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.RewardedAd
import com.google.android.gms.internal.ads.RewardedInterstitialAd
import com.google.android.gms.internal.ads.ClientSwitch
import com.google.android.gms.internal.ads.NativeAdListenerWrapper
import com.google.android.gms.internal.measurement.NativeAdHandler
import com.lorronix.deepseek_ai.R
import compat.BaseActivity
import components.AppComponent
import components.Dependency
import dialogs.PleaseWaitDialog
import extensions.ChannelExtensions
import factories.ConstantFactory
import factories.ExtractorFactory
import flows.FlowOperators
import fragment.BaseDialogFragment
import fragment.BaseFragmentManager
import fragment.FragmentTransactionRecord
import futures.Completer
import futures.ResolvableFuture
import futures.SafeFuture
import helpers.PacketHelpers
import http.ParsedHeaderParam
import http.ParsedHeaderValue
import com.google.android.gms.ads.interstitial.InterstitialAd
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.EOFException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import memory.MemoryCopy
import okhttp3.TlsVersion
import permissions.AppOpsHelper
import permissions.AppOpsHelperQ
import app.prefs.PrefsHelper
import responses.HttpResponseBase
import responses.SavedResponse
import savedstate.SavedStateOwner
import serialization.ContextDescriptor
import serialization.Descriptor
import serializationinternal.NullableDescriptor
import tags.FutureTag
import tasks.LoadAdTask
import typeinfo.TypeInfoData
import validation.Checks
import versions.ConverterFlow
import versions.DeserializedFlow
import versions.VersionExtractor
import versions.LibraryVersion
import video.VideoOptionsBuilder

abstract class ActivityUtils {
    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isLoaded(): Boolean

    abstract fun setActive(active: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    companion object {
        // Shared slot for a loaded interstitial; none of the companion methods shown write it, so
        // it stays null until other code assigns it.
        @JvmField
        var interstitialAd: InterstitialAd? = null

        // Shared slot for a rewarded ad, null until assigned elsewhere; @JvmField makes it a
        // public static field with no getter.
        @JvmField
        var rewardedAd: RewardedAd? = null

        // Shared slot for a rewarded interstitial ad, null until assigned elsewhere.
        @JvmField
        var rewardedInterstitialAd: RewardedInterstitialAd? = null

        // showPleaseWaitDialog replaces this with each new dialog without dismissing the previous
        // one, so only the newest dialog stays reachable here.
        @JvmField
        var dialogFragment: PleaseWaitDialog? = null

        // For non-purchasers it shows the blocking dialog first and then starts an asynchronous
        // interstitial load; the activity and intent go to InterstitialLoadCallback, so starting
        // the intent in that case is left to the callback. Purchasers skip the ad and start the
        // intent at once with request code 0.
        @JvmStatic
        fun showAdThenStart(activity: Activity, intent: Intent?) {
            if (!PrefsHelper.isPurchased(activity)) {
                showPleaseWaitDialog(activity)
                val request = AdRequest(TypedWrapper(6))
                InterstitialAd.load(activity, activity.getString(R.string.ad_interstitial_id), request, InterstitialLoadCallback(activity, intent))
            } else {
                startActivityIfIntent(activity, intent, 0)
            }
        }

        @JvmStatic
        fun startActivityIfIntent(activity: Activity, intent: Intent?, requestCode: Int) {
            // A null intent is ignored silently; startActivityForResult routes the result back to
            // the activity's onActivityResult tagged with requestCode.
            if (intent != null) {
                activity.startActivityForResult(intent, requestCode)
            }
        }

        // start is inclusive and end exclusive, as in String.substring, which throws if either is
        // out of range. Example: (2, 7, "a:  bc  d") takes "  bc " and returns "bc".
        @JvmStatic
        fun substringTrimmed(start: Int, end: Int, text: String): String {
            val part = text.substring(start, end)
            return part.trim()
        }

        // Builds the dialog, stores it in dialogFragment, makes it non-cancelable and adds it
        // through the host's fragment manager, but only when the host is a BaseActivity.
        @JvmStatic
        fun showPleaseWaitDialog(context: Activity) {
            val dialog = PleaseWaitDialog()
            dialog.hostActivity = context
            dialog.title = context.getString(R.string.please_wait_title)
            dialog.message = context.getString(R.string.please_wait_message)
            dialogFragment = dialog
            dialog.title = "Please Wait"
            dialog.message = "Ad Loading..."
            // Cancelable is cleared on the fragment and also on any Dialog it has already created,
            // so a back press cannot dismiss a dialog that already exists.
            val fragment: BaseDialogFragment = dialogFragment!!
            fragment.cancelable = false
            val shownDialog: Dialog? = fragment.shownDialog
            if (shownDialog != null) {
                shownDialog.setCancelable(false)
            }
            val current = dialogFragment!!
            val hostActivity: Activity? = current.hostActivity
            // Only a BaseActivity exposes a fragment manager here. For any other activity nothing
            // is shown, although dialogFragment has already been replaced.
            val baseActivity: BaseActivity? = if (hostActivity is BaseActivity) hostActivity else null
            val fragmentManager: BaseFragmentManager? = if (baseActivity != null) {
                baseActivity.fragmentController.host.fragmentManager
            } else {
                null
            }
            if (fragmentManager != null) {
                try {
                    // The flags are set before the transaction is committed so the fragment's
                    // state matches a normal show call.
                    current.dismissed = false
                    current.shownByMe = true
                    val transaction = FragmentTransactionRecord(fragmentManager)
                    transaction.reorderingAllowed = true
                    transaction.addOperation(0, current, null, 1)
                    transaction.commit(false)
                } catch (e: IllegalStateException) {
                    Log.e("PleaseWaitDialog", "show: FragmentManager has been destroyed", e)
                }
            }
        }

        // Bridges a coroutine Deferred to a SafeFuture. The Completer links the returned future
        // with a separate cancellation future, and a CompletionCallback registered through
        // invokeOnCompletion runs once the deferred finishes.
        @JvmStatic
        fun asListenableFuture(deferred: Deferred<*>): SafeFuture {
            val completer = Completer()
            completer.cancellationFuture = ResolvableFuture()
            val future = SafeFuture(completer)
            completer.future = future
            completer.tag = FutureTag::class.java
            try {
                deferred.invokeOnCompletion(CompletionCallback(completer, 4, deferred))
                // The tag is changed to a descriptive string only after registration succeeds. If
                // registration fails it still holds the FutureTag class.
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // A failed registration is not thrown to the caller; the exception is stored in
                // the returned future, so the caller sees it when reading the result.
                future.delegate.setException(e)
            }
            return future
        }

        // Only the first count slots are checked. A count larger than the array throws
        // ArrayIndexOutOfBoundsException, and a null at slot 3 throws NullPointerException("at
        // index 3").
        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<Any?>) {
            for (index in 0 until count) {
                if (array[index] == null) {
                    throw NullPointerException(StringBuilder(20).append("at index ").append(index).toString())
                }
            }
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            // The permission is first checked for this process's own pid and uid; any result other
            // than -1 goes on to the app-op check.
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                // A permission with no matching app op counts as granted once the runtime check
                // passes and falls through to result = 0.
                val op = AppOpsHelper.permissionToOp(permission)
                if (op != null) {
                    if (packageName == null) {
                        // With no package name on the context, it falls back to the first package
                        // registered for the uid; if there is none, the method returns -1.
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    // Both uids come from Process.myUid, so the branch turns on whether
                    // packageName still equals the context's own package name, which is false
                    // after the fallback above.
                    if (currentUid == myUid && currentPackage == packageName) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = AppOpsHelperQ.getAppOpsManager(context)
                            // On API 29+ the op is checked for the calling uid, and only if that
                            // gives 0 (AppOpsManager.MODE_ALLOWED) is it checked again for this
                            // app's own uid and op package name.
                            var opMode = AppOpsHelperQ.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
                            if (opMode == 0) {
                                opMode = AppOpsHelperQ.checkOpNoThrow(manager, op, myUid, AppOpsHelperQ.getOpPackageName(context))
                            }
                            mode = opMode
                        } else {
                            mode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager::class.java), op, packageName)
                        }
                    } else {
                        mode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager::class.java), op, packageName)
                    }
                    // Any mode other than allowed, whether ignored, errored or default, is
                    // reported as -2.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        // Registers a LibraryVersion component whose factory is a ConstantFactory wrapping
        // versionInfo built from name and version, so no dependencies are declared.
        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): AppComponent {
            val versionInfo = LibraryVersion(name, version)
            val builder: AppComponent.Builder = AppComponent.builder(LibraryVersion::class.java)
            builder.type = 1
            builder.factory = ConstantFactory(10, versionInfo)
            return builder.build()
        }

        // Offers the body to the converters in list order through the flow pipeline. The
        // ByteChannel casts throw ClassCastException if the channel is not a ByteChannel. Example:
        // when no converter matches and the channel is still open, the raw channel itself is
        // returned for the caller to read.
        @JvmStatic
        suspend fun convertBody(
            converters: ArrayList<*>,
            channel: ByteReadChannel,
            typeInfo: TypeInfoData,
            charset: Charset
        ): Any? {
            val source = ConverterFlow(converters)
            val mapped = DeserializedFlow(source, charset, typeInfo, channel, 27)
            // Takes the first non-null converter result, or stops early once the channel's
            // isClosedForRead is true.
            var result: Any? = FlowOperators.firstOrNull(mapped) { converted ->
                converted != null || (channel as ByteChannel).isClosedForRead
            }
            // If nothing converted and isClosedForRead is true, it throws. Otherwise the channel
            // itself is returned as the result.
            if (result == null) {
                val byteChannel = channel as ByteChannel
                result = byteChannel
                if (byteChannel.isClosedForRead) {
                    throw ConverterNotFoundException("No suitable converter found for $typeInfo", null)
                }
            }
            return result
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        // Finds the class loader that holds the WebView implementation, loads the support-library
        // glue class from it and calls its static createWebViewProviderFactory.
        fun createWebViewProviderFactory(): InvocationHandler {
            val loader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                // API 28 and above expose the loader directly; older versions need the hidden
                // static WebView.getFactory, reached through reflection.
                loader = WebViewClassLoaders.getWebViewClassLoader()
            } else {
                val factory: Any?
                try {
                    val declaredMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
                    declaredMethod.isAccessible = true
                    factory = declaredMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Reflection failures in this older-API path are rethrown unchecked, wrapped
                    // in RuntimeException.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // If getFactory returns null, this throws NullPointerException.
                loader = factory!!.javaClass.classLoader
            }
            // Passing false loads the glue class without running its static initializers. Failures
            // here and in the invoke propagate as the declared checked exceptions, and the cast
            // fails if the result is not an InvocationHandler.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler
        }

        // Matching is exact and case-sensitive: "TLSv1.2" gives TLS_1_2, while "tlsv1.2" or
        // "TLSv1.4" throws IllegalArgumentException.
        @JvmStatic
        fun tlsVersionForJavaName(javaName: String): TlsVersion {
            return when (javaName) {
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        // Unlike libraryVersionComponent, this component declares a required Context dependency,
        // and its ExtractorFactory is given the name and the extractor instead of a fixed version.
        @JvmStatic
        fun versionExtractorComponent(name: String, extractor: VersionExtractor): AppComponent {
            val builder: AppComponent.Builder = AppComponent.builder(LibraryVersion::class.java)
            builder.type = 1
            builder.add(Dependency.required(Context::class.java))
            builder.factory = ExtractorFactory(name, 3, extractor)
            return builder.build()
        }

        // Unwraps nullable wrappers recursively until a context descriptor is found. Example:
        // Nullable(Nullable(Context(Foo))) gives Foo's KClass, and any other descriptor gives
        // null.
        @JvmStatic
        fun capturedKClass(descriptor: Descriptor): KClass<*>? {
            return if (descriptor is ContextDescriptor) {
                descriptor.kClass
            } else if (descriptor is NullableDescriptor) {
                capturedKClass(descriptor.original)
            } else {
                null
            }
        }

        @JvmStatic
        fun getIntProperty(name: String, defaultValue: Int): Int {
            var value: String? = null
            try {
                // A SecurityManager that forbids property access is treated the same as a missing
                // property.
                value = System.getProperty("io.ktor.utils.io." + name)
            } catch (e: SecurityException) {
            }
            // A missing or non-integer value falls back to defaultValue. Example: name "pool.size"
            // with the property set to "64" gives 64, and with "abc" gives defaultValue.
            var result = defaultValue
            if (value != null) {
                val parsed = value.toIntOrNull()
                if (parsed != null) {
                    result = parsed
                }
            }
            return result
        }

        // Throws ClassCastException for a KClass not backed by ClassBasedDeclarationContainer;
        // Int::class yields the primitive int class.
        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        // Returns the boxed wrapper for primitive classes, for example Int::class to
        // java.lang.Integer, and returns any non-primitive class as it is.
        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            var type: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {
                }
            }
            return type
        }

        // Returns the last value actually reached when stepping from start toward end, which may
        // fall short of end. An empty progression, such as start >= end with a positive step,
        // returns end unchanged.
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    // Kotlin's % can be negative, so each remainder is shifted into 0 until step
                    // before use. Example: start 0, end 10, step 3 gives endRem 1, startRem 0 and
                    // diff 1, so last is 9.
                    val endMod = last % step
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // Reached only when step <= 0, so this test catches exactly step == 0.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Mirror of the positive case, using the step's magnitude. Example: start 10, end
                // 0, step -3 gives startRem 1, endRem 0 and diff 1, so last is 1, matching 10, 7,
                // 4, 1.
                if (start > end) {
                    val negatedStep = -step
                    val startMod = start % negatedStep
                    val startRem = if (startMod < 0) startMod + negatedStep else startMod
                    val endMod = last % negatedStep
                    val diff = (startRem - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                    last += if (diff < 0) diff + negatedStep else diff
                }
            }
            return last
        }

        @JvmStatic
        fun initializeMobileAds(activity: BaseActivity?) {
            // Purchasers skip ad SDK start-up entirely.
            if (!PrefsHelper.isPurchased(activity)) {
                val initializationListener = InitializationListener()
                val manager = MobileAdsManager.getInstance()
                // manager.lock serializes the start-up checks. A call made while start-up is
                // running only queues its listener and returns.
                synchronized(manager.lock) {
                    if (manager.initializing) {
                        manager.listeners.add(initializationListener)
                        return
                    }
                    // When start-up has already finished, the adapter statuses are read and the
                    // result discarded, and the new listener is never registered.
                    if (manager.initialized) {
                        synchronized(manager.settingsLock) {
                            Checks.checkState(
                                "MobileAds.initialize() must be called prior to getting initialization status.",
                                manager.settingManager != null
                            )
                            try {
                                MobileAdsManager.toInitializationStatus(manager.settingManager.getAdapterStatuses())
                            } catch (e: RemoteException) {
                                AdLog.warn("Unable to get Initialization status.")
                            }
                        }
                        return
                    }
                    // The flag is set inside the lock so a concurrent call sees start-up as
                    // running and only queues its listener.
                    manager.initializing = true
                    manager.listeners.add(initializationListener)
                }
                if (activity == null) {
                    throw IllegalArgumentException("Context cannot be null.")
                }
                // Setting-manager setup runs under settingsLock. A RemoteException is logged and
                // start-up continues with the flag setup and the initialize step.
                synchronized(manager.settingsLock) {
                    try {
                        manager.prepareSettingManager(activity)
                        manager.settingManager.setInitializationCallback(InitializationCallback(0, manager))
                        manager.settingManager.setAdapterCreator(AdapterCreator())
                    } catch (e: RemoteException) {
                        AdLog.error("MobileAdsSettingManager initialization failed", e)
                    }
                    // The flags must be initialized before the INIT_ON_BG_THREAD reads below.
                    AdFlags.initialize(activity)
                    // Initialization runs on the background executor when BACKGROUND_INIT and the
                    // INIT_ON_BG_THREAD flag are both set. It runs on the secondary executor when
                    // SECONDARY_INIT and INIT_ON_BG_THREAD are set, and otherwise on the calling
                    // thread.
                    run initialize@{
                        if (ClientSwitch.BACKGROUND_INIT.get() as Boolean) {
                            if (ClientSingletons.instance.flags.read(AdFlags.INIT_ON_BG_THREAD) as Boolean) {
                                AdLog.info("Initializing on bg thread")
                                AdExecutors.backgroundExecutor.execute(InitializeTask(manager, activity, 0))
                                return@initialize
                            }
                        }
                        if (ClientSwitch.SECONDARY_INIT.get() as Boolean) {
                            if (ClientSingletons.instance.flags.read(AdFlags.INIT_ON_BG_THREAD) as Boolean) {
                                AdExecutors.secondaryExecutor.execute(InitializeTask(manager, activity, 1))
                            } else {
                                AdLog.info("Initializing on calling thread")
                                manager.startInitialization(activity)
                            }
                        } else {
                            AdLog.info("Initializing on calling thread")
                            manager.startInitialization(activity)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun loadNativeAd(activity: BaseActivity, layout: RelativeLayout) {
            if (!PrefsHelper.isPurchased(activity)) {
                val builder = NativeAdLoaderBuilder(activity, activity.getString(R.string.ad_native_id))
                val delegate = builder.delegate
                // The layout goes to NativeAdHandler, and the wrapped handler is registered with
                // the loader delegate as its native-ad listener.
                val nativeListener = NativeAdHandler(activity, 3, layout)
                try {
                    delegate.addNativeAdListener(NativeAdListenerWrapper(1, nativeListener))
                } catch (e: RemoteException) {
                    AdLog.error("Failed to add google native ad listener", e)
                }
                // Video starts muted, with no custom controls and no click-to-expand.
                val videoOptions = VideoOptionsBuilder()
                videoOptions.startMuted = true
                videoOptions.customControlsRequested = false
                videoOptions.clickToExpandRequested = false
                try {
                    // Failing to set options is only logged; the load still goes ahead.
                    delegate.setNativeAdOptions(NativeAdOptionsParcel(4, false, -1, false, 1, VideoOptionsParcel(videoOptions), false, 0, 0, false, 0))
                } catch (e: RemoteException) {
                    AdLog.error("Failed to specify native ad options", e)
                }
                // Load events go to a no-op callback, so success is seen only through the native
                // listener registered above.
                builder.withAdListener(NoOpLoadCallback())
                val loader = builder.build()
                val request = RequestBuilderData()
                // A fixed test device id is added to every request built here.
                request.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                val adRequestData = AdRequestData(request)
                val loaderContext: Context = loader.context
                // Flags are initialized from the loader's context before LOAD_ON_BG_THREAD is
                // read.
                AdFlags.initialize(loaderContext)
                // Loads on the secondary executor when BACKGROUND_NATIVE_LOAD and the
                // LOAD_ON_BG_THREAD flag are both set.
                // Otherwise it loads on the calling thread, logging any RemoteException.
                if (ClientSwitch.BACKGROUND_NATIVE_LOAD.get() as Boolean) {
                    if (ClientSingletons.instance.flags.read(AdFlags.LOAD_ON_BG_THREAD) as Boolean) {
                        AdExecutors.secondaryExecutor.execute(LoadAdTask(loader, 27, adRequestData))
                        return
                    }
                }
                try {
                    loader.service.loadAd(AdRequestParcels.from(loaderContext, adRequestData))
                } catch (e: RemoteException) {
                    AdLog.warnWithCause("Failed to load ad.", e)
                }
            }
        }

        // Splits a header into comma-separated values, each with optional ';'-separated parameters.
        @JvmStatic
        fun parseHeaderValues(text: String?): List<ParsedHeaderValue> {
            // A null input returns an empty list. The lazies allocate a list only when an item or
            // parameter is actually added.
            var result: List<ParsedHeaderValue> = emptyList()
            if (text != null) {
                val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<ParsedHeaderValue>() }
                var start = 0
                // The outer loop makes one item per comma-separated segment; start always points
                // at the first character of the current segment.
                while (start <= text.lastIndex) {
                    val params = lazy(LazyThreadSafetyMode.NONE) { ArrayList<ParsedHeaderParam>() }
                    var valueEnd: Int? = null
                    var position = start
                    segment@ while (true) {
                        if (position <= text.lastIndex) {
                            val ch = text[position]
                            if (ch != ',') {
                                if (ch == ';') {
                                    // Only the first ';' ends the value text, so later parameters
                                    // never extend it.
                                    if (valueEnd == null) {
                                        valueEnd = position
                                    }
                                    position++
                                    var paramEnd = position
                                    while (true) {
                                        if (paramEnd > text.lastIndex) {
                                            // A parameter name that runs to the end of the text
                                            // with no '=' is stored with an empty value.
                                            addParameter(params, text, position, paramEnd, "")
                                            break
                                        }
                                        val paramChar = text[paramEnd]
                                        if (paramChar == '=') {
                                            val valueStart = paramEnd + 1
                                            // first: index after the value, second: the parsed value
                                            val parsed: Pair<Int, String> = run parse@{
                                                // An '=' at the very end of the text gives an empty
                                                // value.
                                                if (text.length == valueStart) {
                                                    Pair(valueStart, "")
                                                } else if (text[valueStart] != '"') {
                                                    // An unquoted value runs up to the next ';' or ','
                                                    // and is trimmed. Example: "a; q=0.8, b" gives q =
                                                    // "0.8", with scanning resuming at the comma.
                                                    var index = valueStart
                                                    while (index <= text.lastIndex) {
                                                        val valueChar = text[index]
                                                        if (valueChar == ';' || valueChar == ',') {
                                                            return@parse Pair(index, substringTrimmed(valueStart, index, text))
                                                        }
                                                        index++
                                                    }
                                                    Pair(index, substringTrimmed(valueStart, index, text))
                                                } else {
                                                    // A quoted value is read from the character after
                                                    // the opening quote. A quote ends it only when
                                                    // followed by optional spaces and then a ';' or the
                                                    // end of the text.
                                                    var index = paramEnd + 2
                                                    val builder = StringBuilder()
                                                    while (index <= text.lastIndex) {
                                                        val valueChar = text[index]
                                                        if (valueChar == '"') {
                                                            val afterQuote = index + 1
                                                            var next = afterQuote
                                                            while (next < text.length && text[next] == ' ') {
                                                                next++
                                                            }
                                                            if (next == text.length || text[next] == ';') {
                                                                return@parse Pair(afterQuote, builder.toString())
                                                            }
                                                        }
                                                        if (valueChar == '\\' && index < text.lastIndex - 2) {
                                                            builder.append(text[index + 1])
                                                            index += 2
                                                            continue
                                                        }
                                                        builder.append(valueChar)
                                                        index++
                                                    }
                                                    // With no closing quote, the value keeps its leading
                                                    // quote and the position moves to the end of the
                                                    // text. Example: a;p="xy gives p = "xy with the
                                                    // quote.
                                                    Pair(index, "\"" + builder.toString())
                                                }
                                            }
                                            addParameter(params, text, position, paramEnd, parsed.second)
                                            // The segment scan resumes just past the value, so a
                                            // ';' or ',' found there is handled by the loop above.
                                            position = parsed.first
                                            continue@segment
                                        }
                                        // A parameter with no '=' ends at the next ';' or ',' and
                                        // gets an empty value.
                                        if (paramChar == ';' || paramChar == ',') {
                                            addParameter(params, text, position, paramEnd, "")
                                            break
                                        }
                                        paramEnd++
                                    }
                                    position = paramEnd
                                    continue
                                }
                                position++
                                continue
                            }
                            // A comma closes the current item; its value is the trimmed text
                            // before the first ';', or up to the comma if there was none.
                            items.value.add(
                                ParsedHeaderValue(
                                    substringTrimmed(start, valueEnd ?: position, text),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                            // Skips the comma itself. A trailing comma leaves start past the end,
                            // so it adds no empty item, while "a,,b" does add an empty middle
                            // item.
                            position++
                        } else {
                            items.value.add(
                                ParsedHeaderValue(
                                    substringTrimmed(start, valueEnd ?: position, text),
                                    if (params.isInitialized()) params.value else emptyList()
                                )
                            )
                        }
                        start = position
                        break
                    }
                }
                if (items.isInitialized()) {
                    result = items.value
                }
            }
            return result
        }

        // Parameters whose names are blank after trimming are dropped, as the empty name in "a;
        // =x" is. The params list is created only on the first real parameter.
        @JvmStatic
        fun addParameter(
            params: Lazy<ArrayList<ParsedHeaderParam>>,
            text: String,
            start: Int,
            end: Int,
            value: String
        ) {
            val name = substringTrimmed(start, end, text)
            if (name.length == 0) {
                return
            }
            params.value.add(ParsedHeaderParam(name, value))
        }

        // Copies exactly length unread bytes from source into destination starting at its current
        // position, then consumes them from source.
        @JvmStatic
        fun readFully(source: ReadBuffer, destination: ByteBuffer, length: Int) {
            val memory = source.memory
            val readPosition = source.readPosition
            // Too few readable bytes throw EOFException before anything changes. Example: read
            // position 4, write position 10 and length 8 leave only 6 bytes.
            if (source.writePosition - readPosition < length) {
                throw EOFException("Not enough bytes to read a buffer content of size $length.")
            }
            val limit = destination.limit()
            try {
                (destination as Buffer).limit(destination.position() + length)
                MemoryCopy.copyTo(memory, destination, readPosition)
            } finally {
                (destination as Buffer).limit(limit)
            }
            // The read position advances only after a successful copy.
            source.discardExact(length)
        }

        @JvmStatic
        suspend fun saveResponse(response: HttpResponseBase): SavedResponse {
            val channel: ByteReadChannel = response.getContent().getChannel()
            val packet = ChannelExtensions.readRemaining(channel)
            val bytes = PacketHelpers.readBytes(packet as BytePacket)
            return SavedResponse(response.call, response.getRequest(), response.getContent(), bytes)
        }

        @JvmStatic
        fun setSavedStateOwner(view: View, owner: SavedStateOwner?) {
            // The owner is stored as a view tag under a resource-id key; passing null clears it.
            view.setTag(R.id.view_tree_saved_state_owner, owner)
        }

        @JvmStatic
        fun setBackDispatcherOwner(view: View, owner: BackDispatcherOwner?) {
            // Stored the same way under its own resource-id key, so the two owners never overwrite
            // each other.
            view.setTag(R.id.view_tree_back_dispatcher_owner, owner)
        }
    }
}
