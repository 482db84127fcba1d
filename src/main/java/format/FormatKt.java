/*
 * Turns a serializer into one that also accepts null by passing it to the library's getNullable
 * extension.
 */
package format;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Made-up holder of kotlinx.serialization.builtins.BuiltinSerializersKt: nullable is getNullable. */
public final class FormatKt {
    private FormatKt() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
