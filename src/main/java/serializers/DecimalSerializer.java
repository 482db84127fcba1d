/*
 * Another singleton over BigDecimalSerializer: writes toPlainString, and in JSON also reads a bare
 * number, so 350.00 and "350.00" both decode to the same value with scale 2.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The money serializer under another name: INSTANCE forwards to serializers.BigDecimalSerializer.
 */
public final class DecimalSerializer implements KSerializer {
    public static final DecimalSerializer INSTANCE = new DecimalSerializer();

    /**
     * The constructor never reads this, so the order of the two static initializers cannot leave a
     * call without its delegate.
     */
    private static final KSerializer serializer = serializers.BigDecimalSerializer.INSTANCE;

    private DecimalSerializer() {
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
