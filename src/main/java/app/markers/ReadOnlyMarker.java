package app.markers;

/** Marks an iterator or collection as read-only. */
public interface ReadOnlyMarker {
}
