package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

/**
 * R8 name (O numbering) of kotlinx.serialization.internal.DoubleSerializer.
 * Field a forwards to the library's serializer, so it can also stand where the tree declares this
 * type.
 */
public final class q_2 implements KSerializer {
    public static final q_2 a = new q_2();

    private static final KSerializer serializer = DoubleSerializer.INSTANCE;

    private q_2() {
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
