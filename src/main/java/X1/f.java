package X1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.outlined.InfoKt;
import money.PercentKt;
import java.math.BigDecimal;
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

    /** The discount of percent % of the amount (money.percentOf). */
    public static BigDecimal j0(BigDecimal amount, int percent) {
        return PercentKt.percentOf(amount, percent);
    }

    /** The amount less percent % (money.minusPercent): the payable total after the discount. */
    public static BigDecimal y0(BigDecimal amount, int percent) {
        return PercentKt.minusPercent(amount, percent);
    }

    /** The hint icon of the split payment: Outlined.Info. */
    public static ImageVector q0() {
        return InfoKt.getInfo(Icons.Outlined.INSTANCE);
    }

    /** Dialog(onDismissRequest, properties, content) with the app's DialogProperties box (X0.q_2). */
    public static void q(Function0 onDismissRequest, X0.q_2 properties, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties.value, content, composer, changed, 0);
    }

    /** The typed amount cleaned (a comma becomes a point, only digits and points stay): CashierDialogs.normalizeVersion. */
    public static String w0(String raw) {
        return app.cashier.ui3.CashierDialogs.normalizeVersion(raw);
    }

    /** The picture model of an image address (OrderUiKt.IconTextRow): app.text.TextParsers.parseOrNull. */
    public static String A0(String url) {
        return app.text.TextParsers.parseOrNull(url);
    }

    /** The chevron of the orders list's collapsed row (OrderScreens.OrderCollapsedRow): Outlined.ChevronRight. */
    public static ImageVector o0() {
        return androidx.compose.material.icons.outlined.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** The key/value facts above the connection row of app.orders.ui.OrderContentLambda kind 2 (OrderUiKt.FactsList). */
    public static void t(java.util.List facts, Composer composer, int changed) {
        app.store.supplier.OrderUiKt.FactsList(facts, null, composer, changed);
    }
}
