package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/** Adapter for the R8 name a0.a (O numbering): ComposedModifierKt. */
public final class a {
    private a() {
    }

    /** materializeModifier: the step of every inlined Layout, Row, Column and Box. */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** composed(factory), R8 having dropped the default inspectorInfo. */
    public static Modifier a(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
