package X1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ReceiptKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter for the R8 name X1.f (O numbering): a merged static holder (compose-b.md: material icons, the
 * AndroidDialog Dialog and app helpers). Here only the icon getter r0, the precheck (guest bill) button's
 * Outlined.Receipt.
 */
public final class f {
    private f() {
    }

    /** The mixed payment icon of the customer display: Outlined.CallSplit. */
    public static ImageVector t0() {
        return androidx.compose.material.icons.outlined.CallSplitKt.getCallSplit(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    public static ImageVector r0() {
        return ReceiptKt.getReceipt(Icons.Outlined.INSTANCE);
    }
}
