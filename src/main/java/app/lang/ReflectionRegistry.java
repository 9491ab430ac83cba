package app.lang;

/** Holds the one reflection factory that property references are made through. */
public final class ReflectionRegistry {
    /**
     * Created eagerly at class load; every caller shares this single instance.
     */
    public static final ReflectionRegistry factory = new ReflectionRegistry();
}
