/*
 * Renders one screen of a cashier's orders with Jetpack Compose, and builds the Russian display
 * texts for each order from OrderDto fields. OrdersScreen gets an OrdersViewModel from the current
 * ViewModelStoreOwner, collects its flows and hands everything to OrdersScreenContent. The row
 * composables (OrderCollapsedRow, OrderExpandableCard) draw their header through OrderHeaderInfo,
 * which uses OrderStatusRow, OrderLabel and the string helpers. OrderExpandedDetails and OrderCard
 * show the full order, and OrderSummary lists its items and totals. Every composable folds its
 * parameters into a dirty bit mask, either takes the composer.K() path or emits layout nodes, and
 * then registers a restart action that carries its original arguments.
 */
package app.orders.ui;

import A.k0_2;

import A0.r0_2;

import K.F1_2;
import K.g0_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.cashier.ui.ScreenRestartAction;

import app.format.AmountStyle;
import app.format.CashierComposables;
import app.format.ChipItem;
import app.format.ComparisonUtils;
import app.format.ConfirmDialog;
import app.format.GuestScreenLayoutsKt;
import app.format.MoneyAndDateFormatter;
import app.format.StateCollectors;

import app.kassa.DefaultValueSupplier;
import app.kassa.InstancesCoroutine;
import app.kassa.SemanticsMapper;

import scroll.ScrollStateLambda;

import app.tables.OrderContent;
import tables.OrderInfoAction;

import theme.AppTheme;
import theme.CornerRadii;
import theme.Dimens;
import theme.Spacing;
import theme.Typography;

import androidx.compose.foundation.lazy.LazyListState;
import t.b0_2;
import t.f0_2;
import t.j0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.OrderItemDto;
import ru.bravevio.cashier.features.orders.OrderStatus;
import ru.bravevio.cashier.features.orders.OrdersViewModel;

/**
 * Holds only static members and is abstract, so it acts as a namespace and no code here creates an
 * instance.
 */
public abstract class OrderScreens {

    /**
     * Shared by the chevron icon modifiers in both row composables and by the bottom spacer of
     * OrderExpandedDetails, so changing it moves all of them together.
     */
    public static final float ITEM_GAP = 20;

    public static final float CONTENT_PADDING = Spacing.spacingXXLarge;

    /**
     * Compile-time sum of Dimens.sectionPadding, the literal 624 and CONTENT_PADDING;
     * SCROLL_CONTENT_MODIFIER below aliases it, so both names always carry the same value.
     */
    public static final float TOP_INSET = Dimens.sectionPadding + 624 + CONTENT_PADDING;

    // Picks the Russian plural form (one / few / many) for the count.
    public static final String pluralizeCount(int count, String one, String few, String many) {
        // Only the last two digits and the last digit matter, so 1, 21 and 101 all take the same
        // form.
        int lastTwoDigits = count % 100;
        // The teens 11 to 14 always take the "many" form even though their last digit is 1 to 4:
        // 12 gives "12 позиций" and 112 gives "112 позиций".
        if (11 <= lastTwoDigits && lastTwoDigits < 15) {
            one = many;
        } else {
            // Outside the teens, a last digit of 1 keeps the "one" form (21 gives "21 позиция").
            // Otherwise 2 to 4 give "few" (23 gives "23 позиции") and 0 or 5 to 9 give "many" (25
            // or 0 give "… позиций").
            int lastDigit = count % 10;
            if (lastDigit != 1) {
                // For a negative count the Java remainder is negative. For example -1 gives a last
                // digit of -1, which is below 2, so the "many" form is chosen.
                one = (2 > lastDigit || lastDigit >= 5) ? many : few;
            }
        }
        // The result is always the raw count, one space, then the chosen word, and the one
        // parameter is reused as the result holder.
        return count + " " + one;
    }

    // Maps an order status to its display label and color.
    public static final kotlin.Pair statusChip(String status) {
        // Upper-casing with Locale.ROOT lets "ready" and "Ready" match the case labels on every
        // device locale, including locales whose own rules change the letter i.
        String upperCase = status.toUpperCase(Locale.ROOT);
        J2.l_2.d(upperCase, "toUpperCase(...)");
        // Each known status maps to a fixed Russian label and a theme color. The color is wrapped
        // in h0.t_2 so it fits in a Pair, and callers unwrap it again through its a_2 field.
        switch (upperCase) {
            case "CANCELLED":
                return new kotlin.Pair("Отменён", new h0.t_2(AppTheme.colors().cancelledColor));
            case "IN_PROGRESS":
                return new kotlin.Pair("В работе", new h0.t_2(AppTheme.colors().inProgressColor));
            case "NEW":
                return new kotlin.Pair("Новый", new h0.t_2(AppTheme.colors().newColor));
            case "READY":
                return new kotlin.Pair("Готов", new h0.t_2(AppTheme.colors().successColor));
            // COMPLETED shares the plain text color with unknown statuses, so only its label sets
            // it apart from the default case.
            case "COMPLETED":
                return new kotlin.Pair("Завершён", new h0.t_2(AppTheme.colors().textColor));
            // An unknown status is shown as its original, non-upper-cased text in the plain text
            // color, so a new server status still shows up instead of failing.
            default:
                return new kotlin.Pair(status, new h0.t_2(AppTheme.colors().textColor));
        }
    }

    /**
     * Draws a horizontal row holding the status chip from statusChip, plus a second label when the
     * order was paid in the app; OrderHeaderInfo calls it in both of its layouts.
     */
    public static final void OrderStatusRow(final OrderDto order, O.p_2 composer, final int changed) {
        composer.S(-1491242456);
        // When the caller left the order slot (mask 6) at zero, this checks the order itself,
        // using composer.h when bit 8 is set and composer.f otherwise, and ORs in 4 or 2. The else
        // branch runs unless the low two bits end up exactly 2 and composer.x() also returns true.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(order) : composer.h(order)) ? 4 : 2) | changed
                : changed) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Alignment.Vertical centerVertically = a0.b_2.n;
            Arrangement.Horizontal arrangement = t.k_2.a;
            // Children are spaced by spacingSmall and centered vertically; the trailing 48 is the
            // flag value passed for this policy call.
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(Spacing.spacingSmall), centerVertically, composer, 48);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, a0.l_2.a);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            // Node emission pattern repeated throughout the file: while inserting, a node is
            // created from the z0.j_2.b constructor, otherwise the existing one is reused. Then
            // the measure policy, the composition-local map, the compound key and the materialized
            // modifier are written in that order.
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, rowPolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The compound key is written only when inserting or when the stored value differs
            // from the current hash, which avoids a redundant write on every recomposition.
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKey)) {
                k.r.l(compoundKey, composer, compoundKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            // The chip text and color both come from the status alone, so statusChip is the only
            // place to change how a status looks in rows and cards.
            kotlin.Pair chip = statusChip(order.status);
            CashierComposables.LabelText((String) chip.getFirst(), null, ((h0.t_2) chip.getSecond()).a_2, 0L, composer, 0, 10);
            composer.Q(2017588886);
            // The second label appears only when paidFromApp is true, so the row holds one or two
            // labels.
            if (order.paidFromApp) {
                CashierComposables.LabelText("Оплачен в приложении", null, AppTheme.colors().successColor, 0L, composer, 6, 10);
            }
            composer.p(false);
            composer.p(true);
        }
        // Registered after either branch so the row can be re-run with the same order and the
        // original changed flags. OrderPanelAction is shared: the integer is 2 here, 1 in
        // OrderSummary and 0 in OrderCard.
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new OrderPanelAction(order, changed, 2));
        }
    }

    /**
     * Body shown under an expanded card: an optional label column on the left, then a weighted
     * column with the item summary, the payment section and the order comment.
     */
    public static final void OrderExpandedDetails(final OrderDto order, final String label, O.p_2 composer, final int changed) {
        composer.S(-24809717);
        // Unlike OrderStatusRow, this always checks both parameters itself and ORs the results
        // into changed: order sets 4 or 2 and label sets 32 or 16.
        int dirty = changed | (composer.h(order) ? 4 : 2) | (composer.f(label) ? 32 : 16);
        // Mask 0x13 covers bit 0, the order's low bits and the label's 16 bit. It equals 18 only
        // when order gave 2, label gave 16 and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float bottomPadding = Spacing.spacingMedium;
            // The full-width row has only a bottom padding of spacingMedium; the same value is
            // reused for the spacer under the label and for the final bottom spacer.
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.l(fillMaxWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.a, a0.b_2.m, composer, 0);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, rowLocalMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKey)) {
                k.r.l(rowKey, composer, rowKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, rowMaterialized);
            composer.Q(157430350);
            Modifier.Companion modifierCompanion = a0.l_2.a;
            // A null label skips the left column, and OrderExpandableCard passes null whenever the
            // font scale is 1.5 or more.
            if (label != null) {
                composer.Q(157434323);
                // SemanticsMapper(13) is created only when nothing is stored yet, so the same
                // instance serves every later recomposition.
                Object remembered = composer.G();
                if (remembered == O.l_2.a) {
                    remembered = new SemanticsMapper(13);
                    composer.a0(remembered);
                }
                I2.c_2 semantics = (I2.c_2) remembered;
                composer.p(false);
                // The label's bits are shifted from the 0x70 slot down into slot 0, and 0x30 marks
                // the empty value slot as already decided, so OrderLabel does not check "" itself.
                OrderLabel(label, "", G0.l_2.a(modifierCompanion, semantics), composer, dirty >> 3 & 0xe | 0x30);
                t.d_2.b(composer, androidx.compose.foundation.layout.d_2.k(modifierCompanion, bottomPadding));
            }
            composer.p(false);
            // The guard repeats LayoutWeightElement's rule that a weight be positive; with the
            // constant 1.0 it never throws.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The column gets weight 1, so it takes all the width the optional label column leaves
            // free.
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, weight);
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            O.d_2.P(setLocalMap, composer, columnLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnKey)) {
                k.r.l(columnKey, composer, columnKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, columnMaterialized);
            composer.Q(-1927302870);
            // An order with no items shows a placeholder line, but OrderSummary still follows, so
            // subtotal, discount and total remain visible.
            if (order.items.isEmpty()) {
                TextStyle bodyStyle = Typography.bodyStyle;
                long textColor = AppTheme.colors().textColor;
                F1_2.b("Позиции недоступны",
                        androidx.compose.foundation.layout.c_2.j(modifierCompanion, 0.0F, Spacing.spacingSmall, 1), textColor, 0L, 0L,
                        null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65528);
            }
            composer.p(false);
            OrderDto.Companion companion = OrderDto.Companion;
            // The order's bits move from slot 0 into the 0x70 slot that OrderSummary reads. 0x40
            // makes it use composer.h on the order and 0x6 fills its unused slot 0.
            OrderSummary(order, composer, dirty << 3 & 0x70 | 0x46);
            t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(modifierCompanion, Spacing.spacingSmall));
            // The payment section's content is a lambda built from OrderContent(1, order); the key
            // 1123363782 ties it to this call site.
            CashierComposables.Section("Оплата", null, W.b_2.b(1123363782, new OrderContent(1, order), composer), composer, 390, 2);
            // When the check at the next step nulls the comment, both the divider and the
            // "Комментарий" note block are left out.
            String comment = order.comment;
            if (comment == null || R2.k_2.s0(comment)) {
                comment = null;
            }
            composer.Q(-1927281863);
            if (comment != null) {
                CashierComposables.SectionDivider(null, 0L, composer, 0, 3);
                CashierComposables.NoteBlock("Комментарий", comment, null, 0L, composer, 6, 12);
            }
            composer.p(false);
            composer.p(true);
            // The last spacer is ITEM_GAP plus spacingMedium tall, which separates the details
            // from whatever follows the card.
            t.d_2.b(composer, androidx.compose.foundation.layout.d_2.k(modifierCompanion, ITEM_GAP + bottomPadding));
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // The restart carries the label exactly as received, null included, so a re-run keeps
            // the same column layout.
            scope.updateScope(new ScreenRestartAction(order, label, changed));
        }
    }

    /**
     * A selectable order row for a list: the OrderHeaderInfo header plus a trailing chevron, with
     * a background highlight when selected and onClick on tap.
     */
    public static final void OrderCollapsedRow(final OrderDto order, final String orderTitle, final boolean selected, final I2.a onClick, O.p_2 composer, final int changed) {
        composer.S(1243133525);
        // Four two-bit parameter slots at 0xe, 0x70, 0x380 and 0x1c00 get 4/2, 32/16, 256/128 and
        // 2048/1024 from the composer's checks on order, title, selected and onClick.
        int dirty = changed | (composer.h(order) ? 4 : 2) | (composer.f(orderTitle) ? 32 : 16) | (composer.g(selected) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each slot. 1170 (0x492) means every slot got its
        // smaller value and bit 0 is clear; only then, and if composer.x() is true, is the body
        // skipped.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            boolean largeFont;
            // The threshold is inclusive: a font scale of 1.5 switches OrderHeaderInfo to its
            // stacked layout, while 1.3 keeps the single-row layout.
            if (((Density) composer.k(r0_2.f)).getFontScale() >= 1.5F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float horizontalPadding = Spacing.spacingSmall;
            Modifier clipped = ConfirmDialog.clip(androidx.compose.ui.layout.a.b(fillMaxWidth, new LayoutMeasurePolicy(0)),
                    z.e_2.a(CornerRadii.cardRadius));
            Modifier highlight = a0.l_2.a;
            // When not selected, highlight stays the empty Modifier companion, so then() leaves
            // the clipped modifier unchanged and no background is drawn.
            if (selected) {
                highlight = androidx.compose.foundation.a.a(highlight, AppTheme.colors().surfaceColor, h0.H.a);
            }
            // The click label "Показать счёт" is exposed to accessibility services, and the tap
            // calls onClick directly without changing selected here.
            Modifier clickable = androidx.compose.foundation.a.d(clipped.then(highlight), false, "Показать счёт", new G0.g_2(0), onClick, 1);
            composer.Q(366319390);
            // The semantics lambda is rebuilt when the selected slot holds 256 (the composer's
            // check returned true) or nothing is stored yet; otherwise the stored SemanticsLambda
            // for the old value is reused.
            int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.G();
            if (selectedChanged != 0 || remembered == O.l_2.a) {
                remembered = new SemanticsLambda(0, selected);
                composer.a0(remembered);
            }
            I2.c_2 semantics = (I2.c_2) remembered;
            composer.p(false);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.c_2.j(G0.l_2.b(clickable, true, semantics), horizontalPadding, 0.0F, 2),
                            Dimens.itemPadding, 0.0F, 2),
                    0.0F, 10, 1);
            Arrangement.Horizontal arrangement = t.k_2.a;
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(Spacing.spacingMedium), a0.b_2.m, composer, 0);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, rowPolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKey)) {
                k.r.l(compoundKey, composer, compoundKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            OrderDto.Companion companion = OrderDto.Companion;
            int shifted = dirty << 3;
            // Shifting by 3 moves order from 0xe to 0x70 and orderTitle from 0x70 to 0x380,
            // matching OrderHeaderInfo's slots. 0x40 selects composer.h for order and 0x6
            // pre-fills the row-scope slot. The largeFont slot stays zero, so the callee checks it
            // itself.
            OrderHeaderInfo(order, orderTitle, largeFont, composer, shifted & 0x380 | (shifted & 0x70 | 0x46));
            ImageVector chevron = X1.f.o0();
            // The chevron is sized from ITEM_GAP and centered vertically in the row.
            g0_2.a(48, 0, AppTheme.colors().iconColor, composer,
                    androidx.compose.foundation.layout.d_2.h(new VerticalAlignElement(a0.b_2.n), ITEM_GAP), null, chevron);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // OrderButtonAction is shared with OrderExpandableCard; the final 0 here and 1 there
            // are what set the two apart at restart.
            scope.updateScope(new OrderButtonAction(order, orderTitle, selected, onClick, changed, 0));
        }
    }

    /**
     * Header for one order in a row. A font scale of 1.5 or more stacks every line in one weighted
     * column; otherwise the title label, a two-line middle column and the price sit side by side.
     */
    public static final void OrderHeaderInfo(final OrderDto order, final String orderTitle, final boolean largeFont, O.p_2 composer, final int changed) {
        Alignment.Horizontal startAlignment = a0.b_2.p;
        composer.S(-730385366);
        RowScope rowScope = j0_2.a;
        int dirty;
        // Each slot is checked only when the caller left it at zero, so flags pre-set by callers
        // (such as 0x46 from the row composables) skip those checks. The row scope is always the
        // j0_2.a object.
        if ((changed & 6) == 0) {
            dirty = (composer.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(order) : composer.h(order)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(orderTitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(largeFont) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            String status = order.status;
            BigDecimal total = order.total;
            int number = order.number;
            // Computed once and used by both layouts to show a cancelled order's price in the
            // plain text color instead of the accent color.
            boolean cancelled = R2.r.W(status, "CANCELLED");
            Modifier.Companion modifierCompanion = a0.l_2.a;
            if (largeFont) {
                composer.Q(-417752649);
                Modifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
                MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(3), startAlignment, composer, 6);
                int compoundKey = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.m();
                Modifier materialized = a0.a.c(composer, weighted);
                z0.k_2.c.getClass();
                z0.i_2 constructor = z0.j_2.b;
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                O.d_2.P(z0.j_2.f, composer, columnPolicy);
                O.d_2.P(z0.j_2.e, composer, localMap);
                z0.h_2 setCompositeKey = z0.j_2.g;
                if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKey)) {
                    k.r.l(compoundKey, composer, compoundKey, setCompositeKey);
                }
                O.d_2.P(z0.j_2.d, composer, materialized);
                // The number is prefixed with "#", so order 42 shows as "#42" on its own line in
                // this layout.
                String numberText = "#" + number;
                TextStyle labelStyle = Typography.labelStyle;
                F1_2.b(numberText, null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                String sourceLabel = orderSourceLabel(order);
                TextStyle subtitleStyle = Typography.subtitleStyle;
                F1_2.b(sourceLabel, null, AppTheme.colors().accentColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                        65530);
                OrderDto.Companion companion = OrderDto.Companion;
                // dirty >> 3 & 0xe moves the order's bits from 0x70 down to slot 0, and 8 makes
                // OrderStatusRow use composer.h on the order.
                OrderStatusRow(order, composer, 8 | dirty >> 3 & 0xe);
                String subtitle = orderSubtitle(order);
                TextStyle captionStyle = Typography.captionStyle;
                F1_2.b(subtitle, null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
                String price = MoneyAndDateFormatter.formatPrice(total);
                TextStyle priceStyle = Typography.priceStyle;
                F1_2.b(price, null, cancelled ? AppTheme.colors().textColor : AppTheme.colors().accentColor, 0L, 0L, null, null, 0L, 0, false, 0,
                        0, priceStyle, composer, 0, 0, 65530);
                // Closes the column node, then ends the large-font group; the normal branch ends
                // its group in the same way at the bottom.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-417218271);
                String numberText = "#" + number;
                androidx.compose.ui.layout.HorizontalAlignmentLine centerAlignment = x0.c_2.a_2;
                // The title label and the price share the same alignment line. dirty >> 6 & 0xe
                // brings orderTitle's bits from 0x380 down to slot 0, and the "#42" value slot is
                // left zero for OrderLabel to check.
                OrderLabel(orderTitle, numberText, rowScope.alignBy(modifierCompanion, centerAlignment), composer, dirty >> 6 & 0xe);
                // The middle column is weighted, so it absorbs the space between the label and the
                // price, and it is aligned to the same line as both.
                Modifier columnModifier = rowScope.alignBy(rowScope.weight(modifierCompanion, 1.0F, true), centerAlignment);
                MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(3), startAlignment, composer, 6);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.m();
                Modifier columnMaterialized = a0.a.c(composer, columnModifier);
                z0.k_2.c.getClass();
                z0.i_2 constructor = z0.j_2.b;
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                z0.h_2 setMeasurePolicy = z0.j_2.f;
                O.d_2.P(setMeasurePolicy, composer, columnPolicy);
                z0.h_2 setLocalMap = z0.j_2.e;
                O.d_2.P(setLocalMap, composer, columnLocalMap);
                z0.h_2 setCompositeKey = z0.j_2.g;
                if (composer.getInserting() || !J2.l_2.a(composer.G(), columnKey)) {
                    k.r.l(columnKey, composer, columnKey, setCompositeKey);
                }
                z0.h_2 setModifier = z0.j_2.d;
                O.d_2.P(setModifier, composer, columnMaterialized);
                String sourceLabel = orderSourceLabel(order);
                TextStyle subtitleStyle = Typography.subtitleStyle;
                // Source label and subtitle pass extra numeric layout arguments (2, 1, 3120,
                // 55290) that the large-font calls leave at their defaults.
                F1_2.b(sourceLabel, null, AppTheme.colors().accentColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120,
                        55290);
                Alignment.Vertical centerVertically = a0.b_2.n;
                // An inner row places the status row and the subtitle on one line, spaced by
                // spacingSmall and centered vertically.
                MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(Spacing.spacingSmall), centerVertically, composer, 48);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.m();
                Modifier rowMaterialized = a0.a.c(composer, modifierCompanion);
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                O.d_2.P(setMeasurePolicy, composer, rowPolicy);
                O.d_2.P(setLocalMap, composer, rowLocalMap);
                if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKey)) {
                    k.r.l(rowKey, composer, rowKey, setCompositeKey);
                }
                O.d_2.P(setModifier, composer, rowMaterialized);
                OrderDto.Companion companion = OrderDto.Companion;
                OrderStatusRow(order, composer, 8 | dirty >> 3 & 0xe);
                String subtitle = orderSubtitle(order);
                TextStyle captionStyle = Typography.captionStyle;
                F1_2.b(subtitle, null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 3120, 55290);
                // Both the inner row and the middle column are closed before the price, so the
                // price becomes a third child of the outer row.
                composer.p(true);
                composer.p(true);
                DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
                String price = MoneyAndDateFormatter.formatPrice(total);
                TextStyle priceStyle = Typography.priceStyle;
                long priceColor = cancelled ? AppTheme.colors().textColor : AppTheme.colors().accentColor;
                F1_2.b(price, rowScope.alignBy(modifierCompanion, centerAlignment), priceColor, 0L, 0L, null, null, 0L, 0, false, 1, 0, priceStyle,
                        composer, 0, 3072, 57336);
                composer.p(false);
            }
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // OrderInfoAction receives the original changed value, not the computed dirty mask, so
            // every slot is checked again on restart.
            scope.updateScope(new OrderInfoAction(changed, 1, order, orderTitle, largeFont));
        }
    }

    /**
     * Builds the caption under the header from the formatted creation time and the client phone.
     * The phone is nulled before the join when it is null or fails the R2.k_2.s0 check, then the
     * parts are joined with " · ".
     */
    public static final String orderSubtitle(OrderDto order) {
        DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
        String dateTime = MoneyAndDateFormatter.formatDateTime(order.createdAt);
        String phone = order.clientPhone;
        return w2.l_2.H0(w2.k_2.K(new String[]{dateTime, phone == null || R2.k_2.s0(phone) ? null : phone}), " · ", null, null,
                null, 62);
    }

    // Table or takeaway label, or null when the order has no table number.
    public static final String orderLocation(OrderDto order) {
        // Only a table number produces a location. The zone only picks the prefix, and an order
        // with a zone but no table number still gets null.
        String tableNumber = order.tableNumber;
        String zone = null;
        if (tableNumber != null) {
            String rawZone = order.zone;
            if (rawZone != null) {
                // Lower-casing with Locale.ROOT lets "TAKEAWAY" and "Takeaway" both reach the
                // "Вынос " prefix; any other zone, or none, gives "Стол ".
                zone = rawZone.toLowerCase(Locale.ROOT);
                J2.l_2.d(zone, "toLowerCase(...)");
            }
            // For example, table "5" with zone "TAKEAWAY" gives "Вынос 5", and table "5" with no
            // zone gives "Стол 5".
            return (J2.l_2.a(zone, "takeaway") ? "Вынос " : "Стол ").concat(tableNumber);
        }
        return null;
    }

    /**
     * Precedence: a table location from orderLocation comes first, then "Доставка" when a delivery
     * address is present, then a label taken from the order source.
     */
    public static final String orderSourceLabel(OrderDto order) {
        String location = orderLocation(order);
        if (location == null) {
            String address = order.deliveryAddress;
            if (address == null || R2.k_2.s0(address)) {
                // APP and MOBILE both map to "Приложение", QR maps to "QR-меню", and every other
                // source, upper-cased with Locale.ROOT, falls back to "Без стола".
                String upperCase = order.source.toUpperCase(Locale.ROOT);
                J2.l_2.d(upperCase, "toUpperCase(...)");
                switch (upperCase) {
                    case "APP":
                    case "MOBILE":
                        location = "Приложение";
                        break;
                    case "QR":
                        location = "QR-меню";
                        break;
                    default:
                        location = "Без стола";
                        break;
                }
            } else {
                location = "Доставка";
            }
        }
        // The item count is appended to the chosen label with " · " through k0_2.j. For example, a
        // QR order with 3 items pairs "QR-меню" with "3 позиции".
        return k0_2.j(location, " · ", pluralizeCount(order.items.size(), "позиция", "позиции", "позиций"));
    }

    /**
     * Lists each item with its line total, then adds subtotal and discount rows when they say
     * something, a footer bar, and a bold total.
     */
    public static final void OrderSummary(final OrderDto order, O.p_2 composer, final int changed) {
        composer.S(514562770);
        // The condition is inverted compared with the other composables: rendering happens unless
        // the order slot's check value is 16 with bit 0 clear and composer.x() returns true.
        if ((((changed & 0x30) == 0 ? changed | (((changed & 0x40) == 0 ? composer.f(order) : composer.h(order)) ? 32 : 16) : changed)
                & 0x11) != 16 || !composer.x()) {
            composer.Q(-1815132944);
            Iterable items = order.items;
            BigDecimal total = order.total;
            BigDecimal subtotal = order.subtotal;
            BigDecimal discount = order.discount;
            Iterator iterator = items.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // details is reset to null on every pass, so an item without modifiers or comment
                // never shows the previous item's note text.
                String details = null;
                if (!hasNext) {
                    break;
                }
                OrderItemDto item = (OrderItemDto) iterator.next();
                String name = item.name;
                int quantity = item.quantity;
                DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
                // The secondary line is quantity, " × " and the unit price: 2 items at 150 read "2
                // × " followed by formatPrice(150), while the main value shows the item total.
                String priceLine = quantity + " × " + MoneyAndDateFormatter.formatPrice(item.price);
                CashierComposables.LabeledValue(name, MoneyAndDateFormatter.formatPrice(item.total), null, priceLine, null, false, composer,
                        0, 52);
                List lines = ConfirmDialog.newLines();
                if (!item.modifiers.isEmpty()) {
                    // All modifiers become one line joined by ", ", each one mapped through
                    // SemanticsMapper(14) first.
                    lines.add(w2.l_2.H0(item.modifiers, ", ", null, null, new SemanticsMapper(14), 30));
                }
                // A comment is shown in «» quotes on its own line after the modifiers, unless it
                // is null or the R2.k_2.s0 check nulls it.
                String note = item.comment;
                if (note != null) {
                    if (R2.k_2.s0(note)) {
                        note = null;
                    }
                    if (note != null) {
                        lines.add("«" + note + "»");
                    }
                }
                // When the filtered line list is empty, details stays null and no note text is
                // drawn for that item; otherwise the lines are joined with newlines.
                List builtLines = ConfirmDialog.nonEmptyLines(lines);
                if (builtLines.isEmpty()) {
                    builtLines = null;
                }
                if (builtLines != null) {
                    details = w2.l_2.H0(builtLines, "\n", null, null, null, 62);
                }
                composer.Q(-1815125944);
                if (details != null) {
                    TextStyle noteStyle = Typography.noteStyle;
                    long textColor = AppTheme.colors().textColor;
                    float bottomPadding = Spacing.spacingXSmall;
                    F1_2.b(details, androidx.compose.foundation.layout.c_2.l(a0.l_2.a, 0.0F, 0.0F, 0.0F, bottomPadding, 7), textColor, 0L, 0L,
                            null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65528);
                }
                composer.p(false);
            }
            composer.p(false);
            composer.Q(-1815118434);
            // compareTo ignores scale, so 500.0 and 500.00 count as equal. Example: subtotal 500,
            // discount 50, total 450 shows Подытог 500, Скидка −50 and Итого 450. Subtotal 500 and
            // total 500 with no discount shows only Итого.
            if (discount.signum() > 0 || subtotal.compareTo(total) != 0) {
                DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
                CashierComposables.LabeledValue("Подытог", MoneyAndDateFormatter.formatPrice(subtotal), null, null, null, false, composer, 6, 60);
            }
            composer.p(false);
            composer.Q(-1815113036);
            // The discount is negated for display and drawn with AmountStyle.Negative, so a stored
            // 50 shows as −50; a zero or negative discount adds no row.
            if (discount.signum() > 0) {
                DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
                BigDecimal negated = discount.negate();
                J2.l_2.d(negated, "negate(...)");
                CashierComposables.LabeledValue("Скидка", MoneyAndDateFormatter.formatPrice(negated), null, null, AmountStyle.Negative, false,
                        composer, 24582, 44);
            }
            composer.p(false);
            CashierComposables.FooterBar(null, composer, 0, 1);
            DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
            // The total row is always drawn, after the footer bar, even when there are no items.
            CashierComposables.LabeledValue("Итого", MoneyAndDateFormatter.formatPrice(total), null, null, null, true, composer, 196614, 28);
        } else {
            composer.K();
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new OrderPanelAction(order, changed, 1));
        }
    }

    /**
     * Full order card: a header row with the status chip and the long creation date, followed by
     * titled sections for contents, payment and order info.
     */
    public static final void OrderCard(final OrderDto order, O.p_2 composer, final int changed) {
        composer.S(450266175);
        if ((((changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.f(order) : composer.h(order)) ? 4 : 2) : changed) & 3) == 2
                && composer.x()) {
            composer.K();
        } else {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            Arrangement.Horizontal arrangement = t.k_2.a;
            // Sections are separated by spacingXLarge and start-aligned across the full width.
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(Spacing.spacingXLarge), a0.b_2.p, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, fillMaxWidth);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, columnLocalMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnKey)) {
                k.r.l(columnKey, composer, columnKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnMaterialized);
            composer.Q(311258776);
            Object remembered = composer.G();
            // SemanticsMapper(16) is stored on the first composition and reused afterwards,
            // because nothing is passed that could invalidate it.
            if (remembered == O.l_2.a) {
                remembered = new SemanticsMapper(16);
                composer.a0(remembered);
            }
            I2.c_2 semantics = (I2.c_2) remembered;
            composer.p(false);
            Modifier headerModifier = G0.l_2.b(a0.l_2.a, true, semantics);
            Alignment.Vertical centerVertically = a0.b_2.n;
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(Spacing.spacingSmall), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, headerModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocalMap, composer, rowLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKey)) {
                k.r.l(rowKey, composer, rowKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            String status = order.status;
            List items = order.items;
            kotlin.Pair chip = statusChip(status);
            CashierComposables.LabelText((String) chip.getFirst(), null, ((h0.t_2) chip.getSecond()).a_2, 0L, composer, 0, 10);
            DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
            String createdAt = MoneyAndDateFormatter.formatLongDateTime(order.createdAt);
            TextStyle captionStyle = Typography.captionStyle;
            F1_2.b(createdAt, null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            composer.p(true);
            // The "Состав" row gets a count subtitle such as "3 позиции" only when there are
            // items; an empty list passes null instead of "0 позиций".
            CashierComposables.TitledRow("Состав", null,
                    items.isEmpty() ? null : pluralizeCount(items.size(), "позиция", "позиции", "позиций"), 0L,
                    null, W.b_2.b(-217967774, new OrderInfoContent(0, order), composer), composer, 196614, 26);
            composer.Q(311297818);
            // The payment section is built only when the order has at least one payment.
            if (!order.payments.isEmpty()) {
                CashierComposables.TitledRow("Оплата", null, null, 0L, null,
                        W.b_2.b(-1653368515, new OrderInfoContent(1, order), composer), composer, 196614, 30);
            }
            composer.p(false);
            // The "О заказе" section is always shown. OrderInfoContent modes 0, 1 and 2 select the
            // content of the three sections.
            CashierComposables.TitledRow("О заказе", null, null, 0L, null,
                    W.b_2.b(774738201, new OrderInfoContent(2, order), composer), composer, 196614, 30);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // Restart uses OrderPanelAction with 0, the same action type as OrderStatusRow and
            // OrderSummary.
            scope.updateScope(new OrderPanelAction(order, changed, 0));
        }
    }

    /**
     * Order row that toggles in place: a clickable header like OrderCollapsedRow whose chevron
     * points up or down, with OrderExpandedDetails below it while expanded is true.
     */
    public static final void OrderExpandableCard(final OrderDto order, final String orderTitle, final boolean expanded, final I2.a onClick, O.p_2 composer, final int changed) {
        String title = orderTitle;
        composer.S(1654649611);
        // Same four-slot layout as OrderCollapsedRow, with expanded in the 0x380 slot.
        int dirty = changed | (composer.h(order) ? 4 : 2) | (composer.f(orderTitle) ? 32 : 16) | (composer.g(expanded) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            boolean largeFont;
            // Read before any layout so both the header layout and the label passed to the details
            // follow the same font-scale decision.
            if (((Density) composer.k(r0_2.f)).getFontScale() >= 1.5F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, fillMaxWidth);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, columnLocalMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnKey)) {
                k.r.l(columnKey, composer, columnKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnMaterialized);
            Modifier widthModifier = androidx.compose.foundation.layout.d_2.d(fillMaxWidth, Dimens.itemPadding, 0.0F, 2);
            // The accessibility click label follows the state: "Свернуть" while expanded,
            // "Подробнее" while collapsed. The caller's onClick must flip expanded for the label
            // to change.
            String clickLabel = expanded ? "Свернуть" : "Подробнее";
            Modifier clickable = androidx.compose.foundation.a.d(widthModifier, false, clickLabel, new G0.g_2(0), onClick, 1);
            composer.Q(274274662);
            // SemanticsLambda(1, expanded) is rebuilt only when the expanded slot holds 256 or
            // nothing is stored yet.
            int expandedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.G();
            if (expandedChanged != 0 || remembered == O.l_2.a) {
                remembered = new SemanticsLambda(1, expanded);
                composer.a0(remembered);
            }
            I2.c_2 semantics = (I2.c_2) remembered;
            composer.p(false);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(G0.l_2.b(clickable, true, semantics), 0.0F, 10, 1);
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(Spacing.spacingMedium), a0.b_2.m, composer, 0);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, rowModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocalMap, composer, rowLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKey)) {
                k.r.l(rowKey, composer, rowKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            OrderDto.Companion companion = OrderDto.Companion;
            int shifted = dirty << 3;
            // Same bit shift as in OrderCollapsedRow, so OrderHeaderInfo receives order at 0x70,
            // orderTitle at 0x380 and a pre-filled row-scope slot.
            OrderHeaderInfo(order, orderTitle, largeFont, composer, shifted & 0x380 | (shifted & 0x70 | 0x46));
            // Expand/collapse icons are built once and cached in static fields.
            ImageVector icon;
            // Each icon is a 24×24 vector path filled with one color, built from path commands on
            // first use and written back to its static field.
            if (expanded) {
                icon = r0.c_2.e;
                if (icon == null) {
                    n0.e_2 builder = new n0.e_2("Outlined.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = n0.G.a;
                    h0.N_2 fill = new h0.N_2(h0.t_2.b);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new n0.n_2(12.0F, 8.0F));
                    path.add(new n0.u_2(-6.0F, 6.0F));
                    path.add(new n0.u_2(1.41F, 1.41F));
                    path.add(new n0.m_2(12.0F, 10.83F));
                    path.add(new n0.u_2(4.59F, 4.58F));
                    path.add(new n0.m_2(18.0F, 14.0F));
                    path.add(new n0.u_2(-6.0F, -6.0F));
                    path.add(n0.j_2.c);
                    n0.e_2.a(builder, path, 0, fill);
                    icon = builder.b();
                    r0.c_2.e = icon;
                }
            } else {
                icon = L2.a.d;
                if (icon == null) {
                    n0.e_2 builder = new n0.e_2("Outlined.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = n0.G.a;
                    h0.N_2 fill = new h0.N_2(h0.t_2.b);
                    ArrayList path = new ArrayList<>(32);
                    path.add(new n0.n_2(16.59F, 8.59F));
                    path.add(new n0.m_2(12.0F, 13.17F));
                    path.add(new n0.m_2(7.41F, 8.59F));
                    path.add(new n0.m_2(6.0F, 10.0F));
                    path.add(new n0.u_2(6.0F, 6.0F));
                    path.add(new n0.u_2(6.0F, -6.0F));
                    path.add(new n0.u_2(-1.41F, -1.41F));
                    path.add(n0.j_2.c);
                    n0.e_2.a(builder, path, 0, fill);
                    icon = L2.a.d = builder.b();
                }
            }
            // The icon is drawn in the theme icon color, sized from ITEM_GAP and centered
            // vertically, like the chevron in OrderCollapsedRow.
            g0_2.a(48, 0, AppTheme.colors().iconColor, composer,
                    androidx.compose.foundation.layout.d_2.h(new VerticalAlignElement(a0.b_2.n), ITEM_GAP), null, icon);
            composer.p(true);
            composer.Q(274293544);
            // The details exist only while expanded. At a font scale of 1.5 or more their label
            // column is dropped by passing null.
            if (expanded) {
                // Only the order's bits (dirty & 0xe) plus 8 are passed; OrderExpandedDetails
                // checks both of its parameters itself anyway.
                OrderExpandedDetails(order, largeFont ? null : title, composer, dirty & 0xe | 8);
            }
            composer.p(false);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new OrderButtonAction(order, orderTitle, expanded, onClick, changed, 1));
        }
    }

    /**
     * Draws a label and a value on top of each other in a box, both with labelStyle, used for the
     * order title in headers and details.
     */
    public static final void OrderLabel(final String label, final String value, Modifier modifier, O.p_2 composer, final int changed) {
        composer.S(-920303656);
        int dirty;
        // Each of the three slots is checked only when the caller left it zero; callers pass 0x30
        // to skip the check on an empty value.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of the three slots; 146 means all three gave their
        // smaller value and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, boxPolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKey)) {
                k.r.l(compoundKey, composer, compoundKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            TextStyle labelStyle = Typography.labelStyle;
            // The label color is the fixed h0.t_2.f rather than a theme color, so it does not
            // follow AppTheme like the value text does.
            long labelColor = h0.t_2.f;
            composer.Q(-1892476585);
            Object remembered = composer.G();
            if (remembered == O.l_2.a) {
                remembered = new SemanticsMapper(12);
                composer.a0(remembered);
            }
            I2.c_2 semantics = (I2.c_2) remembered;
            composer.p(false);
            // The label's own bits are passed on as dirty & 0xe, together with 0x180 for its
            // modifier slot.
            F1_2.b(label, G0.l_2.a(a0.l_2.a, semantics), labelColor, 0L, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composer,
                    dirty & 0xe | 0x180, 3072, 57336);
            // The value's bits move from 0x70 down to slot 0 with dirty >> 3 & 0xe.
            F1_2.b(value, null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composer, dirty >> 3 & 0xe,
                    3072, 57338);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // OrderLabelAction gets the same three arguments and the original changed value; the
            // trailing 0 is its variant number.
            scope.updateScope(new OrderLabelAction(label, value, modifier, changed, 0));
        }
    }

    /**
     * Detail pane for one order: a vertical rule, then a scrolling, padded column with the title
     * "Заказ #…" followed by OrderCard.
     */
    public static final void OrderListItem(final OrderDto order, final Modifier modifier, O.p_2 composer, final int changed) {
        composer.S(136020401);
        // Both slots are checked here every time and ORed into changed, in the same way as in
        // OrderExpandedDetails.
        int dirty = changed | (composer.h(order) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.K();
        } else {
            // The background is added on top of the caller's modifier, so size and position come
            // from the caller.
            Modifier background = androidx.compose.foundation.a.a(modifier, AppTheme.colors().backgroundColor, h0.H.a);
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.a, a0.b_2.m, composer, 0);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, background);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, rowLocalMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKey)) {
                k.r.l(rowKey, composer, rowKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, rowMaterialized);
            // The rule is the row's first child, so it sits at the start edge of the pane.
            CashierComposables.VerticalRule(null, 0L, composer, 0, 3);
            // The order id is passed to composer.O together with the constant 2018921743 before
            // the scrolling column is built.
            composer.O(2018921743, order.id);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 lets the column fill the row's width left of the rule's space, and the
            // scroll state comes from ComparisonUtils.rememberScroll.
            Modifier scrollModifier = ComparisonUtils.verticalScroll(
                    new LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.d_2.b),
                    ComparisonUtils.rememberScroll(composer));
            float startPadding = Spacing.spacingLarge;
            float endPadding = Dimens.sectionPadding;
            float verticalPadding = Spacing.spacingRegular;
            Modifier paddedModifier = androidx.compose.foundation.layout.c_2.k(scrollModifier, startPadding, verticalPadding, endPadding,
                    Spacing.spacingXXLarge);
            // Children are spaced by spacingRegular, the same value as the top padding.
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(verticalPadding), a0.b_2.p, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, paddedModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            O.d_2.P(setLocalMap, composer, columnLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnKey)) {
                k.r.l(columnKey, composer, columnKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, columnMaterialized);
            String title = k0_2.g(order.number, "Заказ #");
            TextStyle titleStyle = Typography.titleStyle;
            long titleColor = AppTheme.colors().accentColor;
            composer.Q(850834192);
            Object remembered = composer.G();
            if (remembered == O.l_2.a) {
                remembered = new SemanticsMapper(15);
                composer.a0(remembered);
            }
            I2.c_2 semantics = (I2.c_2) remembered;
            composer.p(false);
            F1_2.b(title, G0.l_2.b(a0.l_2.a, false, semantics), titleColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                    0, 65528);
            OrderDto.Companion companion = OrderDto.Companion;
            // The order's bits plus 8 are passed, matching how the other callers hand the order to
            // OrderCard.
            OrderCard(order, composer, dirty & 0xe | 8);
            // Closes the column, ends the group opened with composer.O, and closes the outer row,
            // in that order.
            composer.p(true);
            composer.p(false);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // ScreenRestartAction is shared with other composables; here its integer 6 accompanies
            // order and modifier.
            scope.updateScope(new ScreenRestartAction(changed, 6, order, modifier));
        }
    }

    /**
     * One-line summary bar: an order count, optionally followed by revenue, with a connection
     * indicator at the end.
     */
    public static final void ReceiptSummaryList(final List<OrderDto> orders, final boolean hideRevenue, final boolean isOffline, O.p_2 composer, final int changed) {
        composer.S(-1139191381);
        // Three slots at 0xe, 0x70 and 0x380 for orders, hideRevenue and isOffline.
        int dirty = changed | (composer.h(orders) ? 4 : 2) | (composer.g(hideRevenue) ? 32 : 16) | (composer.g(isOffline) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(GuestScreenLayoutsKt.readableColumn(a0.l_2.a), 0.0F,
                    Spacing.spacingXSmall, 1);
            Alignment.Vertical centerVertically = a0.b_2.n;
            Arrangement.Horizontal arrangement = t.k_2.a;
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(Spacing.spacingMedium), centerVertically, composer, 48);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, rowPolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKey)) {
                k.r.l(compoundKey, composer, compoundKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            String summary;
            // With no orders the text is empty, but the ConnectionStatus indicator is still drawn.
            if (orders.isEmpty()) {
                summary = "";
            } else {
                summary = pluralizeCount(orders.size(), "заказ", "заказа", "заказов");
                // Revenue is added only when hideRevenue is false. Orders for which R2.r.W(status,
                // "CANCELLED") holds are left out of the sum.
                if (!hideRevenue) {
                    ArrayList activeOrders = new ArrayList<>();
                    Iterator iterator = orders.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!R2.r.W(((OrderDto) next).status, "CANCELLED")) {
                            activeOrders.add(next);
                        }
                    }
                    // Example: three orders with totals 100 and 250 and one marked CANCELLED give
                    // "3 заказа" followed by the formatted 350. If every order is cancelled, only
                    // "3 заказа" is shown.
                    if (!activeOrders.isEmpty()) {
                        BigDecimal sum = BigDecimal.ZERO;
                        int size = activeOrders.size();
                        int index = 0;
                        while (index < size) {
                            Object element = activeOrders.get(index);
                            index++;
                            OrderDto activeOrder = (OrderDto) element;
                            J2.l_2.b(sum);
                            // BigDecimal is immutable, so add returns a new sum that must be
                            // reassigned on each step.
                            sum = sum.add(activeOrder.total);
                            J2.l_2.d(sum, "add(...)");
                        }
                        DateTimeFormatter formatter = MoneyAndDateFormatter.TIME_FORMAT;
                        J2.l_2.b(sum);
                        summary = k0_2.j(summary, " · ", MoneyAndDateFormatter.formatPrice(sum));
                    }
                }
            }
            TextStyle labelStyle = Typography.labelStyle;
            long textColor = AppTheme.colors().textColor;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 gives the text all width not used by ConnectionStatus, which pushes the
            // indicator to the row's end.
            F1_2.b(summary, new LayoutWeightElement(1.0F, true), textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                    65528);
            // dirty >> 6 & 0xe moves isOffline's bits from 0x380 down to slot 0 for
            // ConnectionStatus.
            CashierComposables.ConnectionStatus(isOffline, null, composer, dirty >> 6 & 0xe);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // ListPanelAction receives the same three arguments and the original changed value.
            scope.updateScope(new ListPanelAction(orders, hideRevenue, isOffline, changed));
        }
    }

    /**
     * Header of the order list: a search field, a row of status filter chips and a separator,
     * drawn over either a fade or a solid background.
     */
    public static final void OrdersListContent(final String query, final I2.c_2 onQueryChange, final OrderStatus selectedFilter, final I2.c_2 onFilterChange, final boolean isCompact, final float topFadeHeight, O.p_2 composer, final int changed) {
        composer.S(-1236212625);
        // Six slots: query 0xe, onQueryChange 0x70, selectedFilter 0x380, onFilterChange 0x1c00,
        // isCompact 0xe000 and topFadeHeight 0x70000.
        int dirty = changed | (composer.f(query) ? 4 : 2) | (composer.h(onQueryChange) ? 32 : 16) | (composer.f(selectedFilter) ? 256 : 128)
                | (composer.h(onFilterChange) ? 2048 : 1024) | (composer.g(isCompact) ? 16384 : 8192)
                | (composer.c(topFadeHeight) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of all six slots; 74898 (0x12492) means every slot
        // gave its smaller value.
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-2004498524);
            // The chip list is built once and stored, so later changes to OrderStatus titles
            // during this composition are not picked up.
            Object remembered = composer.G();
            if (remembered == O.l_2.a) {
                // The first chip carries a null filter labelled "Все". The rest follow, one per
                // OrderStatus entry in declaration order, each labelled with its title.
                List allChip = ConfirmDialog.listOfChips(new ChipItem(null, "Все", null));
                kotlin.enums.EnumEntries entries;
                // The list capacity comes from the entries through w2.n_2.q0 with 10; the "all"
                // chip and the per-status chips are then combined through w2.l_2.L0.
                ArrayList chips = new ArrayList<>(w2.n_2.q0(entries = OrderStatus.getEntries(), 10));
                J2.b_2 entryIterator = new J2.b_2(6, entries);
                while (entryIterator.hasNext()) {
                    OrderStatus filter = (OrderStatus) entryIterator.next();
                    chips.add(new ChipItem(filter, filter.title, null));
                }
                remembered = w2.l_2.L0(allChip, chips);
                composer.a0(remembered);
            }
            List filterChips = (List) remembered;
            composer.p(false);
            Modifier.Companion modifierCompanion = a0.l_2.a;
            // A positive topFadeHeight draws through DrawBehindLambda instead of filling the
            // background color. Float.compare also ranks NaN above 0, so NaN takes the drawing
            // path.
            Modifier containerModifier = androidx.compose.foundation.layout.c_2.l(GuestScreenLayoutsKt.readableColumn(modifierCompanion)
                    .then(Float.compare(topFadeHeight, 0) > 0
                    ? androidx.compose.ui.draw.a.a(modifierCompanion, new DrawBehindLambda(topFadeHeight))
                    : androidx.compose.foundation.a.a(modifierCompanion, AppTheme.colors().backgroundColor, h0.H.a)),
                    0.0F, Spacing.spacingSmall, 0.0F, 0.0F, 13);
            Arrangement.Horizontal arrangement = t.k_2.a;
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(Spacing.spacingXSmall), a0.b_2.p, composer, 0);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = a0.a.c(composer, containerModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, columnPolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundKey)) {
                k.r.l(compoundKey, composer, compoundKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            // The search field receives the query and onQueryChange bits unchanged, with 0xc00 set
            // in the placeholder's slot.
            ComparisonUtils.SearchField(query, onQueryChange, null, "Номер заказа или телефон", null, composer,
                    dirty & 0xe | 0xc00 | dirty & 0x70, 20);
            b0_2 chipPadding = androidx.compose.foundation.layout.c_2.a(0.0F, 3);
            int shifted = dirty >> 3;
            // Shifting by 3 moves selectedFilter from 0x380 to 0x70 and onFilterChange from 0x1c00
            // to 0x380, and 0x6000 is set in the padding slot.
            ComparisonUtils.ChipRow(filterChips, selectedFilter, onFilterChange, null, chipPadding, composer,
                    shifted & 0x70 | 0x6000 | shifted & 0x380, 8);
            // A compact layout ends with a SectionDivider; otherwise a plain spacer is placed
            // instead.
            if (isCompact) {
                composer.Q(-695052826);
                CashierComposables.SectionDivider(null, 0L, composer, 0, 3);
            } else {
                composer.Q(-695052295);
                t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1));
            }
            composer.p(false);
            composer.p(true);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // ItemPanelAction receives all six arguments and the original changed value.
            scope.updateScope(new ItemPanelAction(query, onQueryChange, selectedFilter, onFilterChange, isCompact, topFadeHeight, changed));
        }
    }

    /**
     * Entry composable for the screen: resolves the view model, collects its flows, remembers list
     * and saved state, starts an effect, and draws OrdersScreenContent in a full-size box with the
     * theme background.
     */
    public static final void OrdersScreen(final Modifier modifier, OrdersViewModel ordersViewModel, O.p_2 composer, final int changed) {
        composer.S(-1979381314);
        OrdersViewModel viewModel;
        // 0x10 is forced in, so only the modifier slot, bit 0 and composer.x() decide whether the
        // whole body is skipped.
        if (((changed | 0x10) & 0x13) == 18 && composer.x()) {
            composer.K();
            viewModel = ordersViewModel;
        } else {
            composer.M();
            // When bit 0 is set and composer.w() returns false, the passed ordersViewModel is kept
            // as it is.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.K();
                viewModel = ordersViewModel;
            } else {
                composer.R(1890788296);
                // With no ViewModelStoreOwner available this throws IllegalStateException instead
                // of building without a view model.
                ViewModelStoreOwner storeOwner = A1.b_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = CashierComposables.viewModelFactory(storeOwner, composer);
                composer.R(1729797275);
                // The owner's default creation extras are used when it implements
                // HasDefaultViewModelProviderFactory; otherwise z1.a.b is used.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : z1.a.b;
                // In this branch the view model comes from the store owner, factory and extras;
                // the ordersViewModel argument is not read here.
                ViewModel created = L2.a.L(OrdersViewModel.class, storeOwner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (OrdersViewModel) created;
            }
            composer.q();
            // state and online go on as MutableState objects, while hideRevenue is unwrapped here
            // to a plain Boolean before being passed on.
            MutableState state = StateCollectors.collectState(viewModel.getState(), composer);
            MutableState online = StateCollectors.collectState(viewModel.isOnline(), composer);
            boolean hideRevenue = (Boolean) StateCollectors.collectState(viewModel.getHideRevenue(), composer).getValue();
            composer.Q(-751960264);
            Object remembered = composer.G();
            Object empty = O.l_2.a;
            // The Y.r instance is created on the first composition and the same instance is passed
            // to the content every time afterwards.
            if (remembered == empty) {
                remembered = new Y.r();
                composer.a0(remembered);
            }
            Y.r stateMap = (Y.r) remembered;
            composer.p(false);
            // An empty key array with DefaultValueSupplier(1) as initializer is handed to
            // P1.v_2.L, and the result is used as a MutableState.
            Object[] saveableKeys = new Object[0];
            composer.Q(-751953584);
            Object rememberedInitializer = composer.G();
            if (rememberedInitializer == empty) {
                rememberedInitializer = new DefaultValueSupplier(1);
                composer.a0(rememberedInitializer);
            }
            kotlin.jvm.functions.Function0 initializer = (kotlin.jvm.functions.Function0) rememberedInitializer;
            composer.p(false);
            MutableState savedState = (MutableState) P1.v_2.L(saveableKeys, null, initializer, composer, 3072, 6);
            LazyListState listState = u.A_2.a(composer);
            composer.Q(-751947828);
            // The derived value is built once from ScrollStateLambda over the listState of the
            // first composition and stored.
            Object rememberedDerived = composer.G();
            if (rememberedDerived == empty) {
                rememberedDerived = O.d_2.B(new ScrollStateLambda(3, listState));
                composer.a0(rememberedDerived);
            }
            State derivedState = (State) rememberedDerived;
            composer.p(false);
            composer.Q(-751940762);
            // The effect block is rebuilt when the composer's check on viewModel returns true or
            // nothing is stored, then passed to O.d_2.f with v2.z_2.a.
            boolean modelChanged = composer.h(viewModel);
            Object rememberedEffect = composer.G();
            if (modelChanged || rememberedEffect == empty) {
                rememberedEffect = new InstancesCoroutine(viewModel, null, 2);
                composer.a0(rememberedEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedEffect;
            composer.p(false);
            O.d_2.f(effect, composer, v2.z_2.a);
            // The caller's modifier is extended to full size and the theme background. All eight
            // resolved values are captured by OrdersScreenContent, whose lambda is keyed
            // 1236570408.
            t.d_2.a(androidx.compose.foundation.a.a(modifier.then(androidx.compose.foundation.layout.d_2.c), AppTheme.colors().backgroundColor,
                    h0.H.a), null, false,
                    W.b_2.b(1236570408,
                            new OrdersScreenContent(viewModel, state, savedState, listState, stateMap, hideRevenue, online, derivedState),
                            composer),
                    composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            // The restart carries the resolved viewModel as the second argument, not necessarily
            // the one originally passed in.
            scope.updateScope(new ScreenRestartAction(changed, 5, modifier, viewModel));
        }
    }

    /** The list pane's width in the wide layout, under the name OrdersScreenContent reads it: TOP_INSET. */
    public static final float SCROLL_CONTENT_MODIFIER = TOP_INSET;

    /** The order times' format, under the name the L orders card (OrderItemContent) reads it. */
    public static final DateTimeFormatter dateFormatter = MoneyAndDateFormatter.TIME_FORMAT;

    /** ReceiptSummaryList under the name its restart (ListPanelAction) calls. */
    public static final void OrdersSummaryBar(final List<OrderDto> orders, final boolean hideRevenue, final boolean isOffline, O.p_2 composer, final int changed) {
        // Forwards every argument unchanged, including changed, so the slot layout
        // ReceiptSummaryList expects must hold for callers of this name too.
        ReceiptSummaryList(orders, hideRevenue, isOffline, composer, changed);
    }

    /** The L numbering's order card (OrderItemContent2, ValueActionLambda): OrderExpandableCard, titled by its number. */
    public static final void orderCard(OrderDto order, boolean expanded, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // The title is "#" plus the order number. onClick is adapted through a method reference.
        // changed & 0xe keeps only the order's slot, so title, expanded and onClick are checked
        // again inside OrderExpandableCard.
        OrderExpandableCard(order, "#" + order.number, expanded, (I2.a) onClick::invoke, O.p_2.of(composer), changed & 0xe);
    }

    /** The L numbering's order details (OrderItemContent, MultiActionLambda): OrderCard. */
    public static final void orderDetails(OrderDto order, androidx.compose.runtime.Composer composer, int changed) {
        // The Composer is wrapped through O.p_2.of, and changed is passed as received, so its bit
        // layout must match OrderCard's order slot.
        OrderCard(order, O.p_2.of(composer), changed);
    }
}
