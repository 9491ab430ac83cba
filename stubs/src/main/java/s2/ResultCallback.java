// Stand-in for AndroidX Activity's ActivityResultCallback: receives the result of a launch.
package s2;

public interface ResultCallback {
}
