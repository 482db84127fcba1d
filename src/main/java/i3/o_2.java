package i3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * R8 name (O numbering) of kotlinx.serialization.json.JsonElementSerializer.
 * Field a forwards to the library's serializer, so it can also stand where the tree declares this
 * type.
 */
public final class o_2 implements KSerializer {
    public static final o_2 a = new o_2();

    private static final KSerializer serializer = JsonElementSerializer.INSTANCE;

    private o_2() {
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
