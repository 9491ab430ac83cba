/*
 * Checks that random sources draw the same values as a java.util.Random with the same seed. It
 * also checks that the thread-local source returns the same Random on repeated calls in one thread
 * and a different one in another thread. Finally it checks that the serializable instance draws
 * from the default source's Random on the calling thread.
 */
package app.random;

import static org.junit.Assert.*;

import java.util.Random;
import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void sourcesDrawFromJavaUtilRandom() throws Exception {
        ProvidedRandomSource seeded = new ProvidedRandomSource() {
            final Random random = new Random(7);
            public Random getRandom() { return random; }
        };
        Random reference = new Random(7);
        // Both sides start from seed 7, so each draw must match value for value.
        assertEquals(reference.nextInt(), seeded.nextInt());
        assertEquals(reference.nextInt(2147418112), seeded.nextBoundedInt());

        ThreadLocalRandomSource local = new ThreadLocalRandomSource();
        assertSame(local.getRandom(), local.getRandom()); // one Random per thread
        Random[] other = {null};
        Thread thread = new Thread(() -> other[0] = local.getRandom());
        thread.start();
        thread.join();
        assertNotSame(local.getRandom(), other[0]);
        // The serializable source forwards to the default (thread-local) source.
        ((ThreadLocalRandomSource) RandomSource.defaultSource).getRandom().setSeed(42);
        reference = new Random(42);
        assertEquals(reference.nextInt(), RandomSource.serializableInstance.nextInt());
        assertEquals(reference.nextInt(2147418112), RandomSource.serializableInstance.nextBoundedInt());
    }
}
