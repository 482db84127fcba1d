package I2;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter for the R8-merged static holder I2.a_2 (L numbering: ui layout helpers, app dialogs,
 * cached material icons). Parts add the members their files call.
 */
public final class a_2 {
    /** Cache of the close button's Outlined.Stop icon, built on first use. */
    public static ImageVector f_2;

    private a_2() {
    }

    /** The minus icon of the quantity rows: Outlined.Remove. */
    public static ImageVector J() {
        return androidx.compose.material.icons.outlined.RemoveKt.getRemove(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }
}
