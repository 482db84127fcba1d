package material;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Stands for material3's ContentColorKt (a made-up name the tree gives it). */
public final class ContentColors {
    public static final ProvidableCompositionLocal LocalContentColor = ContentColorKt.getLocalContentColor();

    private ContentColors() {
    }
}
