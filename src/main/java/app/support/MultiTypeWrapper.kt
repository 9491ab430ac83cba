package app.support

import A2.N0_2
import A2.P0_2
import A2.e2
import A2.l2_2
import A2.y0_2

import D2.f_2
import D2.h_2
import D2.i
import D2.p_2

import K0.k_2

import Q.u_2

import U1.g_2

import a4.G_2

import android.content.Context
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

import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.internal.ads.I3_2
import com.google.android.gms.internal.ads.J3_2
import com.google.android.gms.internal.ads.Nd
import com.google.android.material.behavior.SwipeDismissBehavior

import d0.n_2

import h0.A_2
import h0.D_2

import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap

import menu.MenuBuilder as l_2
import menu.MenuPresenter.Callback as w_2

import n.E0
import n.W_2

import v5.m_2

import w0.b0_2

import z1.o_2

/**
 * Shared callback object; [kind] selects the behaviour and [target] holds the object it works on.
 */
class MultiTypeWrapper :
    l2_2, B1.b_2, f_2<Any?>,
    u_2, I3_2, U1.f_2,
    n_2<Any?>, w_2, androidx.activity.result.ActivityResultCallback<Any?>,
    i5.c_2<Any?>, E0, W_2,
    D2.d_2<Any?>, u0.c_2<Any?>, h_2<Any?, Any?> {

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
            // Kind 9 picks its helper by API level, with 26 as the split. Kind 25 gets a
            // concurrent map, and every other kind gets a HashSet.
            9 -> target = if (Build.VERSION.SDK_INT >= 26) Q.m_2(this) else Q.l_2(this)
            25 -> target = ConcurrentHashMap<Any, Any>(16)
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * A TextView is wrapped as kind 17.
     */
    constructor(target: TextView) : this(17, f0.g_2(target))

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
            val status = if (!TextUtils.isEmpty(value) && value!!.length <= 1) N0_2.e(value[0]) else P0_2.UNINITIALIZED
            return MultiTypeWrapper(1, status)
        }
    }

    override fun X(str: String?, eventName: String?, bundle: Bundle?) {
        // Without an app id the event is dropped. A warning is logged only when F is non-null.
        if (TextUtils.isEmpty(str)) {
            val service = (target as e2).F
            if (service != null) {
                val logger = service.C
                y0_2.g(logger)
                logger.A.g(eventName, "AppId not known when logging event")
                return
            }
            return
        }
        (target as e2).l().G(A2.E0(this, str, eventName, bundle))
    }

    override fun onCloseMenu(menu: l_2, closeAll: Boolean) {
        (target as appcompat.WindowDelegate).checkCloseActionMenu(menu)
    }

    override fun onOpenSubMenu(menu: l_2): Boolean {
        val callback: Window.Callback? = (target as appcompat.WindowDelegate).window.callback
        if (callback != null) {
            // 108 is Window.FEATURE_SUPPORT_ACTION_BAR, passed as the feature id.
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun o(position: Int, offset: Float) {
    }

    override fun n(value: Int) {
    }

    override fun b(result: Any?) {
        (((target as k_2).u as i).a).l()
    }

    override fun q(settings: Any?): p_2<Any?> {
        val task: p_2<Any?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = b5.h_2.t(null)
        } else {
            val owner = target as b0_2
            y3.l_2.a(owner.v as y3.l_2)
            val controller = owner.v as y3.l_2
            controller.m.r(controller.e.a, null)
            controller.q.c(null)
            task = b5.h_2.t(null)
        }
        return task
    }

    override fun c(): Any {
        return this
    }

    override suspend fun collect(collector: i5.d_2<Any?>) {
        for (item in target as List<*>) {
            collector.emit(item)
        }
    }

    override fun d(view: View): Boolean {
        if ((target as SwipeDismissBehavior<*>).r(view)) {
            val l: Int = if (view.layoutDirection == 1) 1 else 0
            val i: Int = (target as SwipeDismissBehavior<*>).d
            // l is 1 for right-to-left layout. The view slides left (by -width) when d is 0 in
            // left-to-right or d is 1 in right-to-left, and slides right in the other two cases.
            // It is made invisible at the same time.
            view.offsetLeftAndRight(if (i == 0 && l != 0 || i == 1 && l == 0) -view.width else view.width)
            view.alpha = 0f
            return true
        }
        return false
    }

    override fun e(i1: Int, serializable: Serializable?) {
        var resultToString = ""
        when (i1) {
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
        // Only codes 6 to 8 are logged as errors, and for them serializable must be a Throwable or
        // null. Code 9 and unknown codes log an empty message.
        when (i1){
            6,
            7,
            8-> {
                Log.e("ProfileInstaller", resultToString, serializable as Throwable?)
            }
            else ->{
                Log.d("ProfileInstaller", resultToString)
            }

        }
        (target as ProfileInstallReceiver).resultCode = i1
    }

    override fun f(menu: l_2, item: m.n_2) {
        val popup = target as m.f_2
        popup.z.removeCallbacksAndMessages(null)
        val list = popup.B
        val size = list.size
        var path = -1
        for (i in 0 until size) {
            if (menu === (list[i] as m.e_2).b) {
                path = i
                break
            }
        }
        // If the menu is not in popup.B, nothing is scheduled. Otherwise the next entry, or null
        // when the menu is last, is passed on.
        if (path == -1) {
            return
        }
        val nextIndex = path + 1
        val runnable = A2.E0(
            this,
            if (nextIndex < list.size) list[nextIndex] as m.e_2 else null,
            item,
            menu,18)
        // The runnable is posted 200 ms ahead with menu as its token, so j() can cancel just this
        // menu's callbacks. Line 234 has already dropped every pending callback on the handler.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        val handler = popup.z
        handler.postAtTime(runnable, menu, uptimeMillis)
    }

    override fun g(writer: JsonWriter) {
        val marker = g_2.b
        writer.name("params").beginObject()
        val bArr = target as ByteArray
        val length = bArr.size
        val base64 = Base64.encodeToString(bArr, 0)
        // Bodies under 10000 bytes are written inline as Base64. Larger ones get only the MD5 of
        // the Base64 text, and if that digest is null no body field is written at all.
        if (length < 10000) {
            writer.name("body").value(base64)
        } else {
            val digest = U1.e_2.a(base64, "MD5")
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
            return G1.j(
                G1.j.x,
                (target as MultiTypeWrapper).target as Context,
                "com.google.android.datatransport.events")
        }
            }
    }

    fun getItemOrNull(i: Int): Q.k_2? {
        return null
    }

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val permissions = map.keys.map { it as String }.toTypedArray()
        val results = ArrayList<Any?>(map.values)
        val grantResults = IntArray(results.size)
        for (i in results.indices) {
            // true maps to 0 and false maps to -1. Keys and values come from the same map, so
            // index i pairs each permission with its result.
            grantResults[i] = (if (results[i] as Boolean) 0 else -1)
        }
        // Each result consumes one queued request from the front of C, even when the fragment is
        // unknown.
        val poll = (target as D_2).C.pollFirst() as A_2?
        if (poll == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val fragment = poll.u
            val known = (target as D_2).c.e(fragment)
            if (known == null) {
                Log.w(
                    "FragmentManager",
                    "Permission request result delivered for unknown Fragment $fragment")
            } else {
                known.onRequestPermissionsResult(poll.requestCode, permissions, grantResults)
            }
        }
    }

    fun onCommand(i: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    override fun l() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun hasPendingTask(): Boolean {
        val service = target as y0_2
        // A non-empty v returns false without consulting the logger.
        if (!TextUtils.isEmpty(service.v)) {
            return false
        }
        val logger = service.C
        y0_2.g(logger)
        return logger.F(3)
    }

    override fun m(event: J3_2) {
        (target as Nd).c(event)
    }

    override fun i(value: Int) {
    }

    override fun j(menu: l_2, item: m.n_2) {
        val popup = target as m.f_2
        popup.z.removeCallbacksAndMessages(menu)
    }

    override fun p(task: p_2<Any?>) {
        // An exception takes precedence over the d flag. When d is set without an exception,
        // n(null) is called instead of resuming with f().
        val exception: Exception? = task.e()
        if (exception == null) {
            if (task.d) {
                (target as f5.g_2<Any?>).n(
                    null,
                )
                return
            } else {
                (target as f5.g_2<Any?>).resumeWith(
                    Result.success(task.f()))
                return
            }
        }
        (target as f5.g_2<Any?>).resumeWith(Result.failure(exception))
    }

    fun getEmptyItem(i: Int): Q.k_2? {
        return null
    }

    fun getCachedValue(descriptor: r5.g_2, key: m_2): Any? {
        // This is a two-level lookup by descriptor, then key. A missing descriptor map yields null
        // rather than throwing.
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as
                Map<Any?, Any?>?
        return map?.get(key)
    }

    // Flags the metadata when the matched text equals the target string.
    override fun r(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        metadata: d0.u_2,
    ): Boolean {
        if (TextUtils.equals(
                charSequence.subSequence(start, end),
                (target as String))) {
            // Keeps only the low two bits of c, drops every higher bit and sets bit 2. For
            // example, c = 0b1011 becomes 0b0011, then 0b0111. The method returns false on a match
            // and true otherwise.
            metadata.c = metadata.c and 0b00000011 or 4
            return false
        }
        return true
    }

    fun serializeToJson(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as N3.d_2
            val encoder = N3.e_2(
                stringWriter,
                config.a,
                config.b,
                config.c,
                config.d)
            encoder.h(value)
            encoder.j()
            encoder.b.flush()
        } catch (unused: IOException) {
        }
        return stringWriter.toString()
    }

    fun uploadSessionEvent(event: G_2) {
        val transport =
            (target as R3.b_2<*>).get() as w1.e_2
        val encoding = w1.b_2(
            "json")
        val transformer = F1.h_2(
            6,
            this)
        (transport as o_2).a(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transformer,
        ).g(w1.a_2(
            event,
            w1.c_2.DEFAULT),
            n3.h_2(
                11))
    }
}
