package t;

import androidx.compose.foundation.layout.RowScopeInstance;

/** Adapter for the R8 name t.j0_2 (O numbering): RowScopeInstance; a is its INSTANCE. */
public final class j0_2 {
    private j0_2() {
    }

    public static final RowScopeInstance a = RowScopeInstance.INSTANCE;
}
