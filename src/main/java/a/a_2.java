package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter for the R8-merged static holder a.a_2 (L numbering: app functions, material-icons
 * getters, cached icons). Each member forwards to the real library; parts add the members their
 * files call.
 */
public final class a_2 {
    private a_2() {
    }

    /** The closed shift's icon on the opening form: Outlined.Lock. */
    public static ImageVector z() {
        return LockKt.getLock(Icons.Outlined.INSTANCE);
    }
}
