/*
 * A singleton KSerializer over the library's StringSerializer: values are written with
 * encodeString and read with decodeString, so its descriptor has the primitive STRING kind.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Made-up name of kotlinx.serialization.internal.StringSerializer: INSTANCE forwards to the library's serializer.
 */
public final class StoreSymbol implements KSerializer {
    public static final StoreSymbol INSTANCE = new StoreSymbol();

    private static final KSerializer serializer = StringSerializer.INSTANCE;

    private StoreSymbol() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    /**
     * value must be a String, since the delegate serializes only String values.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
