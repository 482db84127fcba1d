/*
 * Maps the many names screens use for shared widgets onto a smaller set of composables, mostly in
 * SharedComposables; section cards whose content takes a ColumnScope go to SectionBlocks, and row
 * cards from clickableRowCard go to app.cart.OrderScreenSupport. Forwarding methods pass a null
 * modifier through m and resolve a few defaults from bits of the caller's default mask. Every call
 * into SharedComposables gives the callee 0 as its changed flags. Alias methods only re-call a
 * primary method, so changing a primary changes all of its aliases. A few non-UI helpers sit
 * alongside: scroll state, screen width, view-model factories, key packing and argument checks.
 */
package app.format;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import android.content.res.Configuration;
import dagger.internal.Preconditions;
import graphics.ColorSet;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import theme.Dimens;

/**
 * The shared composables and helpers under the names the screens call them by (several names
 * stand for one composable). Each call ends up in {@link SharedComposables}: arguments that the
 * caller left to their default (null, 0, or a bit of the default mask where the callers pass one)
 * are resolved here, and the composable is called with the caller's composer.
 */
public class CashierComposables {
    /**
     * Protected rather than private, so subclasses in the package can reuse the static names;
     * every member is static and no instance state exists.
     */
    protected CashierComposables() {
    }

    /**
     * Most forwarding composables route their modifier through here, so callers may pass null;
     * Modifier.Companion is the empty modifier and adds nothing to the chain.
     */
    static Modifier m(Modifier modifier) {
        return modifier != null ? modifier : Modifier.Companion;
    }

    /** A colour as a screen may hand it over: packed, boxed by the app, or absent (0). */
    static long colorOf(Object color) {
        // The checks run in order: a boxed Long is unboxed as is, then the two wrapper types give
        // their stored packed value; null and any other object fall through to 0L, the same value
        // LabeledValue passes when it has no subtitle colour.
        if (color instanceof Long) {
            return (Long) color;
        }
        if (color instanceof h0.t_2) {
            return ((h0.t_2) color).a_2;
        }
        if (color instanceof ColorSet) {
            return ((ColorSet) color).pack;
        }
        return 0L;
    }

    // Dividers: horizontal rules in the border colour unless a colour is given.

    public static void Divider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // The changed and default masks stop here; HorizontalRule gets the resolved modifier, the
        // colour exactly as the caller passed it, and 0 for its own changed flags.
        SharedComposables.HorizontalRule(m(modifier), color, composer, 0);
    }

    /**
     * divider, rowDivider, horizontalDivider and SectionDivider are names for Divider with
     * identical parameters, and forward every argument unchanged.
     */
    public static void divider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Divider(modifier, color, composer, changed, defaults);
    }

    public static void rowDivider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Divider(modifier, color, composer, changed, defaults);
    }

    public static void horizontalDivider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Divider(modifier, color, composer, changed, defaults);
    }

    public static void SectionDivider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Divider(modifier, color, composer, changed, defaults);
    }

    /** The rule between the main scaffold's tab rail and its content (PaymentScreenContent's row): vertical. */
    public static void SmallDivider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // Shares the horizontal dividers' signature but goes through VerticalRule, so it draws a
        // vertical rule rather than a horizontal one.
        VerticalRule(modifier, color, composer, changed, defaults);
    }

    /**
     * Forwards to Divider with the same arguments, so it draws a horizontal rule and nothing
     * scrollable.
     */
    public static void ScrollableContent(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Divider(modifier, color, composer, changed, defaults);
    }

    /**
     * Overload without a colour parameter: it passes 0L as the colour, the value that stands for
     * none given; sectionDivider does the same.
     */
    public static void divider(Modifier modifier, Composer composer, int changed, int defaults) {
        Divider(modifier, 0L, composer, changed, defaults);
    }

    public static void sectionDivider(Modifier modifier, Composer composer, int changed, int defaults) {
        Divider(modifier, 0L, composer, changed, defaults);
    }

    /** The rule above a bill's total. */
    public static void FooterBar(Modifier modifier, Composer composer, int changed, int defaults) {
        Divider(modifier, 0L, composer, changed, defaults);
    }

    public static void VerticalRule(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // Primary for vertical rules: verticalDivider and SmallDivider both reach
        // SharedComposables.VerticalRule through this method.
        SharedComposables.VerticalRule(m(modifier), color, composer, 0);
    }

    public static void verticalDivider(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        VerticalRule(modifier, color, composer, changed, defaults);
    }

    // Sections: a card with a title row above its content.

    public static void TitledRow(String title, Modifier modifier, String subtitle, long color, Function2 trailing,
            Function2 content, Composer composer, int changed, int defaults) {
        // The content's shape picks the composable: a ColumnScope content goes to
        // SectionBlocks.SectionBlock, anything else to SharedComposables.SectionCard, each with
        // the same title, subtitle, colour and trailing slot.
        if (takesColumnScope(content)) {
            // The O settings' sections hand a "$this$Block" content: it gets the card's ColumnScope.
            SectionBlocks.SectionBlock(title, m(modifier), subtitle, color, trailing, (Function3) content, composer, 0);
        } else {
            SharedComposables.SectionCard(title, m(modifier), subtitle, color, trailing, content, composer, 0);
        }
    }

    /** Whether a section's content (a composable lambda or the lambda it wraps) takes a ColumnScope receiver. */
    static boolean takesColumnScope(Object content) {
        // Unwraps one level: for either wrapper type its block field is examined instead of the
        // wrapper itself; any other object is examined directly.
        Object block = content instanceof W.a ? ((W.a) content).block
                : content instanceof app.immutable.map.ComposableLambda ? ((app.immutable.map.ComposableLambda) content).block : content;
        // A composable lambda with a receiver compiles to a Function3 of receiver, composer and
        // changed, while a plain one is a Function2 of composer and changed; a block implementing
        // both is treated as plain and goes to SectionCard.
        return block instanceof Function3 && !(block instanceof Function2);
    }

    public static void Section(String title, Modifier modifier, String subtitle, long color, Function2 trailing,
            Function2 content, Composer composer, int changed, int defaults) {
        // Section, section, SectionCard and TitledSection all forward here unchanged, so each gets
        // the same ColumnScope detection.
        TitledRow(title, modifier, subtitle, color, trailing, content, composer, changed, defaults);
    }

    public static void section(String title, Modifier modifier, String subtitle, long color, Function2 trailing,
            Function2 content, Composer composer, int changed, int defaults) {
        TitledRow(title, modifier, subtitle, color, trailing, content, composer, changed, defaults);
    }

    public static void SectionCard(String title, Modifier modifier, String subtitle, long color, Function2 trailing,
            Function2 content, Composer composer, int changed, int defaults) {
        TitledRow(title, modifier, subtitle, color, trailing, content, composer, changed, defaults);
    }

    public static void TitledSection(String title, Modifier modifier, String subtitle, long color, Function2 trailing,
            Function2 content, Composer composer, int changed, int defaults) {
        TitledRow(title, modifier, subtitle, color, trailing, content, composer, changed, defaults);
    }

    public static void Section(String title, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        // This shorter Section overload, chosen by Java when no subtitle, colour or trailing slot
        // is passed, skips the scope check and calls TitledBlock; LabelWithAction forwards here.
        SharedComposables.TitledBlock(title, m(modifier), content, composer, 0);
    }

    public static void LabelWithAction(String title, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        Section(title, modifier, content, composer, changed, defaults);
    }

    // Texts.

    public static void LabelText(String text, Modifier modifier, long color, long fontSize, Composer composer, int changed, int defaults) {
        // StatusText is called with text, modifier and colour only; the caption, warningLabel and
        // showSpacedText overloads that take a fontSize forward here.
        SharedComposables.StatusText(text, m(modifier), color, composer, 0);
    }

    public static void caption(String text, Modifier modifier, long color, long fontSize, Composer composer, int changed, int defaults) {
        LabelText(text, modifier, color, fontSize, composer, changed, defaults);
    }

    public static void warningLabel(String text, Modifier modifier, long color, long fontSize, Composer composer, int changed, int defaults) {
        LabelText(text, modifier, color, fontSize, composer, changed, defaults);
    }

    public static void showSpacedText(String text, Modifier modifier, long color, long fontSize, Composer composer, int changed, int defaults) {
        LabelText(text, modifier, color, fontSize, composer, changed, defaults);
    }

    public static void caption(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // This caption overload has no fontSize and is the one Java picks when none is passed; it
        // uses the caption style, with textSecondary from the current palette handed over
        // alongside the caller's colour. SubtitleText forwards here.
        SharedComposables.StyledText(text, m(modifier), color, theme.Typography.caption, theme.Palette.current().textSecondary, composer, 0);
    }

    public static void SubtitleText(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        caption(text, modifier, color, composer, changed, defaults);
    }

    public static void BodyText(String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // Same shape as the shorter caption overload, but with the body style and textPrimary.
        SharedComposables.StyledText(text, m(modifier), color, theme.Typography.body, theme.Palette.current().textPrimary, composer, 0);
    }

    public static void amountText(String text, TextStyle style, long color, Modifier modifier, float minScale, Composer composer, int changed, int defaults) {
        // A null style falls back to Typography.amount; showText forwards here with the same
        // arguments.
        SharedComposables.AmountText(text, style != null ? style : theme.Typography.amount, color, m(modifier), composer, 0);
    }

    public static void showText(String text, TextStyle style, long color, Modifier modifier, float minScale, Composer composer, int changed, int defaults) {
        amountText(text, style, color, modifier, minScale, composer, changed, defaults);
    }

    public static void TitleSubtitle(String title, String subtitle, TextStyle style, long color, Composer composer, int changed) {
        SharedComposables.TitleWithSubtitle(title, subtitle, style, color, composer, 0);
    }

    // Label and value rows.

    public static void InfoRow(String label, String value, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // The false flag here and true in NoteBlock are the only difference between the two uses
        // of InfoLine; KeyValueRow, infoRow and showPair forward here.
        SharedComposables.InfoLine(label, value, m(modifier), color, false, composer, 0);
    }

    public static void KeyValueRow(String label, String value, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        InfoRow(label, value, modifier, color, composer, changed, defaults);
    }

    public static void infoRow(String label, String value, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        InfoRow(label, value, modifier, color, composer, changed, defaults);
    }

    public static void showPair(String label, String value, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        InfoRow(label, value, modifier, color, composer, changed, defaults);
    }

    /** A label above a longer text (a comment). */
    public static void NoteBlock(String label, String value, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        SharedComposables.InfoLine(label, value, m(modifier), color, true, composer, 0);
    }

    /** A bill line: the tone (AmountStyle, AmountTone ...) colours the amount, a total is emphasized. */
    public static void LabeledValue(String title, String amount, Modifier modifier, String subtitle, Object tone, boolean emphasized,
            Composer composer, int changed, int defaults) {
        // The subtitle colour is fixed at 0L, so a LabeledValue subtitle gets no status colour;
        // titleRow and summaryRow forward here.
        SharedComposables.AmountLine(title, amount, m(modifier), subtitle, 0L, tone, emphasized, composer, 0);
    }

    public static void titleRow(String title, String amount, Modifier modifier, String subtitle, Object tone, boolean emphasized,
            Composer composer, int changed, int defaults) {
        LabeledValue(title, amount, modifier, subtitle, tone, emphasized, composer, changed, defaults);
    }

    public static void summaryRow(String title, String amount, Modifier modifier, String subtitle, Object tone, boolean emphasized,
            Composer composer, int changed, int defaults) {
        LabeledValue(title, amount, modifier, subtitle, tone, emphasized, composer, changed, defaults);
    }

    /** A bill line whose subtitle is drawn in a status colour. */
    public static void AmountRow(String title, String amount, Modifier modifier, String subtitle, Object subtitleColor, Object tone,
            Composer composer, int changed, int defaults) {
        // The subtitle colour may arrive in any form colorOf accepts, and an unrecognised object
        // becomes 0L as in LabeledValue; emphasized is always false here.
        SharedComposables.AmountLine(title, amount, m(modifier), subtitle, colorOf(subtitleColor), tone, false, composer, 0);
    }

    public static void StatCard(String title, String value, Modifier modifier, TextStyle style, Composer composer, int changed) {
        SharedComposables.StatCard(title, value, m(modifier), style, composer, 0);
    }

    public static void StatsList(List<?> stats, Modifier modifier, Composer composer, int changed) {
        SharedComposables.StatsList(stats, m(modifier), composer, 0);
    }

    // Progress and status.

    public static void LoadingIndicator(Modifier modifier, float size, Composer composer, int changed, int defaults) {
        // The size is forwarded as given; loadingIndicator forwards here.
        SharedComposables.LoadingBox(m(modifier), size, composer, 0);
    }

    public static void loadingIndicator(Modifier modifier, float size, Composer composer, int changed, int defaults) {
        LoadingIndicator(modifier, size, composer, changed, defaults);
    }

    /** A warning dot while the till is offline, a success dot otherwise. */
    public static void ConnectionStatus(boolean offline, Modifier modifier, Composer composer, int changed) {
        // StatusDot receives the inverse of offline: offline true gives false, drawn with the
        // warning colour passed here; statusLine passes its flag straight through with
        // textTertiary instead.
        SharedComposables.StatusDot(!offline, m(modifier), theme.Palette.current().warning, composer, 0);
    }

    /** A success dot while the flag holds, a muted one otherwise. */
    public static void statusLine(boolean on, Modifier modifier, Composer composer, int changed) {
        SharedComposables.StatusDot(on, m(modifier), theme.Palette.current().textTertiary, composer, 0);
    }

    // Empty states and notices.

    public static void IconLabelRow(String title, Modifier modifier, ImageVector icon, String subtitle, Function2 action,
            Composer composer, int changed, int defaults) {
        // emptyState forwards here; the action slot is handed to EmptyState as given.
        SharedComposables.EmptyState(title, m(modifier), icon, subtitle, action, composer, 0);
    }

    public static void emptyState(String title, Modifier modifier, ImageVector icon, String subtitle, Function2 action,
            Composer composer, int changed, int defaults) {
        IconLabelRow(title, modifier, icon, subtitle, action, composer, changed, defaults);
    }

    /** A notice with an icon; the arguments come in the order the callers pass them. */
    public static void IconText(int changed, int defaults, long color, Composer composer, Modifier modifier, String text, ImageVector icon) {
        // The parameters are reordered into NoticeBanner's text, modifier, icon, colour order;
        // notice, warning, statusBanner and showIconText keep the callers' order and forward here.
        SharedComposables.NoticeBanner(text, m(modifier), icon, color, composer, 0);
    }

    public static void notice(int changed, int defaults, long color, Composer composer, Modifier modifier, String text, ImageVector icon) {
        IconText(changed, defaults, color, composer, modifier, text, icon);
    }

    public static void warning(int changed, int defaults, long color, Composer composer, Modifier modifier, String text, ImageVector icon) {
        IconText(changed, defaults, color, composer, modifier, text, icon);
    }

    public static void statusBanner(int changed, int defaults, long color, Composer composer, Modifier modifier, String text, ImageVector icon) {
        IconText(changed, defaults, color, composer, modifier, text, icon);
    }

    public static void showIconText(int changed, int defaults, long color, Composer composer, Modifier modifier, String text, ImageVector icon) {
        IconText(changed, defaults, color, composer, modifier, text, icon);
    }

    public static void amountHeader(String amount, String caption, Modifier modifier, Object trailing, Composer composer, int changed) {
        // trailing is typed Object, so anything that is not a Function2, including null, is
        // replaced by null instead of failing a cast.
        SharedComposables.AmountHeader(amount, caption, m(modifier), trailing instanceof Function2 ? (Function2) trailing : null, composer, 0);
    }

    // Badges, cards and controls.

    public static void countBadge(int count, Modifier modifier, boolean visible, Composer composer, int changed) {
        // Counter forwards here; visible is handed to CountBadge unchanged.
        SharedComposables.CountBadge(count, m(modifier), visible, composer, 0);
    }

    public static void Counter(int count, Modifier modifier, boolean visible, Composer composer, int changed) {
        countBadge(count, modifier, visible, composer, changed);
    }

    public static void clickableCard(Modifier modifier, Function0 onClick, boolean selected, boolean dimmed, Function2 content,
            Composer composer, int changed, int defaults) {
        // ClickableCard forwards here; its content stays a plain Function2, whereas
        // SelectableButton casts its content to Function3 for a RowScope.
        SharedComposables.TapCard(m(modifier), onClick, selected, dimmed, content, composer, 0);
    }

    public static void ClickableCard(Modifier modifier, Function0 onClick, boolean selected, boolean dimmed, Function2 content,
            Composer composer, int changed, int defaults) {
        clickableCard(modifier, onClick, selected, dimmed, content, composer, changed, defaults);
    }

    /** A card whose content is a row (the content takes the RowScope: the supply card, the store's order rows). */
    public static void SelectableButton(Modifier modifier, Function0 onClick, boolean selected, boolean dimmed, Function2 content,
            Composer composer, int changed, int defaults) {
        // The declared Function2 is cast to Function3, so a caller must pass a lambda that takes
        // the RowScope; a plain two-argument lambda fails the cast at this point.
        SharedComposables.TapRowCard(m(modifier), onClick, selected, dimmed, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    public static void CheckoutItem(String title, ImageVector icon, long tint, Modifier modifier, String subtitle, Function0 onClick,
            String caption, Function0 onLongClick, boolean enabled, Composer composer, int changed, int defaults) {
        // Every argument goes through in the caller's order except the modifier, which passes
        // through m; both click callbacks are forwarded as given.
        SharedComposables.ItemCard(title, icon, tint, m(modifier), subtitle, onClick, caption, onLongClick, enabled, composer, 0);
    }

    /** − quantity +: decrement, increment, modifier, enabled (true unless given), width. */
    public static void quantityStepper(int quantity, Function0 onDecrement, Function0 onIncrement, Modifier modifier, boolean enabled,
            float width, Composer composer, int changed, int defaults) {
        // Bit 0x10 of the mask forces enabled on: with defaults 0x10 and enabled false the stepper
        // is enabled, and with defaults 0 it follows enabled. QuantityStepper and showSlider
        // forward here.
        SharedComposables.QuantityStepper(quantity, onDecrement, onIncrement, m(modifier), (defaults & 0x10) != 0 || enabled, width,
                composer, 0);
    }

    public static void QuantityStepper(int quantity, Function0 onDecrement, Function0 onIncrement, Modifier modifier, boolean enabled,
            float width, Composer composer, int changed, int defaults) {
        quantityStepper(quantity, onDecrement, onIncrement, modifier, enabled, width, composer, changed, defaults);
    }

    public static void showSlider(int quantity, Function0 onDecrement, Function0 onIncrement, Modifier modifier, boolean enabled,
            float width, Composer composer, int changed, int defaults) {
        quantityStepper(quantity, onDecrement, onIncrement, modifier, enabled, width, composer, changed, defaults);
    }

    /** Two columns; spacing defaults to the medium gap. */
    public static void twoColumns(Modifier modifier, float spacing, float startWidth, float endWidth, Function3 start, Function3 end,
            Composer composer, int changed, int defaults) {
        // Bit 2 of the mask, or any spacing of zero or less, selects Dimens.medium: spacing 0 with
        // defaults 0 gives medium, spacing 12 with defaults 2 gives medium, and spacing 12 with
        // defaults 0 gives 12. TwinsCard and Card forward here.
        float gap = (defaults & 2) != 0 || spacing <= 0f ? Dimens.medium : spacing;
        SharedComposables.TwoColumns(m(modifier), gap, startWidth, endWidth, start, end, composer, 0);
    }

    public static void TwinsCard(Modifier modifier, float spacing, float startWidth, float endWidth, Function3 start, Function3 end,
            Composer composer, int changed, int defaults) {
        twoColumns(modifier, spacing, startWidth, endWidth, start, end, composer, changed, defaults);
    }

    public static void Card(Modifier modifier, float spacing, float startWidth, float endWidth, Function3 start, Function3 end,
            Composer composer, int changed, int defaults) {
        twoColumns(modifier, spacing, startWidth, endWidth, start, end, composer, changed, defaults);
    }

    public static void actionRow(ImageVector icon, Function0 onClick, Modifier modifier, long color, Composer composer, int changed) {
        // The content description is a fixed string, so MoveToTableButton and every other caller
        // get the same text; enabled is always true.
        SharedComposables.IconActionRow(icon, "Перенести на другой стол", onClick, m(modifier), color, true, composer, 0);
    }

    public static void MoveToTableButton(ImageVector icon, Function0 onClick, Modifier modifier, long color, Composer composer, int changed) {
        actionRow(icon, onClick, modifier, color, composer, changed);
    }

    public static void ActionIcon(ImageVector icon, String description, Function0 onClick, boolean enabled, float weight,
            Composer composer, int changed) {
        // No modifier parameter exists, so Modifier.Companion is passed.
        SharedComposables.IconAction(icon, description, onClick, enabled, Modifier.Companion, composer, 0);
    }

    public static void IconWithTint(ImageVector icon, Modifier modifier, long tint, float size, Composer composer, int changed, int defaults) {
        SharedComposables.TintedIcon(icon, m(modifier), tint, size, composer, 0);
    }

    public static void ColoredBox(long color, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        SharedComposables.ColorBox(color, m(modifier), size, composer, 0);
    }

    public static void IconImage(Modifier modifier, Composer composer, int changed) {
        SharedComposables.BrandMark(m(modifier), composer, 0);
    }

    /** The items one under another, each drawn by the item content; spacing defaults to the small gap. */
    public static void ItemList(List<?> items, Modifier modifier, float spacing, Function3 item, Composer composer, int changed, int defaults) {
        // Only bit 4 of the mask selects Dimens.small; unlike twoColumns, a spacing of 0 with the
        // bit clear stays 0. itemList forwards here.
        float gap = (defaults & 4) != 0 ? Dimens.small : spacing;
        SharedComposables.ItemColumn(items, m(modifier), gap, item, composer, 0);
    }

    public static void itemList(List<?> items, Modifier modifier, float spacing, Function3 item, Composer composer, int changed, int defaults) {
        ItemList(items, modifier, spacing, item, composer, changed, defaults);
    }

    /**
     * The filled main button: text, onClick, modifier, enabled (true unless given), icon, whether it
     * shrinks to its content, least height (0: the default).
     */
    public static void renderFilledButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon,
            boolean wrapContent, float height, Composer composer, int changed, int defaults) {
        // Same resolution as Buttons.PrimaryButton: bit 8 forces enabled, bit 0x20 clears
        // wrapContent, bit 0x40 sets the height to 0. Example: defaults 0x48 with enabled false,
        // wrapContent true and height 56 gives enabled true, wrapContent true and height 0.
        SharedComposables.PrimaryActionButton(text, onClick, m(modifier), (defaults & 8) != 0 || enabled, icon,
                (defaults & 0x20) == 0 && wrapContent, (defaults & 0x40) != 0 ? 0f : height, composer, 0);
    }

    public static void TextButton(String text, Function0 onClick, Composer composer, int changed) {
        // The colour 0L and enabled true are fixed, and there is no modifier parameter, so
        // Modifier.Companion is passed.
        SharedComposables.PlainTextButton(text, onClick, Modifier.Companion, 0L, true, composer, 0);
    }

    // Scrolling, sizes and view models.

    public static ScrollState rememberScrollState(Composer composer) {
        // The scroll position starts at 0 and the state is remembered in the caller's composition,
        // so it survives recomposition.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // The arguments after the state are: scrolling enabled, no custom fling behaviour (null),
        // and not reversed.
        return ScrollKt.verticalScroll(m(modifier), state, true, null, false);
    }

    /** The screen's width in dp. */
    public static float ScreenWidth(Composer composer) {
        // Read through the composer from LocalConfiguration, so the value tracks the current
        // configuration; the int screenWidthDp widens to float.
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.screenWidthDp;
    }

    /** Bounds a column to the readable width of the screen (its whole width on a narrow one). */
    public static Modifier BUY_BUTTON_WIDTH(Modifier modifier, float screenWidth) {
        // The bound is the smaller of the screen width and Dimens.readableWidth, so a screen
        // narrower than readableWidth keeps its full width and a wider one is capped at
        // readableWidth.
        return SharedComposables.boundedWidth(m(modifier), Math.min(screenWidth, Dimens.readableWidth));
    }

    /** The view-model factory of the nearest owner (Hilt's for a navigation entry, else the owner's own). */
    public static ViewModelProvider.Factory viewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }

    public static ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        // Alias of viewModelFactory with the same owner and composer.
        return viewModelFactory(owner, composer);
    }

    /** The key of an Android key code as Compose packs it (the code in the high 32 bits). */
    public static long packIntPair(int keyCode) {
        // The cast to long comes before the shift because shifting an int by 32 leaves it
        // unchanged in Java, since int shift distances use only the low five bits. Example:
        // keyCode 66 gives 66 × 2^32 = 283467841536, with 0 in the low 32 bits.
        return ((long) keyCode) << 32;
    }

    /** The size and step of a window over a sequence must both be positive. */
    public static void checkWindow(int size, int step) {
        // Zero counts as invalid as well as any negative value.
        if (size <= 0 || step <= 0) {
            // The message depends on whether size and step differ: size 0 with step 0 gives the
            // short form naming only size, while size 3 with step 0, or size 0 with step 3, gives
            // the form naming both.
            throw new IllegalArgumentException(size != step
                    ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.");
        }
    }

    /** A component builder's required module or instance must have been set. */
    public static <T> void checkFieldSet(T value, Class<T> type) {
        // Dagger's check, which throws an exception naming the type when value is null.
        Preconditions.checkBuilderRequirement(value, type);
    }

    /** A @Provides method of the graph may not return null. */
    public static <T> T checkProvidesNotNull(T value) {
        // Returns the value itself when it is non-null, so the call can be used inline; a null
        // fails Dagger's check.
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** clickableCard whose content is a row (a RowScope content: the table screen's contact row, app.cart.ContactsRowContent). */
    public static void clickableRowCard(Modifier modifier, Function0 onClick, boolean selected, boolean dimmed, Function3 content,
            Composer composer, int changed, int defaults) {
        // Unlike the other forwarding methods, this one goes to app.cart.OrderScreenSupport and
        // passes the modifier as received, without m.
        app.cart.OrderScreenSupport.ClickableRowCard(modifier, onClick, selected, dimmed, content, composer, 0);
    }
}
