package f3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** R8 name (L numbering) of kotlinx.serialization.json.JsonPrimitiveSerializer: field b is its descriptor. */
public final class B_2 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();

    private B_2() {
    }
}
