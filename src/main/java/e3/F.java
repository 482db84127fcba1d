/*
 * Serializes a map by delegating to a map serializer built from the given key and value
 * serializers; the descriptor, encoding and decoding all go through that one delegate.
 */
package e3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * R8 name (L numbering) of kotlinx.serialization.internal.LinkedHashMapSerializer: forwards to
 * the library's MapSerializer.
 */
public final class F implements KSerializer {
    private final KSerializer serializer;

    public F(KSerializer keySerializer, KSerializer valueSerializer) {
        // The delegate is built once here, so every later call uses it. The descriptor callers see
        // is the library map's descriptor, not one defined in this class.
        this.serializer = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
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
