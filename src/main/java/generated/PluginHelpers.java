/*
 * Static entry points to two serialization plugin helpers, so serializers in this package can
 * reach the shared empty serializer array and the missing-field error from one holder.
 */
package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Made-up holder of kotlinx.serialization.internal plugin helpers (EMPTY_SERIALIZER_ARRAY is
 * EMPTY_SERIALIZER_ARRAY, throwMissingFieldException is throwMissingFieldException): forwards to them.
 */
public final class PluginHelpers {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private PluginHelpers() {
    }

    /**
     * Throws a MissingFieldException naming the required elements whose bits are set in goldenMask
     * but clear in seen, the mask of elements actually decoded.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
