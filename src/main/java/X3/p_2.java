package X3;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.functions.Function1;

/** R8 merged holder (O numbering): d is Json { ... } from the default configuration. */
public final class p_2 {
    private p_2() {
    }

    public static Json d(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
