// Stand-in for AndroidX ResolvableFuture: a future completed from outside.
package futures;

import java.util.concurrent.CompletableFuture;

public class ResolvableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
