// Stand-in for kotlinx.serialization's SerialDescriptor.
package serialization;

public interface Descriptor {
}
