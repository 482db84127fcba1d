package g3;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/** R8 holder (L numbering) of kotlinx.serialization.json.internal.JsonNamesMapKt: forwards to it. */
public final class k_2 {
    private k_2() {
    }

    public static Map m(Json json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.deserializationNamesMap(json, descriptor);
    }
}
