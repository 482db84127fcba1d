package O0;

import androidx.compose.ui.text.input.OffsetMapping;

/** Adapter for the R8 name O0.s_2 (O numbering): OffsetMapping.Companion; a is OffsetMapping.Identity. */
public final class s_2 {
    private s_2() {
    }

    public static final OffsetMapping a = OffsetMapping.Companion.getIdentity();
}
