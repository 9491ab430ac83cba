/*
 * Takes its Random on each call from threadLocal.get(); Intrinsics throws if that value is null,
 * and ProvidedRandomSource then draws from it.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends ProvidedRandomSource {
    public final app.threads.RandomThreadLocal threadLocal = new app.threads.RandomThreadLocal(1);

    @Override
    public final Random getRandom() {
        Object random = this.threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return (Random) random;
    }
}
