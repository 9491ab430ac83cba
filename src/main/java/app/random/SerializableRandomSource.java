/*
 * Serializable RandomSource with no fields that forwards both methods to
 * RandomSource.defaultSource at call time, so no generator state is serialized.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSource implements Serializable {
    @Override
    public final int nextInt() {
        return RandomSource.defaultSource.nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        return RandomSource.defaultSource.nextBoundedInt();
    }
}
