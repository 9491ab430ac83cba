/*
 * One abstract base whose kind field decides what target holds and so which methods apply. Kind 0
 * wraps a Telemetry and hands out its components, kind 2 holds an AdBinding built around this
 * instance, kind 3 keeps a LinkedHashMap from names to string lists, kind 4 wraps a list of items
 * and kind 5 holds a new Registry. Each method casts target to the type it expects, so calling one
 * meant for another kind fails with ClassCastException. The name-to-values methods share one map:
 * addValue and getOrCreateList fill it, while getValues, getFirstValue, names and getEntries read
 * it.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.internal.ads.AdInfoFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import versions.DeserializedFlow;

public abstract class BaseValues implements TelemetryComponent, valuemaps.ValuesBuilder, registry.Registrable {
    // Selects which of the merged behaviours this instance serves.
    public final int kind;
    /**
     * Its runtime type depends on kind and on the constructor used, and it stays null when the
     * (int, byte) constructor gets a kind other than 2 or 3.
     */
    public Object target;

    public adinfo.AdInfo getAdInfo() {
        return AdInfoFactory.INSTANCE.create((AdBinding) target);
    }

    /**
     * The component getters pass each field through a Telemetry verify call before returning it,
     * while getClock, getDispatcher and getContext return theirs unchecked.
     */
    public EventStore getEventStore() {
        EventStore eventStore = ((Telemetry) target).eventStore;
        Telemetry.verifyComponent(eventStore);
        return eventStore;
    }

    public SessionTracker getSessionTracker() {
        SessionTracker sessionTracker = ((Telemetry) target).sessionTracker;
        Telemetry.verifyComponent(sessionTracker);
        return sessionTracker;
    }

    public void checkThread() {
        TelemetryScheduler scheduler = ((Telemetry) target).scheduler;
        Telemetry.verifyInitialized(scheduler);
        scheduler.checkThread();
    }

    @Override
    public TelemetryLog getLog() {
        TelemetryLog log = ((Telemetry) target).log;
        Telemetry.verifyInitialized(log);
        return log;
    }

    @Override
    public TelemetryScheduler getScheduler() {
        TelemetryScheduler scheduler = ((Telemetry) target).scheduler;
        Telemetry.verifyInitialized(scheduler);
        return scheduler;
    }

    @Override
    public timing.Clock getClock() {
        return ((Telemetry) target).clock;
    }

    @Override
    public dispatch.Dispatcher getDispatcher() {
        return ((Telemetry) target).dispatcher;
    }

    @Override
    public void addValue(String name, Iterable values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        // The list is created and the name checked before any value is read, so an empty iterable
        // still leaves an empty list under the name; values are checked one at a time, so a
        // failing check keeps those already added.
        List list = getOrCreateList(name);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            String value = (String) it.next();
            checkValue(value);
            list.add(value);
        }
    }

    @Override
    public List getValues(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // Returns the stored list itself, or null when the name was never added, so changes made
        // to it by callers land in the map.
        return (List) ((Map) target).get(name);
    }

    @Override
    public Context getContext() {
        return ((Telemetry) target).context;
    }

    @Override
    public Set getEntries() {
        Set set = ((Map) target).entrySet();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "<this>");
        // Read-only view: nothing can be changed through it, but later additions to the map show
        // through it.
        Set unmodifiableSet = Collections.unmodifiableSet(set);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }

    @Override
    public List getValues() {
        return (List) target;
    }

    public void addValue(String name, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // The value is checked before the list is fetched, so a rejected value leaves no new empty
        // entry behind.
        checkValue(value);
        getOrCreateList(name).add(value);
    }

    @Override
    public boolean isEmpty() {
        List list = (List) target;
        // A list holding one empty item also counts as empty, e.g. [emptyItem] gives true while
        // [emptyItem, emptyItem] gives false.
        return list.isEmpty() || (list.size() == 1 && ((items.Item) list.get(0)).isEmpty());
    }

    @Override
    public Set names() {
        return ((Map) target).keySet();
    }

    public List getOrCreateList(String name) {
        Map map = (Map) target;
        List list = (List) map.get(name);
        // checkName runs only when a new entry is made, so names already present are not checked
        // again; for kind 3 the map keeps insertion order.
        if (list == null) {
            list = new ArrayList<>();
            checkName(name);
            map.put(name, list);
        }
        return list;
    }

    public String getFirstValue(String name) {
        List entries = getValues(name);
        if (entries != null) {
            // Null both when the name is absent and when its list is empty.
            return (String) kotlin.collections.CollectionsKt.firstOrNull(entries);
        }
        return null;
    }

    /**
     * These two hooks can be overridden by subclasses; here they only reject null.
     */
    public void checkName(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
    }

    public void checkValue(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    }

    public abstract String getName();

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // Kind 4 prints e.g. values=[a, b], and an empty string for an empty list; all
                // other kinds use Object's default.
                StringBuilder sb = new StringBuilder();
                List list = (List) target;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public BaseValues(Telemetry telemetry) {
        this.kind = 0;
        // A null Telemetry is rejected before it is stored.
        dagger.internal.Preconditions.checkNotNull(telemetry);
        this.target = telemetry;
    }

    public abstract void onEvent(DeserializedFlow event);

    public abstract void reset();

    public BaseValues(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = new AdBinding(14, this);
                break;
            case 3:
                this.target = new LinkedHashMap<>();
                break;
            default:
                break;
        }
    }

    public BaseValues(int ignored) {
        this.kind = 5;
        this.target = new registry.Registry();
    }

    public BaseValues(List list) {
        this.kind = 4;
        this.target = list;
    }
}
