package app.cashier.ui2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.SharedFields;
import components.ComponentsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The shared settings, store and hall widgets under the holder name their Java callers use (R8 merged them into
 * one class): buttons, chips, icon buttons, badges, cards, section titles, empty states, switch rows and tabs,
 * each forwarding to the app's readable component (components.ComponentsKt, o0.c_2, app.format.SharedFields).
 * The callers pass the decompiled {@code $changed}/{@code $default} ints; defaults are read from the mask.
 */
public final class CashierUiUtils {
    /** Cache of the printer card's Outlined.Tune icon (app.printer.ui.PrinterProfileContent builds it once). */
    public static ImageVector tuneIcon;
    /** Cache of the diagnostics section's Outlined.BugReport icon (SettingsContentLambda builds it once). */
    public static ImageVector bugReportIcon;

    private CashierUiUtils() {
    }

    /** A button: text, onClick, modifier, icon, style (ButtonStyle), size (ButtonSize), enabled, full width. */
    public static void button(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style, Object size,
            boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        ComponentsKt.AppButton(text, onClick, modifier, icon, style, size, enabled, fullWidth, composer, changed, defaults);
    }

    public static void TextActionButton(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style,
            Object size, boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        button(text, onClick, modifier, icon, style, size, enabled, fullWidth, composer, changed, defaults);
    }

    public static void actionButton(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style,
            Object size, boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        button(text, onClick, modifier, icon, style, size, enabled, fullWidth, composer, changed, defaults);
    }

    public static void ActionButton(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style,
            Object size, boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        button(text, onClick, modifier, icon, style, size, enabled, fullWidth, composer, changed, defaults);
    }

    public static void primaryButton(String text, Function0 onClick, Modifier modifier, ImageVector icon, Object style,
            Object size, boolean enabled, boolean fullWidth, Composer composer, int changed, int defaults) {
        button(text, onClick, modifier, icon, style, size, enabled, fullWidth, composer, changed, defaults);
    }

    /** A choice chip: label, selected, onClick, modifier; the flag stands for R8's dropped default. */
    public static void ActionChip(String label, boolean selected, Function0 onClick, Modifier modifier, boolean unused,
            Composer composer, int changed) {
        o0.c_2.c(label, selected, onClick, modifier, unused, composer, changed);
    }

    /** An icon button: icon, onClick, description, modifier, tint, size, icon size, enabled, filled. */
    public static void iconButton(ImageVector icon, Function0 onClick, String description, Modifier modifier, long tint,
            float size, float iconSize, boolean enabled, boolean filled, Composer composer, int changed, int defaults) {
        o0.c_2.d(icon, onClick, description, modifier, tint, size, iconSize, enabled, filled, composer, changed, defaults);
    }

    public static void IconActionButton(ImageVector icon, Function0 onClick, String description, Modifier modifier,
            long tint, float size, float iconSize, boolean enabled, boolean filled, Composer composer, int changed,
            int defaults) {
        iconButton(icon, onClick, description, modifier, tint, size, iconSize, enabled, filled, composer, changed, defaults);
    }

    public static void StatusChip(ImageVector icon, Function0 onClick, String description, Modifier modifier, long tint,
            float size, float iconSize, boolean enabled, boolean filled, Composer composer, int changed, int defaults) {
        iconButton(icon, onClick, description, modifier, tint, size, iconSize, enabled, filled, composer, changed, defaults);
    }

    /** A small badge: text, modifier, colour, background. */
    public static void badge(String text, Modifier modifier, long color, long background, Composer composer, int changed,
            int defaults) {
        o0.c_2.l(text, modifier, color, background, composer, changed, defaults);
    }

    /** A small upper-case caption above a group of fields. */
    public static void UppercaseLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsKt.UppercaseLabel(text, modifier, 0L, 0L, composer, changed, defaults);
    }

    /** A card: modifier, inner padding, selected, onClick, an unused slot, content. */
    public static void SectionCard(Modifier modifier, PaddingValues contentPadding, boolean selected, Function0 onClick,
            Object unused, Function2 content, Composer composer, int changed, int defaults) {
        o0.c_2.b(modifier, contentPadding, selected, onClick, unused, content, composer, changed, defaults);
    }

    /** A section's title. */
    public static void sectionTitle(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsKt.SectionTitle(title, modifier, composer, changed, defaults);
    }

    public static void SectionTitle(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        sectionTitle(title, modifier, composer, changed, defaults);
    }

    public static void sectionHeader(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        sectionTitle(title, modifier, composer, changed, defaults);
    }

    /** An empty or failed list: title, modifier, icon, explanation, action. */
    public static void EmptyState(String title, Modifier modifier, ImageVector icon, String subtitle, Function2 action,
            Composer composer, int changed, int defaults) {
        o0.c_2.h(title, modifier, icon, subtitle, action, composer, changed, defaults);
    }

    public static void emptyState(String title, Modifier modifier, ImageVector icon, String subtitle, Function2 action,
            Composer composer, int changed, int defaults) {
        EmptyState(title, modifier, icon, subtitle, action, composer, changed, defaults);
    }

    /** A message in place of a list: icon, title, explanation, modifier. */
    public static void messageState(ImageVector icon, String title, String subtitle, Modifier modifier, Composer composer,
            int changed, int defaults) {
        o0.c_2.n(icon, title, subtitle, modifier, composer, changed, defaults);
    }

    /** A setting that is on or off: title, state, onChange, modifier, explanation, enabled (true unless given). */
    public static void switchRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier,
            String subtitle, boolean enabled, Composer composer, int changed, int defaults) {
        SharedFields.SwitchRow(title, checked, onCheckedChange, modifier != null ? modifier : Modifier.Companion,
                (defaults & 0x10) != 0 ? null : subtitle, (defaults & 0x20) != 0 || enabled, composer, 0);
    }

    public static void LabeledCheckbox(String title, boolean checked, Function1 onCheckedChange, Modifier modifier,
            String subtitle, boolean enabled, Composer composer, int changed, int defaults) {
        switchRow(title, checked, onCheckedChange, modifier, subtitle, enabled, composer, changed, defaults);
    }

    /** The same row with every argument given (the modifier left out: null); R8 dropped its constant mask (0x28). */
    public static void checkboxRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier,
            String subtitle, boolean enabled, Composer composer, int changed) {
        switchRow(title, checked, onCheckedChange, modifier, subtitle, enabled, composer, changed, 0x28);
    }

    /** Tabs side by side: titles, the selected index, onSelect(index), modifier. */
    public static void segmentedTabs(List titles, int selected, Function1 onSelect, Modifier modifier, Composer composer,
            int changed) {
        SharedFields.SegmentedTabs(titles, selected, onSelect, modifier != null ? modifier : Modifier.Companion, 0f,
                composer, 0);
    }

    /** segmentedTabs under the name its restart (app.printer.ui.DeferredActionRunner kind 5) calls. */
    public static void TabRow(List titles, int selected, Function1 onSelect, Modifier modifier, Composer composer,
            int changed) {
        segmentedTabs(titles, selected, onSelect, modifier, composer, changed);
    }

    /** "позиция / позиции / позиций" for a count. */
    public static String pluralForm(int count, String one, String few, String many) {
        return V3.Formatting.plural(count, one, few, many);
    }

    /** The type of a key event (KeyEventType: 2 down, 1 up, 0 unknown). */
    public static int keyActionToState(android.view.KeyEvent event) {
        return o0.c_2.P(event);
    }

    /** Closing a panel or clearing a field. */
    public static ImageVector getCloseIcon() {
        return androidx.compose.material.icons.outlined.CloseKt.getClose(Icons.Outlined.INSTANCE);
    }

    /** The drop-down mark at the end of a picker row (app.cashier.tasks.ScreenContent's value/placeholder row). */
    public static ImageVector trailingIcon() {
        return androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE);
    }

    /** The hall tab as the store scaffold's body router (app.store.screen.StoreContentLambda kind 2) calls it. */
    public static void HallScreen(Modifier modifier, Function0 onGoToShift, Function1 onSelect,
            ru.bravevio.cashier.features.hall.HallViewModel hallViewModel, Composer composer, int changed) {
        app.cashier.ui4.CashierScreensKt.HallScreen(modifier, onGoToShift, onSelect, hallViewModel, composer, changed);
    }

    /** The store tab's supplier screen as app.store.screen.StoreScreenKt calls it: SupplierScreenContent.SupplierScreen. */
    public static void StoreScreen(ru.bravevio.cashier.features.store.StoreViewModel viewModel, Function1 onOpenSupplier,
            Function0 onOpenOrders, Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        app.store.supplier.SupplierScreenContent.SupplierScreen(viewModel, onOpenSupplier::invoke, onOpenOrders::invoke, modifier,
                content::invoke, composer, changed);
    }

    /**
     * A supplier list's row (app.orders.ui.OrderItemContent2's default kind): app.orders.ui.OrderContentLambda's
     * supplier row (kind 6) without the picture; a tap calls onClick.
     */
    public static void SupplierRow(ru.bravevio.cashier.core.network.dto.StoreSupplierDto supplier, Function0 onClick, Composer composer, int changed) {
        I2.c_2 onSelect = selected -> onClick.invoke();
        new app.orders.ui.OrderContentLambda(onSelect, false, 6).f(supplier, O.p_2.of(composer), changed & 0xe);
    }
}
