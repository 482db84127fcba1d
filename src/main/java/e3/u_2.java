package e3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * R8 name (L numbering) of kotlinx.serialization.internal.EnumSerializer: forwards to the
 * library's.
 */
public final class u_2 implements KSerializer {
    private final KSerializer serializer;
    /** The enum's constants, as the app's lambda group reads them to build the descriptor. */
    public final Enum[] a;

    public u_2(String serialName, Enum[] values) {
        this.serializer = new EnumSerializer(serialName, values);
        this.a = values;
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
