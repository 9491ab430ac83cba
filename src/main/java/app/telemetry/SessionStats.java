/*
 * Holds seven independent long counters with no behaviour; each starts at zero until set.
 */
package app.telemetry;

public final class SessionStats {
    public long firstCount;
    public long secondCount;
    public long thirdCount;
    public long fourthCount;
    public long fifthCount;
    public long sixthCount;
    public long seventhCount;
}
