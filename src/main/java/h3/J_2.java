package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

/**
 * R8 name (O numbering) of kotlinx.serialization.internal.LongSerializer.
 * Field a forwards to the library's serializer, so it can also stand where the tree declares this
 * type.
 */
public final class J_2 implements KSerializer {
    public static final J_2 a = new J_2();

    private static final KSerializer serializer = LongSerializer.INSTANCE;

    private J_2() {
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
