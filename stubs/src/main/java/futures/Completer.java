// Stand-in for AndroidX CallbackToFutureAdapter.Completer: completes the future it was given.
package futures;

public final class Completer {
    public Object tag;
    public SafeFuture future;
    public ResolvableFuture cancellationFuture;

    public boolean set(Object value) {
        return future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future.delegate.setException(error);
    }

    public boolean setCancelled() {
        return future.delegate.cancel(true);
    }
}
