package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * R8 name (O numbering) of kotlinx.serialization.internal.StringSerializer.
 * Field a forwards to the library's serializer, so it can also stand where the tree declares this
 * type.
 */
public final class g0_2 implements KSerializer {
    public static final g0_2 a = new g0_2();

    public static final SerialDescriptor b = StringSerializer.INSTANCE.getDescriptor();

    private static final KSerializer serializer = StringSerializer.INSTANCE;

    private g0_2() {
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
