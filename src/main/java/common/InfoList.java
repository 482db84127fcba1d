/*
 * Gives CashierComposables.ItemList a second static name and passes every argument through
 * unchanged.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.format.CashierComposables;
import java.util.List;
import kotlin.jvm.functions.Function3;

/** CashierComposables.ItemList under the name the orders list's order card (app.orders.ui.OrderInfoContent) calls. */
public final class InfoList {
    private InfoList() {
    }

    /**
     * The changed and defaults flags are handed on exactly as received, so ItemList reads the same
     * values the caller passed.
     */
    public static void InfoList(List<?> items, Modifier modifier, float spacing, Function3 item, Composer composer, int changed, int defaults) {
        CashierComposables.ItemList(items, modifier, spacing, item, composer, changed, defaults);
    }
}
