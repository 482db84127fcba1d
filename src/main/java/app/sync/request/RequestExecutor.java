package app.sync.request;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The status icons app.cashier.ops.SuppliesComposables' supplies list shows: a failed request, and no supplies yet. */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static ImageVector getStatusIcon() {
        return androidx.compose.material.icons.outlined.ErrorOutlineKt.getErrorOutline(Icons.Outlined.INSTANCE);
    }

    public static ImageVector getStatusIconOff() {
        return androidx.compose.material.icons.outlined.InboxKt.getInbox(Icons.Outlined.INSTANCE);
    }
}
