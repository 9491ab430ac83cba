/*
 * Adapts the java.util.Random from getRandom to RandomSource; the bounded value runs from zero up
 * to 2147418112, exclusive.
 */
package app.random;

import java.util.Random;

public abstract class ProvidedRandomSource extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return getRandom().nextInt(2147418112);
    }
}
