package I2;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter for the R8-merged static holder I2.a_2 (L numbering: ui layout helpers, app dialogs,
 * cached material icons). Parts add the members their files call.
 */
public final class a_2 {
    /** The part of a layout's bounds that shows in its window (foundation's visibleBounds). */
    public static androidx.compose.ui.geometry.Rect W(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        return androidx.compose.foundation.text.selection.SelectionManagerKt.visibleBounds(coordinates);
    }

    /** Cache of the close button's Outlined.Stop icon, built on first use. */
    public static ImageVector f_2;

    private a_2() {
    }

    /** The minus icon of the quantity rows: Outlined.Remove. */
    public static ImageVector J() {
        return androidx.compose.material.icons.outlined.RemoveKt.getRemove(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /**
     * A confirmation dialog: title, message, confirm text, onConfirm, onDismiss, and whether the confirm button is
     * enabled (true unless given: defaults bit 0x20); the other button reads «Отмена».
     */
    public static void j(String title, String message, String confirmText, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, boolean enabled, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        app.format.ConfirmDialog.confirmDialog(title, message, confirmText, onConfirm, onDismiss, enabled, null, composer,
                changed, defaults | 0x40);
    }

    /** roundToLong (I2 is kotlin.math in the L numbering): a cart line's total in kopecks. */
    public static long S(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * The store screens' dialog (dialogs.AppDialog): onDismiss, title, a third argument every call leaves to its
     * default (null), subtitle, width in dp, scrollable, full height (the only caller, PurchaseOrderDetailsDialog, whose
     * content scrolls itself, passes false and true), the actions slot, the dismiss button's text
     * and the content.
     */
    public static void a(kotlin.jvm.functions.Function0 onDismiss, String title, Object third, String subtitle, float width,
            boolean scrollable, boolean fullHeight, T.a_2 actions, String dismissText, T.a_2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dialogs.AppDialogCalls.appDialog(onDismiss, title, subtitle, width, fullHeight, scrollable,
                (kotlin.jvm.functions.Function2) actions, dismissText, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** Caches of the L orders and payment rows' icons (app.orders.ui.OrderItemContent), built on first use. */
    public static ImageVector b;
    public static ImageVector a_3;
    public static ImageVector d;
}
