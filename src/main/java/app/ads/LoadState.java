/*
 * Mutable holder of load flags, counters and a LoaderSettings reference; all fields are public and
 * the class adds no checks of its own.
 */
package app.ads;

public final class LoadState {
    public boolean active;
    public boolean paused;
    public boolean finished;
    public int count;
    public int retries;
    public int duration;
    public int index;
    public boolean visible;
    public LoaderSettings loader;

    /**
     * Copies each field one by one; loader is shared by reference, not duplicated.
     */
    public LoadState(LoadState loadState) {
        this.active = loadState.active;
        this.count = loadState.count;
        this.visible = loadState.visible;
        this.duration = loadState.duration;
        this.loader = loadState.loader;
        this.paused = loadState.paused;
        this.finished = loadState.finished;
        this.retries = loadState.retries;
        this.index = loadState.index;
    }

    public LoadState() {
    }
}
