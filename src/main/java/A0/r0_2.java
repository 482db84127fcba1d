package A0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Adapter for the R8 name A0.r0_2 (O numbering): CompositionLocalsKt; f is LocalDensity. */
public final class r0_2 {
    private r0_2() {
    }

    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();
}
