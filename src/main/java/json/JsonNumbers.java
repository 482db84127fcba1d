package json;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** JsonElement number reading (kotlinx.serialization.json's longOrNull) under the name the fiscal code calls. */
public final class JsonNumbers {
    private JsonNumbers() {
    }

    public static Long asLong(JsonPrimitive value) {
        return JsonElementKt.getLongOrNull(value);
    }
}
