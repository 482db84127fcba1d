/*
 * Hands out the Material filled error icon by forwarding to the icons library's getter. The class
 * keeps no state and cannot be instantiated.
 */
package requests;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Made-up holder requests.RequestExecutor: the status icons (Icons.Filled.Error). */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static ImageVector getErrorIcon() {
        return ErrorKt.getError(Icons.Filled.INSTANCE);
    }
}
