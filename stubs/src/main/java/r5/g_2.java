// Stand-in for kotlinx.serialization's SerialDescriptor, a cache key.
package r5;

public class g_2 {
}
