package H;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter for the R8 name H.n0_2 (L numbering): androidx.compose.material3.TypographyKt; a is
 * LocalTypography (what MaterialTheme.typography reads).
 */
public final class n0_2 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private n0_2() {
    }
}
