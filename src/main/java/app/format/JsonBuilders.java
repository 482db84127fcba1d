package app.format;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** A Json instance configured by a builder action (as Kotlin's Json { ... }). */
public class JsonBuilders {
    protected JsonBuilders() {
    }

    public static Json build(Function1 configure) {
        return JsonKt.Json(Json.Default, configure);
    }

    public static Json create(Function1 configure) {
        return build(configure);
    }
}
