package json;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** kotlinx.serialization.json's element accessors under the name the fiscal code calls. */
public final class JsonElements {
    private JsonElements() {
    }

    /** The element as a JsonObject; IllegalArgumentException when it is none. */
    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }
}
