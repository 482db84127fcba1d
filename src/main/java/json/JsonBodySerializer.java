/*
 * Wraps the library's JsonObject serializer behind one shared instance, and each of the three
 * KSerializer methods passes its arguments straight to it, so the descriptors and the encoded
 * objects match the library's.
 */
package json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Made-up name of kotlinx.serialization.json.JsonObjectSerializer: INSTANCE forwards to the library's serializer.
 */
public final class JsonBodySerializer implements KSerializer {
    public static final JsonBodySerializer INSTANCE = new JsonBodySerializer();

    private static final KSerializer serializer = JsonObjectSerializer.INSTANCE;

    private JsonBodySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be a JsonObject, or the delegate's cast fails.
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Works only with the Json format's decoders, because the library rejects other formats.
        return serializer.deserialize(decoder);
    }
}
