package app.random;

import java.io.Serializable;

/**
 * Holds no state. Every call forwards to RandomSource.defaultSource at call time.
 */
public final class SerializableRandomSource extends RandomSource implements Serializable {
    @Override
    public final int nextInt() {
        int nextInt = RandomSource.defaultSource.nextInt();
        return nextInt;
    }

    @Override
    public final int nextBoundedInt() {
        int nextBoundedInt = RandomSource.defaultSource.nextBoundedInt();
        return nextBoundedInt;
    }
}
