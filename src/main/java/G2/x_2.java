package G2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** R8 name (L numbering) of kotlin.jvm.internal.Reflection: a is getOrCreateKotlinClass. */
public final class x_2 {
    private x_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
