package json;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** The app's default Json (kotlinx.serialization's Json.Default) under the name the fiscal code calls. */
public final class JsonCodec {
    public static final JsonCodec DEFAULT = new JsonCodec(Json.Default);

    private final Json json;

    private JsonCodec(Json json) {
        this.json = json;
    }

    public JsonElement parse(String text) {
        return json.parseToJsonElement(text);
    }
}
