/*
 * A singleton KSerializer over the library's IntSerializer: values are written with encodeInt and
 * read with decodeInt, so its descriptor has the primitive INT kind.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Made-up name of kotlinx.serialization.internal.IntSerializer: INSTANCE forwards to the library's serializer.
 */
public final class PrinterConfig implements KSerializer {
    public static final PrinterConfig INSTANCE = new PrinterConfig();

    private static final KSerializer serializer = IntSerializer.INSTANCE;

    private PrinterConfig() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    /**
     * value must be an Integer, since the delegate serializes only Int values.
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
