package H;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Adapter for the R8 name H.A_2 (L numbering): androidx.compose.material3.ContentColorKt; a is LocalContentColor. */
public final class A_2 {
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();

    private A_2() {
    }
}
