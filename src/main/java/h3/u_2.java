/*
 * Adapts the library's EnumSerializer to KSerializer: the constructor builds it from a serial name
 * and the enum constants, and the descriptor, serialize and deserialize calls each forward to it
 * unchanged, so encoded forms match the library's.
 */
package h3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * R8 name (O numbering) of kotlinx.serialization.internal.EnumSerializer: forwards to the
 * library's.
 */
public final class u_2<T> implements KSerializer {
    private final KSerializer serializer;
    /** The enum's values (EnumSerializer.values). */
    public final Enum[] a_2;

    public u_2(String serialName, Enum[] values) {
        this.serializer = new EnumSerializer(serialName, values);
        // a_2 stores the caller's array reference itself; this class makes no copy of it.
        this.a_2 = values;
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
