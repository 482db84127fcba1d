package i3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** R8 name (O numbering) of kotlinx.serialization.json.JsonPrimitiveSerializer: field b is its descriptor. */
public final class C_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private C_2() {
    }
}
