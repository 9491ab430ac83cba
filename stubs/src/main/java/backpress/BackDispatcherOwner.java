// Stand-in for AndroidX OnBackPressedDispatcherOwner: an owner a view can be tagged with.
package backpress;

/**
 * This declares no getOnBackPressedDispatcher, which the AndroidX owner interface requires.
 */
public interface BackDispatcherOwner {
}
