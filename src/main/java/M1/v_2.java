package M1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * R8 merged holder (L numbering) of static functions from several libraries and the app. Here: R and
 * L are kotlinx.serialization's getNullable (the same function, reached from two call sites).
 */
public final class v_2 {
    private v_2() {
    }

    public static KSerializer R(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer L(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The settings screen's content column (ScreenHelpers.SettingsScreen): the same component as M1.CommonUtils.j. */
    public static void j(androidx.compose.ui.Modifier modifier, float spacing, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        M1.CommonUtils.j(modifier, spacing, content, composer, changed, defaults);
    }
}
