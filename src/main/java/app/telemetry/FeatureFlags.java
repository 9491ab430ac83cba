/*
 * Several unrelated roles share one class. As a value supplier, get() uses kind to pick one
 * configuration flag, calling that flag holder's supplier first and then reading the flag. The
 * other interface methods stand alone: a logger factory that hands out the no-op logger, a task
 * runner that starts a worker thread, a time source based on elapsed realtime and an error handler
 * that rethrows. Static helpers filter and encode okhttp protocol lists and build a calendar item
 * style from a style resource.
 */
package app.telemetry;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.ConfigFlagsHolder;
import com.google.android.gms.internal.measurement.ConfigFlags;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

public final class FeatureFlags implements ValueProvider, supply.ValueSupplier, org.slf4j.ILoggerFactory, tasks.TaskRunner, time.TimeSource, errors.ErrorHandler {
    public final int kind;
    public static FeatureFlags instance;

    @Override
    public org.slf4j.Logger getLogger(String name) {
        // Every name gets the same no-op logger, so log calls made through it are dropped.
        return org.slf4j.helpers.NOPLogger.NOP_LOGGER;
    }

    public FeatureFlags(tasks.TaskConfig config) {
        // The config is not stored; this sets kind 20, which get() serves from its default branch.
        this.kind = 20;
    }

    @Override
    public tasks.TaskResult run(String name) {
        // Starts the thread and reports success at once, without waiting for it to finish.
        new threads.WorkerThread(1, name).start();
        return tasks.TaskResult.SUCCESS;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                // Each case first calls the holder's supplier and then reads the flag; getClass()
                // on the result throws NullPointerException when the flag is null.
                q3_2.supplier.get();
                Boolean flag = (Boolean) s3_2.b.get();
                flag.getClass();
                return flag;
            }
            case 1: {
                ConfigFlagsHolder.supplier.get();
                // Narrowing keeps the low 32 bits of the Long, e.g. 4294967297L becomes 1; cases
                // 3, 8 and 9 narrow the same way.
                return (int) ((Long) ConfigFlags.q.get()).longValue();
            }
            case 2: {
                ConfigFlagsHolder.supplier.get();
                Long value = (Long) ConfigFlags.a0.get();
                value.getClass();
                return value;
            }
            case 3: {
                ConfigFlagsHolder.supplier.get();
                return (int) ((Long) ConfigFlags.v.get()).longValue();
            }
            case 4: {
                ConfigFlagsHolder.supplier.get();
                return (String) ConfigFlags.urlScheme.get();
            }
            case 5: {
                ConfigFlagsHolder.supplier.get();
                return (String) ConfigFlags.urlAuthority.get();
            }
            case 6: {
                ConfigFlagsHolder.supplier.get();
                return (String) ConfigFlags.urlPath.get();
            }
            case 7: {
                ConfigFlagsHolder.supplier.get();
                Long value = (Long) ConfigFlags.V.get();
                value.getClass();
                return value;
            }
            case 8: {
                ConfigFlagsHolder.supplier.get();
                return (int) ((Long) ConfigFlags.u.get()).longValue();
            }
            case 9: {
                ConfigFlagsHolder.supplier.get();
                return (int) ((Long) ConfigFlags.t.get()).longValue();
            }
            case 10: {
                w3_2.supplier.get();
                Boolean flag = (Boolean) y3_2.a.get();
                flag.getClass();
                return flag;
            }
            // Every kind not listed above lands here, including 20 and 25, which other code in
            // this class sets.
            default: {
                w3_2.supplier.get();
                Boolean flag = (Boolean) y3_2.c.get();
                flag.getClass();
                return flag;
            }
        }
    }

    public FeatureFlags(int kind) {
        this.kind = kind;
    }

    public static boolean isDalvik() {
        // Calling equals on the literal returns false when the property is unset, without a null
        // check.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    public static ArrayList protocolNames(List protocols) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList kept = new ArrayList<>();
        for (Object protocol : protocols) {
            // HTTP_1_0 is dropped; the other protocols keep their order.
            if ((okhttp3.Protocol) protocol != okhttp3.Protocol.HTTP_1_0) {
                kept.add(protocol);
            }
        }
        ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(kept, 10));
        for (Object protocol : kept) {
            // Uses okhttp's protocol strings, e.g. [HTTP_1_0, HTTP_1_1, HTTP_2] gives [http/1.1,
            // h2].
            names.add(((okhttp3.Protocol) protocol).toString());
        }
        return names;
    }

    // Each protocol name is written as a one-byte length followed by its text.
    public static byte[] encodeLengthPrefixed(List protocols) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocols, "protocols");
        okio.Buffer sink = new okio.Buffer();
        for (Object name : protocolNames(protocols)) {
            String text = (String) name;
            // The length is the name's char count written as a single byte; for [HTTP_1_1, HTTP_2]
            // the output is 8 'http/1.1' 2 'h2', twelve bytes in all.
            sink.writeByte(text.length());
            sink.writeUtf8(text);
        }
        // Drains the buffer into the returned array.
        return sink.readByteArray();
    }

    public static FeatureFlags createCalendarItemStyle(Context context, int styleResId) {
        // A style resource id of 0 is rejected before any attribute is read.
        util.Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray attributes = context.obtainStyledAttributes(styleResId, style.Styleables.calendarItem);
        // Attribute indices 0, 2, 1 and 3 give left, top, right and bottom, in the order Rect's
        // constructor takes them.
        int insetLeft = attributes.getDimensionPixelOffset(0, 0);
        int insetTop = attributes.getDimensionPixelOffset(2, 0);
        int insetRight = attributes.getDimensionPixelOffset(1, 0);
        int insetBottom = attributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 9);
        MaterialResources.getColorStateList(context, attributes, 7);
        attributes.getDimensionPixelSize(8, 0);
        ShapeAppearanceModel.builder(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0), new AbsoluteCornerSize(0)).build();
        // The TypedArray is recycled here, so it must not be read after this point.
        attributes.recycle();
        FeatureFlags itemStyle = new FeatureFlags(25);
        // Each inset goes through the nonnegative check before the style object is returned.
        util.Preconditions.checkArgumentNonnegative(rect.left);
        util.Preconditions.checkArgumentNonnegative(rect.top);
        util.Preconditions.checkArgumentNonnegative(rect.right);
        util.Preconditions.checkArgumentNonnegative(rect.bottom);
        return itemStyle;
    }

    @Override
    public long currentTime() {
        // Milliseconds since boot, deep sleep included, so changes to the wall clock do not affect
        // it.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object handle(errors.HandledError error) {
        try {
            // Throwing and catching sends the error through rethrow, which throws it again
            // unchanged, so this method never returns normally.
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
