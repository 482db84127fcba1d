package G0;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Adapter for the R8 name G0.r (O numbering): SemanticsProperties, its keys made static. */
public final class r {
    private r() {
    }

    public static final SemanticsPropertyKey A = SemanticsProperties.INSTANCE.getSelected();
    public static final SemanticsPropertyKey b = SemanticsProperties.INSTANCE.getStateDescription();
    public static final SemanticsPropertyKey u = SemanticsProperties.INSTANCE.getText();
}
