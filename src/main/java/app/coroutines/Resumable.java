package app.coroutines;

/** A suspended computation that can be resumed. */
public interface Resumable {
}
