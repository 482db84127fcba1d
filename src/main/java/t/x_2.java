package t;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Adapter for the R8 name t.x_2 (L numbering): ColumnScopeInstance. */
public final class x_2 {
    private x_2() {
    }

    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    /** weight(Modifier, 1f, true), which R8 specialised to a call without arguments. */
    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
