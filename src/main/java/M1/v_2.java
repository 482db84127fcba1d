package M1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * R8 merged holder (L numbering) of static functions from several libraries and the app. Here: R and
 * L are kotlinx.serialization's getNullable (the same function, reached from two call sites).
 */
public final class v_2 {
    /** The bitmap, canvas and draw scope the selection handle's mask is drawn with (CashierScreens.obtainMaskBitmap). */
    public static androidx.compose.ui.graphics.ImageBitmap a;
    public static androidx.compose.ui.graphics.Canvas b;
    public static androidx.compose.ui.graphics.drawscope.CanvasDrawScope c;

    /** The back arrow of the screens' top bars. */
    public static androidx.compose.ui.graphics.vector.ImageVector O() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The success check mark (a placed order, a done step): the outlined check circle. */
    public static androidx.compose.ui.graphics.vector.ImageVector P() {
        return app.support.CommonUtils.getCheckCircleIcon();
    }

    /** The amount due: the total less the discount percent (money.minusPercent). */
    public static java.math.BigDecimal c0(java.math.BigDecimal total, int discountPercent) {
        return money.PercentKt.minusPercent(total, discountPercent);
    }

    private v_2() {
    }

    public static KSerializer R(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer L(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The settings screen's content column (ScreenHelpers.SettingsScreen): the same component as M1.CommonUtils.j. */
    public static void j(androidx.compose.ui.Modifier modifier, float spacing, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        M1.CommonUtils.j(modifier, spacing, content, composer, changed, defaults);
    }

    /**
     * The settings screen's printer edit dialog (profile, the menu sections it may print, onDismiss, onSave, onTest,
     * onProbeCodePages, onSelfTest): CommonUtils.PrinterSettingsDialog.
     */
    public static void i(ru.bravevio.cashier.features.settings.PrinterProfile profile, java.util.List knownSections,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onTest,
            kotlin.jvm.functions.Function2 onProbeCodePages, kotlin.jvm.functions.Function1 onSelfTest,
            androidx.compose.runtime.Composer composer, int changed) {
        app.support.CommonUtils.PrinterSettingsDialog(profile, knownSections, onDismiss, onSave, onTest, onProbeCodePages,
                onSelfTest, composer, changed);
    }

    /** A quantity without a needless fraction, decimal comma (the purchase order's item rows): CommonUtils.formatQuantity. */
    public static String N(double value) {
        return app.support.CommonUtils.formatQuantity(value);
    }

    /** Cache of a payment-method tile's icon (app.orders.ui.OrderItemContent), built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;
}
