/*
 * Adds four flags to the shared FlagConstants list: two boolean switches and two integer upload
 * limits, each given with its default value.
 */
package app.telemetry;

/** Flags of the app receiver and the batch builder. */
public final class Flags {
    /**
     * Calling register first initializes FlagConstants, so its own two flags are already listed
     * ahead of these four.
     */
    public static final FlagCache triggersAvailable = FlagConstants.register("measurement.triggers_available", true);
    public static final FlagCache batchesAvailable = FlagConstants.register("measurement.batches_available", true);
    public static final FlagCache maxBatchSize = FlagConstants.register("measurement.upload.max_batch_size", 65536);
    public static final FlagCache maxBatchCount = FlagConstants.register("measurement.upload.max_bundles_per_batch", 100);
}
