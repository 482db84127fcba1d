/*
 * Turns a kotlinx.serialization serializer into one that also accepts null values, by delegating
 * to the library's nullable extension property.
 */
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Made-up holder of kotlinx.serialization.builtins.BuiltinSerializersKt: nullable is getNullable. */
public final class SerializersUtil {
    private SerializersUtil() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
