// Stand-in for AndroidX SavedStateRegistryOwner: an owner a view can be tagged with.
package savedstate;

public interface SavedStateOwner {
}
