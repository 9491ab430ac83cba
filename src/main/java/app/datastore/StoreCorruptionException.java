package app.datastore;

import java.io.IOException;

/** Thrown when a store's file cannot be read back. */
public final class StoreCorruptionException extends IOException {
    /**
     * Being an IOException, it is caught by ordinary I/O handlers.
     */
    public StoreCorruptionException(String message) {
        super(message);
    }
}
