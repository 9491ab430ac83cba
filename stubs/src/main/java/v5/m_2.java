// Stand-in for kotlinx.serialization's cache key for a descriptor's derived values.
package v5;

public class m_2 {
}
