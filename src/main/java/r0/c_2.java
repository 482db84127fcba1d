package r0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckCircleKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material.icons.outlined.SwapHorizKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Adapter for the R8 name r0.c_2 (O numbering): a merged static holder (compose-b.md: KeyEvent_androidKt with
 * app composables). Here only its icon getters, whose builders R8 inlined: N the transfer arrows
 * (Outlined.SwapHoriz: move to another table, bank transfer), P the success mark (Outlined.CheckCircle: the
 * precheck was printed), M the search glass (Outlined.Search).
 */
public final class c_2 {
    private c_2() {
    }

    public static ImageVector N() {
        return SwapHorizKt.getSwapHoriz(Icons.Outlined.INSTANCE);
    }

    public static ImageVector P() {
        return CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE);
    }

    public static ImageVector M() {
        return SearchKt.getSearch(Icons.Outlined.INSTANCE);
    }

    /** The cached Outlined.ExpandLess of the orders list's open card (OrderScreens.OrderExpandableCard builds it). */
    public static ImageVector e;
}
