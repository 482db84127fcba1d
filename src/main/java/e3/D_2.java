package e3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * R8 name (L numbering) of kotlinx.serialization.internal.IntSerializer.
 * Field a forwards to the library's serializer, so it can also stand where the tree declares this
 * type.
 */
public final class D_2 implements KSerializer {
    public static final D_2 a = new D_2();

    private static final KSerializer serializer = IntSerializer.INSTANCE;

    private D_2() {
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
