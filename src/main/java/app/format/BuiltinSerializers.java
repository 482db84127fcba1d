/*
 * Static Java access point to kotlinx.serialization's nullable extension: nullable wraps a
 * serializer so that it also writes and reads null values.
 */
package app.format;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Made-up holder of kotlinx.serialization.builtins.BuiltinSerializersKt: nullable is getNullable. */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
