/*
 * A singleton KSerializer that hands every call to InstantSerializer: an Instant is written with
 * Instant.toString and read back with Instant.parse.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The instant serializer under another name: INSTANCE forwards to serializers.InstantSerializer.
 */
public final class ApiInstantSerializer implements KSerializer {
    public static final ApiInstantSerializer INSTANCE = new ApiInstantSerializer();

    private static final KSerializer serializer = serializers.InstantSerializer.INSTANCE;

    private ApiInstantSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Instant.parse accepts only the ISO-8601 instant form with its zone designator; any other
        // text throws DateTimeParseException out of this call.
        return serializer.deserialize(decoder);
    }
}
