package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icons the shift-closed screen (app.cashier.tasks.ShiftClosedScreen) takes under this holder's name. */
public final class CashierIcons {
    private CashierIcons() {
    }

    /** The hall while the shift is closed: a lock. */
    public static ImageVector tableClosed() {
        return androidx.compose.material.icons.outlined.LockKt.getLock(Icons.Outlined.INSTANCE);
    }
}
