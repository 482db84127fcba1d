package i3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

/** R8 name (O numbering) of kotlinx.serialization.json.JsonNullSerializer: field b is its descriptor. */
public final class v_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private v_2() {
    }
}
