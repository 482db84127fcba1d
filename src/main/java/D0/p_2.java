package D0;

import androidx.compose.ui.semantics.SemanticsProperties;

/** Adapter for the R8 name D0.p_2 (L numbering): SemanticsProperties' keys (m InvisibleToUser, i Disabled, p VerticalScrollAxisRange). */
public final class p_2 {
    private p_2() {
    }

    public static final s_2 m = new s_2(SemanticsProperties.INSTANCE.getInvisibleToUser());
    public static final s_2 i = new s_2(SemanticsProperties.INSTANCE.getDisabled());
    public static final s_2 p = new s_2(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
}
