package app.telemetry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Lifecycle flags; every flag made by register is listed in flags, which FlagCache refreshes. */
public final class FlagConstants {
    /**
     * Must stay above the flags: static fields initialize in order and register adds to this.
     * Copy-on-write allows iterating during adds.
     */
    public static final List flags = new CopyOnWriteArrayList();
    public static final FlagCache IN_MEMORY_BACKGROUND_STATE = register("measurement.in_memory_background_state", false);
    public static final FlagCache FOREGROUND_TRIGGER_RETRY = register("measurement.foreground_trigger_retry", true);

    static FlagCache register(String name, Object defaultValue) {
        FlagCache flag = new FlagCache(name, defaultValue, null);
        flags.add(flag);
        return flag;
    }
}
