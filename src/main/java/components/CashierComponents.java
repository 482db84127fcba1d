/*
 * Extends CashierComposables so its static composables can be called unqualified, and adds aliases
 * under other names. Each alias renames a call without changing its behaviour: it forwards every
 * argument in the same order, including the changed and defaults flags, to one inherited
 * composable.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.CashierComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The shared composables under the names the order screens use (see {@link CashierComposables}). */
public final class CashierComponents extends CashierComposables {
    /**
     * The private constructor means the class is used only for its static methods.
     */
    private CashierComponents() {
    }

    /**
     * Passes the label, the value and a packed Long colour through to InfoRow.
     */
    public static void labelRow(String label, String value, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        InfoRow(label, value, modifier, color, composer, changed, defaults);
    }

    /**
     * Forwards the title and the trailing content lambda to LabelWithAction.
     */
    public static void labelWithAction(String title, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        LabelWithAction(title, modifier, content, composer, changed, defaults);
    }

    /**
     * The tint is a packed colour value and the size is in dp, and both reach IconWithTint
     * unchanged.
     */
    public static void LeadingIcon(ImageVector icon, Modifier modifier, long tint, float size, Composer composer, int changed, int defaults) {
        IconWithTint(icon, modifier, tint, size, composer, changed, defaults);
    }

    /**
     * The onClick, selected and dimmed arguments keep their order when they reach
     * SelectableButton.
     */
    public static void LedgerRow(Modifier modifier, Function0 onClick, boolean selected, boolean dimmed, Function2 content,
            Composer composer, int changed, int defaults) {
        // The content lays out in the card's row: it takes the RowScope (app.orders.ui.OrderContentLambda's $this$LedgerRow).
        CashierComposables.SelectableButton(modifier, onClick, selected, dimmed, content, composer, changed, defaults);
    }

    /**
     * The title, modifier, icon, subtitle and action lambda reach IconLabelRow in that same order.
     */
    public static void emptyHeader(String title, Modifier modifier, ImageVector icon, String subtitle, Function2 action,
            Composer composer, int changed, int defaults) {
        IconLabelRow(title, modifier, icon, subtitle, action, composer, changed, defaults);
    }
}
