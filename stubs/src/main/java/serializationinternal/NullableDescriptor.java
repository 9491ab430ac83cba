// Stand-in for kotlinx.serialization's SerialDescriptorForNullable: wraps a non-null descriptor.
package serializationinternal;

import serialization.Descriptor;

public final class NullableDescriptor implements Descriptor {
    public final Descriptor original;

    public NullableDescriptor(Descriptor original) {
        this.original = original;
    }
}
