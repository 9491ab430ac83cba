// Stand-in for a library's time source.
package time;

public interface TimeSource {
    long currentTime();
}
