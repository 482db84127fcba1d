package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Adapter for the R8 name androidx.compose.ui.layout.a (O numbering): LayoutModifierKt. */
public final class a {
    private a() {
    }

    /** layout(measure): measure is a Function3 of MeasureScope, Measurable and Constraints. */
    @SuppressWarnings("unchecked")
    public static Modifier b(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }
}
