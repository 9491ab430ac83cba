// Stand-in for kotlinx.serialization's ContextDescriptor: a descriptor captured for a class.
package serialization;

import kotlin.reflect.KClass;

public final class ContextDescriptor implements Descriptor {
    public final KClass<?> kClass;

    public ContextDescriptor(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
