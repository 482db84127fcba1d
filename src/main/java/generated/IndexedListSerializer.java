package generated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Made-up name of kotlinx.serialization.internal.ArrayListSerializer as R8 merged it with its sibling
 * collection serializers (id 0 is the list): forwards to the library's ListSerializer.
 */
public final class IndexedListSerializer implements KSerializer {
    private final KSerializer serializer;

    public IndexedListSerializer(KSerializer element, int id) {
        this.serializer = BuiltinSerializersKt.ListSerializer(element);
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
