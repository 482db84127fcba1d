package f3;

import kotlinx.serialization.json.Json;

/** R8 name (L numbering) of kotlinx.serialization.json.Json: field d is Json.Default. */
public final class c_2 {
    public static final Json d = Json.Default;

    private c_2() {
    }
}
