/*
 * Exposes the empty serializer array and the missing-field check used by kotlinx.serialization's
 * generated serializers as static members that pass straight through to the library.
 */
package e3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Made-up holder (L numbering) of kotlinx.serialization.internal top-level members: forwards to them. */
public final class SerialHelpers {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerialHelpers() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Throws MissingFieldException for each element whose bit is set in goldenMask but not in
        // seen.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
