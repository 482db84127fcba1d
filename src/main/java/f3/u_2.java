package f3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

/** R8 name (L numbering) of kotlinx.serialization.json.JsonNullSerializer: field b is its descriptor. */
public final class u_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private u_2() {
    }
}
