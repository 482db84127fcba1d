/*
 * Singleton KSerializer that hands descriptor, encoding and decoding to
 * serializers.BigDecimalSerializer, so values read and write exactly as that serializer does.
 */
package w3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * R8 name (L numbering) of the money serializer: a forwards to serializers.BigDecimalSerializer.
 */
public final class b_2 implements KSerializer {
    public static final b_2 a = new b_2();

    /**
     * Static fields are set in source order, so a is built before this one. That works because the
     * constructor reads nothing and only the methods read this field.
     */
    private static final KSerializer serializer = serializers.BigDecimalSerializer.INSTANCE;

    private b_2() {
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
        return serializer.deserialize(decoder);
    }
}
