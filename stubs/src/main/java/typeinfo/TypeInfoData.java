// Stand-in for Ktor's TypeInfo: the class a body is read as.
package typeinfo;

import kotlin.reflect.KClass;

public final class TypeInfoData {
    public final KClass<?> type;

    public TypeInfoData(KClass<?> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TypeInfo(type=" + type + ")";
    }
}
