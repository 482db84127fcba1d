package D0;

import androidx.compose.ui.semantics.SemanticsActions;

/** Adapter for the R8 name D0.h_2 (L numbering): SemanticsActions' keys (e ScrollByOffset). */
public final class h_2 {
    private h_2() {
    }

    public static final s_2 e = new s_2(SemanticsActions.INSTANCE.getScrollByOffset());
}
