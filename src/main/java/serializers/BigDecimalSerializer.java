package serializers;

import java.math.BigDecimal;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Money in roubles as the back office writes it: a decimal string such as "350.00", kept with its
 * scale. A bare JSON number reads the same way; values are written back as plain strings.
 */
public final class BigDecimalSerializer implements KSerializer {
    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();

    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING.INSTANCE);

    private BigDecimalSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((BigDecimal) value).toPlainString());
    }

    @Override
    public BigDecimal deserialize(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            return new BigDecimal(JsonElementKt.getJsonPrimitive(((JsonDecoder) decoder).decodeJsonElement()).getContent());
        }
        return new BigDecimal(decoder.decodeString());
    }
}
