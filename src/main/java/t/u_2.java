package t;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter for the R8 name t.u_2: ColumnKt in the L numbering, ColumnScopeInstance in the O numbering.
 * The members do not clash, so this one class serves both.
 */
public final class u_2 {
    private u_2() {
    }

    /** O: ColumnScopeInstance.INSTANCE. */
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    /** L: columnMeasurePolicy. */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** O: ColumnScope.weight(Modifier, 1f, true), which R8 specialised to a call without arguments. */
    public static Modifier b() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
