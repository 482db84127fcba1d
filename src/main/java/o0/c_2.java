package o0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import app.compose.JvmNames;
import app.format.SharedComposables;
import app.format.SharedFields;
import components.ComponentsKt;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's shared components under their R8 holder (L numbering; R8 merged them with the key-event helper
 * of ui.input.key): a button, a card, a chip, an icon button, a dialog, an empty state, a section title, a badge,
 * a stepper and three icons, each forwarding to the readable composable of app.format or components. Where R8
 * dropped a constant defaults mask (c, m), the trailing boolean the callers pass stands for its default.
 */
public final class c_2 {
    /** The cache of the orders list's cash-payment icon (app.orders.ui.OrderItemContent builds it once). */
    public static ImageVector e;
    /** The cache of the tables screen's refresh icon (app.cashier.tasks.ScreenLambda builds it once). */
    public static ImageVector f_2;

    private static final MethodHandle KEY_TYPE = JvmNames.find(
            androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo", android.view.KeyEvent.class);

    private c_2() {
    }

    /** A button: text, onClick, modifier, icon, style (ButtonStyle), size (ButtonSize), enabled, full width. */
    public static void a(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style, Object size,
            boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        ComponentsKt.AppButton(text, onClick, modifier, icon, style, size, enabled, fullWidth, composer, changed, defaults);
    }

    /**
     * A card: modifier, inner padding (medium when left out), selected, onClick, a slot every caller leaves out,
     * and the content.
     */
    public static void b(Modifier modifier, PaddingValues contentPadding, boolean selected, Function0 onClick, Object unused,
            Function2 content, Composer composer, int changed, int defaults) {
        PaddingValues padding = (defaults & 2) != 0 || contentPadding == null
                ? new t.Z_2(theme.Dimens.medium, theme.Dimens.medium, theme.Dimens.medium, theme.Dimens.medium) : contentPadding;
        SharedComposables.PaddedCard(modifier != null ? modifier : Modifier.Companion, padding, (defaults & 4) == 0 && selected,
                (defaults & 8) != 0 ? null : onClick, content, composer, 0);
    }

    /** A choice chip: label, selected, onClick, modifier (the default when null); the last flag is R8's default. */
    public static void c(String label, boolean selected, Function0 onClick, Modifier modifier, boolean unused,
            Composer composer, int changed) {
        SharedFields.ChoiceChip(label, selected, onClick, modifier != null ? modifier : Modifier.Companion, null, true,
                composer, 0);
    }

    /** An icon button: icon, onClick, description, modifier, tint, size, icon size, enabled, filled. */
    public static void d(ImageVector icon, Function0 onClick, String description, Modifier modifier, long tint, float size,
            float iconSize, boolean enabled, boolean filled, Composer composer, int changed, int defaults) {
        SharedComposables.SizedIconButton(icon, description, onClick, modifier != null ? modifier : Modifier.Companion,
                (defaults & 0x10) != 0 ? 0L : tint, (defaults & 0x20) != 0 ? 0f : size, (defaults & 0x40) != 0 ? 0f : iconSize,
                (defaults & 0x80) != 0 || enabled, (defaults & 0x100) == 0 && filled, composer, 0);
    }

    /** A dialog around the content (material's Dialog with the given properties). */
    public static void g(Function0 onDismiss, U0.t_2 properties, Function2 content, Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismiss, properties.properties, content, composer, 0, 0);
    }

    /** An empty or failed list: title, modifier, icon, explanation, action. */
    public static void h(String title, Modifier modifier, ImageVector icon, String subtitle, Function2 action,
            Composer composer, int changed, int defaults) {
        SharedComposables.EmptyState(title, modifier != null ? modifier : Modifier.Companion, icon, subtitle,
                (defaults & 0x10) != 0 ? null : action, composer, 0);
    }

    /** A section's title. */
    public static void j(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsKt.SectionTitle(title, modifier, composer, changed, defaults);
    }

    /** A small badge: text, modifier, colour, background. */
    public static void l(String text, Modifier modifier, long color, long background, Composer composer, int changed,
            int defaults) {
        ComponentsKt.UppercaseLabel(text, modifier, color, (defaults & 8) != 0 ? 0L : background, composer, changed, defaults);
    }

    /** − quantity +: quantity, onDecrease, onIncrease, modifier; the last flag is R8's default. */
    public static void m(int quantity, Function0 onDecrease, Function0 onIncrease, Modifier modifier, boolean unused,
            Composer composer, int changed) {
        SharedComposables.QuantityStepper(quantity, onDecrease, onIncrease, modifier != null ? modifier : Modifier.Companion,
                true, 0f, composer, 0);
    }

    /** An empty state: icon, title, explanation, modifier. */
    public static void n(ImageVector icon, String title, String subtitle, Modifier modifier, Composer composer, int changed,
            int defaults) {
        SharedComposables.EmptyState(title, modifier != null ? modifier : Modifier.Companion, icon, subtitle, null, composer, 0);
    }

    /** Expanding a row. */
    public static ImageVector K() {
        return androidx.compose.material.icons.outlined.ExpandMoreKt.getExpandMore(Icons.Outlined.INSTANCE);
    }

    /** Orders (the orders tab, «Мои заказы»). */
    public static ImageVector M() {
        return androidx.compose.material.icons.automirrored.outlined.ReceiptLongKt.getReceiptLong(
                Icons.AutoMirrored.Outlined.INSTANCE);
    }

    /** An empty cart. */
    public static ImageVector N() {
        return androidx.compose.material.icons.outlined.ShoppingCartKt.getShoppingCart(Icons.Outlined.INSTANCE);
    }

    /** The type of a key event (KeyEventType: 2 down, 1 up, 0 unknown). */
    public static int P(android.view.KeyEvent event) {
        try {
            return (int) KEY_TYPE.invoke(event);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
