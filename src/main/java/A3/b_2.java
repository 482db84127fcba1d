package A3;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * R8 name (O numbering) of kotlinx.serialization.json.Json as the tree reaches Json.Default: a_2
 * stands for it, with c as encodeToString and b as decodeFromString (string first).
 */
public final class b_2 {
    public static final b_2 a_2 = new b_2();

    private b_2() {
    }

    public String c(SerializationStrategy serializer, Object value) {
        return Json.Default.encodeToString(serializer, value);
    }

    public <T> T b(String string, DeserializationStrategy<T> deserializer) {
        return Json.Default.decodeFromString(deserializer, string);
    }
}
