package X3;

import kotlin.jvm.functions.Function2;
import app.format.CashierComposables;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import dagger.internal.Preconditions;

/**
 * R8 merged holder (O numbering) of statics from several places: Dagger's provision check for the graph
 * (app/di/SwitchingProvider) and app composables of the payment and receipt screens (their parts add
 * those members).
 */
public final class m0_2 {
    private m0_2() {
    }

    // The customer display's receipt (app.cashier.ui.ReceiptComposables), forwarded to app.format.AutoScaleText and
    // app.cashier.ui.ReceiptWidgets.

    /** One line of text that shrinks to fit, down to minScale of its size. */
    public static void z(String text, androidx.compose.ui.text.TextStyle style, long color, Modifier modifier, float minScale,
            Composer composer, int changed, int defaults) {
        app.format.AutoScaleText.AutoScaleText(text, style, color, modifier, minScale, composer, 0);
    }

    /** The dotted leader between a receipt row's title and its amount. */
    public static void p(Modifier modifier, Composer composer, int changed) {
        app.cashier.ui.ReceiptWidgets.DottedLeader(modifier, composer, 0);
    }

    /** Preconditions.checkNotNullFromProvides: a @Provides method of the graph returned its value, never null. */
    public static <T> T K(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    // The payment screen's (PaymentScreenKt) shared composables, forwarded to app.format.CashierComposables.

    /** A bill line: title, amount, optional subtitle, tone (X3.a), emphasized for the total. */
    public static void b(String title, String amount, Modifier modifier, String subtitle, Object tone, boolean emphasized,
            Composer composer, int changed, int defaults) {
        CashierComposables.summaryRow(title, amount, modifier, subtitle, tone, emphasized, composer, changed, defaults);
    }

    /** The rule between bill lines. */
    public static void c(Modifier modifier, Composer composer, int changed, int defaults) {
        CashierComposables.divider(modifier, composer, changed, defaults);
    }

    /** A titled card (the payment methods, the discount chips) with an optional value text and its "$this$Block" content (ColumnScope). */
    public static void d(String title, Modifier modifier, String subtitle, long color, Function2 trailing, Object content,
            Composer composer, int changed, int defaults) {
        app.format.SectionBlocks.SectionBlock(title, modifier, subtitle, color, trailing, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    /** A notice line with an icon (terminal hints, acquiring note). */
    public static void f(int changed, int defaults, long color, Composer composer, Modifier modifier, String text, ImageVector icon) {
        CashierComposables.notice(changed, defaults, color, composer, modifier, text, icon);
    }

    /** A horizontal rule in the given colour (0: the border colour). */
    public static void l(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        CashierComposables.Divider(modifier, color, composer, changed, defaults);
    }

    /** The big amount with its caption (the order summary's head). */
    public static void m(String amount, String caption, Modifier modifier, Object trailing, Composer composer, int changed) {
        CashierComposables.amountHeader(amount, caption, modifier, trailing, composer, changed);
    }

    /** A label in the given colour (the "card charged" line). */
    public static void B(String text, Modifier modifier, long color, long fontSize, Composer composer, int changed, int defaults) {
        CashierComposables.LabelText(text, modifier, color, fontSize, composer, changed, defaults);
    }

    /** The view-model factory of the owner the payment screen takes its PaymentViewModel from. */
    public static ViewModelProvider.Factory P(ViewModelStoreOwner owner, Composer composer) {
        return CashierComposables.viewModelFactory(owner, composer);
    }

    /** A label and its value in one row (the session's «Кассир», «Заведение»). */
    public static void j(String label, String value, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        CashierComposables.InfoRow(label, value, modifier, color, composer, changed, defaults);
    }
}
