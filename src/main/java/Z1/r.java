package Z1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImagePainter;

/**
 * Adapter for the R8 name Z1.r (L numbering): Coil 2's AsyncImage content (private in coil-compose, R8 kept its
 * restart in app.printer.ui.ScreenContentLambda): the painter drawn in the modifier's bounds, clipped, with no
 * content description, full alpha and no colour filter. foundation's Image does the same drawing.
 */
public final class r {
    private r() {
    }

    public static void b(Modifier modifier, AsyncImagePainter painter, Alignment alignment, ContentScale contentScale,
            Composer composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(painter, null, modifier, alignment, contentScale, 1.0f, null, composer, 0, 0);
    }
}
