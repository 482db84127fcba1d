/*
 * Jetpack Compose UI for a cashier's table order screen. It covers menu category rows, dish cards,
 * an order panel of cart lines with total, contact, print and transfer controls, and dialogs for
 * dish options, order details, reset, cancel, close and transfer. tableDetailScreen is the root:
 * it resolves a TableDetailViewModel, collects its flows into States, and keeps dialog flags, the
 * chosen dish and the search query in MutableStates. It hands these to a TableDetailScreen lambda
 * and to the dialogs. Most composables pack argument checks into a dirty mask, skip their body
 * when every slot holds its lower value and composer.x() is true, then pass a restart lambda to
 * ScopeUpdateScope.updateScope.
 */
package app.cart;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Comparator;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.InlineTextContent;

import A0.r0_2;

import K.B0;
import K.F1_2;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import app.format.CashierComposables;
import app.format.CashierWidgets;
import app.format.ComposeUtils;
import app.format.ConfirmDialog;
import app.format.ModifierUtils;
import app.format.MoneyAndDateFormatter;
import app.format.TopBars;
import app.tables.DescriptionSemantics;
import app.tables.TablesUiState;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.Radii;
import app.theme.Spacing;
import app.ui.common.DialogButtons;
import app.ui.common.EmptySearchContent;
import app.ui.common.FourArgRestart;
import app.ui.common.IconButtonRestart;
import app.ui.common.ListContentLambda;
import app.cashier.ui.ActionLambda2;
import app.cashier.ui.RouteLambda;
import app.cashier.ui.CashierScreenLambda2;
import app.ui.common.ThreeArgContent;
import app.ui.details.BackPressAction;
import app.ui.details.OrderDetailsRestart;
import app.ui.dialogs.CloseAction;
import app.ui.dialogs.ContentRestart;
import app.ui.dialogs.DialogRestart;
import app.ui.dialogs.TableDialogs;
import app.ui.effects.ScreenEffectLambda;
import app.ui.effects.TableSemantics;
import app.ui.lists.ListRestart;
import app.ui.load.LoadTableEffect;
import app.ui.menu.BackAction;
import app.cashier.ui2.TableLambda;
import app.ui.menu.CloseTransferAction;
import app.ui.menu.MenuContentRestart;
import app.cashier.ui2.SemanticsLambda;
import app.cashier.ui2.ComposeScreenContent;
import app.cashier.ui2.TableSelectionLambda;
import app.ui.order.CountSemantics;
import app.ui.order.HideDialogAction;
import app.ui.order.OrderDetailsButtons;
import app.ui.rows.ContactRowRestart;
import app.ui.rows.TotalRestart;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

/** Презентационные элементы и корневые экраны заказа. */
public abstract class OrderScreens {
    /** A content slot drawn as given (app.payment.ActionDispatchFunction kind 10). */
    public static final void contentBox(W.a content, androidx.compose.runtime.Composer composer, int changed) {
        // Only the composer and a fixed changed value of 0 are forwarded; the incoming changed
        // flags are not passed on, so content gets no slot information from this caller.
        content.invoke(composer, 0);
    }

    public static final float wideBreakpoint;
    /**
     * Derived in the static block from the side panel width plus the gutter minus 56.
     */
    public static final float panelContentWidth;
    /**
     * Start inset shared by the order list, the footer and the order header, taken from
     * Spacing.large in the static block.
     */
    public static final float horizontalPadding;
    /**
     * Equal to Dimens.gutter; the order list and footer use it as their end inset, while
     * orderHeader subtracts Spacing.small from it.
     */
    public static final float endPadding;
    /**
     * Fixed height of 64 given to the box drawn by tableChip.
     */
    public static final float tableChipHeight;
    /**
     * The comparator transferDialog passes to w2.l_2.Q0 when ordering the free tables of the
     * chosen hall.
     */
    public static final Comparator tableComparator;

    static {
        wideBreakpoint = 1000;
        // Read once into locals so the derived widths below use the same side panel width and
        // gutter.
        float sidePanelWidth = Dimens.sidePanelWidth;
        float gutter = Dimens.gutter;
        // Example: a side panel width of 360 and a gutter of 16 give 360 + 16 - 56 = 320.
        panelContentWidth = sidePanelWidth + gutter - 56;
        horizontalPadding = Spacing.large;
        // The same gutter value feeds both panelContentWidth and endPadding, so changing
        // Dimens.gutter moves both.
        endPadding = gutter;
        tableChipHeight = 64;
        SortComparator sortKey = new SortComparator(0);
        // Built once here from a SortComparator with argument 0, wrapped in A0.J_2 with 4;
        // transferDialog reuses this single instance for every sort.
        tableComparator = new A0.J_2(4, sortKey);
    }

    /**
     * Filled tonal icon button in the success color at Dimens.controlHeight with a Radii.medium
     * shape; its icon comes from TableDetailComposables.dialogLambda. orderPanel places it after
     * the add-to-table button when a reset is offered.
     */
    public static final void actionButton(I2.a onClick, O.p_2 composer, int changed) {
        composer.S(996573862);
        int dirty;
        // There is only one argument slot here, bits 1–2 of changed (mask 6). When the caller left
        // them zero, the slot is filled from composer.h(onClick) as 4 or 2; otherwise the caller's
        // bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when the onClick slot holds its lower value and bit 0 is clear.
        // Together with composer.x() returning true, this routes to composer.K() instead of
        // drawing.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.d_2.h(a0.l_2.a, Dimens.controlHeight);
            RoundedCornerShape shape = z.e_2.a(Radii.medium);
            // The container is the success color passed through h0.t_2.b with 0.12, and the
            // content is the plain success color. This gives a tinted success control in place of
            // the Material defaults.
            long containerColor = h0.t_2.b(0.12F, AppTheme.colors().success);
            long contentColor = AppTheme.colors().success;
            // This one h0.t_2.g value is later given for both the disabled container and the
            // disabled content.
            long disabledColor = h0.t_2.g;
            ColorScheme colorScheme = (ColorScheme) composer.k(K.P_2.a);
            // Material's default filled tonal colors are read from the ColorScheme's cached slot
            // first; the block below computes them only when that slot is null.
            IconButtonColors defaultColors = colorScheme.getDefaultFilledTonalIconButtonColorsCached$material3_release();
            if (defaultColors == null) {
                float disabledAlpha = N.g_2.a;
                long container = K.P_2.c(colorScheme, 32);
                long content = K.P_2.a(colorScheme, K.P_2.c(colorScheme, 32));
                long disabledContainer = h0.t_2.b(0.12F, K.P_2.c(colorScheme, 18));
                long disabledContent = h0.t_2.b(0.38F, K.P_2.c(colorScheme, 18));
                // The computed defaults are written back onto the ColorScheme, so a later call
                // with the same scheme finds them in the cached slot and skips this block.
                defaultColors = OrderScreenSupport.iconButtonColors(container, content, disabledContainer, disabledContent);
                colorScheme.setDefaultFilledTonalIconButtonColorsCached$material3_release(defaultColors);
            }
            // copyColors keeps the defaults as the base and overrides container, content and both
            // disabled colors with the values chosen above.
            IconButtonColors colors = OrderScreenSupport.copyColors(defaultColors, containerColor, contentColor, disabledColor, disabledColor);
            W.a content = TableDetailComposables.dialogLambda;
            // Only the onClick slot (dirty & 0xe) is taken from dirty into the call's flags; the
            // other bits are fixed constants.
            IconButtonKt.FilledTonalIconButton(onClick, modifier, false, shape, colors, null, (kotlin.jvm.functions.Function2) content, composer, 0x180000 | dirty & 0xe, 36);
        }
        // This runs whether or not the body was skipped. When a restart scope is returned, it
        // receives a RouteLambda built from the caller's original changed and onClick, not from
        // dirty.
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteLambda(changed, 4, onClick));
        }
    }

    /**
     * Draws dishes as a lazy list through CashierWidgets.lazyList. Padding is Spacing.small
     * horizontally and Spacing.large vertically, with Spacing.extraSmall between items. The
     * per-item content is a TableLambda holding the dishes, the query and onSelect.
     */
    public static final void dishList(List dishes, String query, I2.c_2 onSelect, Modifier modifier, O.p_2 composer, int changed) {
        composer.S(1290636943);
        // Each argument gets a slot: dishes 4 or 2, query 32 or 16, onSelect 256 or 128, modifier
        // 2048 or 1024. The higher value is chosen when the matching composer check returns true.
        int dirty = changed | (composer.h(dishes) ? 4 : 2) | (composer.f(query) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is 2 | 16 | 128 | 1024. So the skip branch needs all four slots
        // at their lower value, bit 0 clear, and composer.x() true.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            // Horizontal and vertical insets are read once and reused on both sides, giving
            // symmetric padding on each axis.
            float horizontal = Spacing.small;
            float vertical = Spacing.large;
            t.b0_2 contentPadding = new t.b0_2(horizontal, vertical, horizontal, vertical);
            Arrangement.Horizontal defaultArrangement = t.k_2.a;
            t.h_2 arrangement = t.k_2.g(Spacing.extraSmall);
            composer.Q(468372856);
            // invalid is true when the query slot holds 32, the onSelect slot holds 256, or
            // composer.h(dishes) returns true. Because | does not short-circuit,
            // composer.h(dishes) is called on every pass that reaches this line.
            boolean invalid = (dirty & 0x70) == 32 | composer.h(dishes) | (dirty & 0x380) == 256;
            Object cached = composer.G();
            // A new TableLambda is constructed only when invalid is true or composer.G() returned
            // the O.l_2.a marker; otherwise the object from composer.G() is reused.
            if (invalid || cached == O.l_2.a) {
                cached = new TableLambda(dishes, query, onSelect, 5);
                composer.a0(cached);
            }
            I2.c_2 content = (I2.c_2) cached;
            composer.p(false);
            // dirty >> 9 & 0xe moves the modifier slot down to the first slot: 2048 >> 9 is 4 and
            // 1024 >> 9 is 2. That lines up with lazyList's first parameter, modifier.
            CashierWidgets.lazyList(modifier, null, contentPadding, arrangement, null, null, false, content, composer, dirty >> 9 & 0xe, 234);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // FourArgRestart of kind 7 carries all four arguments and the original changed for the
            // restart scope.
            endRestartGroup.updateScope(new FourArgRestart(dishes, query, onSelect, modifier, changed, 7));
        }
    }

    /**
     * Selectable menu category row. A weighted box holds an invisible selected-style label under
     * the visible label, followed by the dish count text. The row background switches to
     * selectedContainer when selected.
     */
    public static final void categoryItem(MenuCategoryDto category, boolean selected, I2.a onClick, O.p_2 composer, int changed) {
        composer.S(2040370110);
        int dirty = changed | (composer.h(category) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // When selected, the label text uses onSelected and the count uses onSelected passed
            // through h0.t_2.b with 0.7. When not selected, they use textPrimary and
            // textSecondary.
            long containerColor = selected ? AppTheme.colors().onSelected : AppTheme.colors().textPrimary;
            long labelColor = selected ? h0.t_2.b(0.7F, AppTheme.colors().onSelected) : AppTheme.colors().textSecondary;
            // The count shown at the row's end and the semantics cache both come from this size; a
            // category with no dishes shows 0.
            int dishCount = category.dishes.size();
            Modifier background = androidx.compose.foundation.a.a(ConfirmDialog.clip(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a,
                    Dimens.rowHeight, 0.0F, 2), z.e_2.a(Radii.medium)), selected ? AppTheme.colors().selectedContainer : h0.t_2.f, h0.H.a);
            G0.g_2 role = new G0.g_2(4);
            // A y.b_2 is built from selected, a fixed true, the G0.g_2 role and onClick, and
            // applied through a0.a.a. The row therefore stays clickable for any category.
            Modifier selectable = a0.a.a(background, new y.b_2(selected, true, role, onClick, 0));
            composer.Q(1731949380);
            int categoryBits = dirty & 0xe;
            // The semantics lambda is rebuilt when the category slot equals 4,
            // composer.h(category) returns true, or composer.d(dishCount) returns true. The inner
            // || skips composer.h(category) once the slot already says 4; the outer | evaluates
            // composer.d(dishCount) on every pass.
            boolean invalid = (categoryBits == 4 || composer.h(category)) | composer.d(dishCount);
            Object cached = composer.G();
            Object empty = O.l_2.a;
            if (invalid || cached == empty) {
                // CountSemantics receives the dish count, kind 1 and the category, so the row's
                // spoken description follows both.
                cached = new CountSemantics(dishCount, 1, category);
                composer.a0(cached);
            }
            I2.c_2 semantics = (I2.c_2) cached;
            composer.p(false);
            // Semantics are attached through G0.l_2.b with true on top of the selectable modifier,
            // and Spacing.medium padding is applied inside them.
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.h(G0.l_2.b(selectable, true, semantics), Spacing.medium);
            Arrangement.Horizontal defaultArrangement = t.k_2.a;
            // Spacing.small separates the label box from the count text within the row.
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(Spacing.small), a0.b_2.m, composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, rowLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowHash)) {
                k.r.l(rowHash, composer, rowHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The label box takes weight 1.0 with fill true, so it claims the width the count text
            // leaves and keeps the count at the row's end. Both the box and the count carry the
            // firstBaseline alignment line, so their text lines up.
            Modifier weight = new LayoutWeightElement(1.0F, true);
            HorizontalAlignmentLine firstBaseline = x0.c_2.a_2;
            Modifier boxModifier = weight.then(new WithAlignmentLineElement(firstBaseline));
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = a0.a.c(composer, boxModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocals, composer, boxLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            // The placeholder label gets alpha 0 plus a SemanticsLambda(13). The lambda is built
            // once, since only the O.l_2.a marker can trigger its creation.
            Modifier hidden = ModifierUtils.alpha(a0.l_2.a, 0.0F);
            composer.Q(1471082801);
            Object cachedHide = composer.G();
            if (cachedHide == empty) {
                cachedHide = new SemanticsLambda(13);
                composer.a0(cachedHide);
            }
            I2.c_2 hideSemantics = (I2.c_2) cachedHide;
            composer.p(false);
            Modifier placeholder = G0.l_2.a(hidden, hideSemantics);
            MenuCategoryDto.Companion companion = MenuCategoryDto.Companion;
            // невидимая выделенная подпись резервирует ширину, чтобы строка не прыгала при выборе
            categoryLabel(category, true, containerColor, labelColor, placeholder, composer, 0x38 | categoryBits, 0);
            // The visible label gets the real selected value and defaults 16 with a null modifier;
            // categoryLabel's default bit 0x10 then swaps the null for a0.l_2.a. Selected labels
            // use titleSelected, so the placeholder drawn with selected true reserves the width of
            // that style.
            categoryLabel(category, selected, containerColor, labelColor, null, composer, 8 | categoryBits | dirty & 0x70, 16);
            composer.p(true);
            // The count is plain digits from String.valueOf, drawn in labelSmall with labelColor
            // and aligned on firstBaseline like the label box.
            String countText = String.valueOf(dishCount);
            TextStyle countStyle = AppTypography.labelSmall;
            F1_2.b(countText, new WithAlignmentLineElement(firstBaseline), labelColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0,
                    65528);
            composer.p(true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // ActionLambda2 of kind 7 re-runs this row with category, onClick, selected and the
            // original changed.
            endRestartGroup.updateScope(new ActionLambda2(changed, 7, category, onClick, selected));
        }
    }

    /**
     * Draws a category name as an AnnotatedString. When the category's discount is positive, the
     * discount text follows after two spaces in a pushed smaller style. The text style switches to
     * titleSelected when selected.
     */
    public static final void categoryLabel(MenuCategoryDto category, boolean selected, long containerColor, long labelColor, Modifier modifier,
            O.p_2 composer, int changed, int defaults) {
        // Read once from category.discountPercent; only values above 0 add a discount part below.
        int discount = category.discountPercent;
        composer.S(-1102462981);
        int dirtyBase = changed | (composer.h(category) ? 4 : 2);
        // The selected slot is checked only when the caller left bits 0x30 zero. Both color slots
        // are checked on every pass, giving 256/128 and 2048/1024.
        int dirtyColors = ((changed & 0x30) == 0 ? dirtyBase | (composer.g(selected) ? 32 : 16) : dirtyBase)
                | (composer.e(containerColor) ? 256 : 128) | (composer.e(labelColor) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirty;
        Modifier actualModifier;
        // Default bit 0x10 marks the modifier as not given: its slot is set to 0x6000 without a
        // check, and the body later swaps in a0.l_2.a.
        if (modifierDefault != 0) {
            dirty = dirtyColors | 0x6000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = dirtyColors | (composer.f(modifier) ? 16384 : 8192);
        }
        // 0x2493 is 9363 and 9362 is 2 | 16 | 128 | 1024 | 8192. All five slots at their lower
        // value, bit 0 clear and composer.x() true allow the skip branch.
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.K();
        } else {
            actualModifier = modifierDefault != 0 ? a0.l_2.a : actualModifier;
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The name is appended first, so the discount part, when present, always follows it.
            builder.append(category.name);
            // A discount of 0 or below leaves the label as the bare category name, without the two
            // separating spaces.
            if (discount > 0) {
                builder.append("  ");
                // pushStyle returns the index that pop needs. The pushed style uses labelColor and
                // the bodySmall font size from OrderScreenSupport.fontSizeOf, and also passes
                // "tnum".
                int styleIndex = builder.pushStyle(I0.C_2.create(labelColor, OrderScreenSupport.fontSizeOf(AppTypography.bodySmall), null, null, null, null, "tnum", 0L, null, null, null, 0L,
                        null, null, 65468));
                // The try/finally pops the pushed style even if appending throws, keeping the
                // builder's style stack balanced for toAnnotatedString.
                try {
                    builder.append(discountLabel(discount));
                } finally {
                    builder.pop(styleIndex);
                }
            }
            // dirty >> 9 & 0x70 maps the modifier slot (16384/8192) to 32/16, and dirty & 0x380
            // keeps the containerColor slot at 256/128. These match the second and third
            // parameters of F1_2.c, which receive actualModifier and containerColor.
            F1_2.c(builder.toAnnotatedString(), actualModifier, containerColor, 0L, 0L, 0L, 2, false, 3, 0, null, null,
                    selected ? AppTypography.titleSelected : AppTypography.titleMedium, composer, dirty >> 9 & 0x70 | dirty & 0x380, 3120, 120824);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // MenuCategoryBlock receives the resolved actualModifier together with the original
            // changed and defaults, so a re-run goes through the same default handling.
            endRestartGroup.updateScope(new MenuCategoryBlock(category, selected, containerColor, labelColor, actualModifier, changed, defaults));
        }
    }

    /**
     * Draws actions inside a box that uses the fillMaxSize modifier and alignment a0.b_2.h.
     * menuContent uses it for its empty-menu, empty-category and no-results content.
     */
    public static final void centeredContent(W.a actions, O.p_2 composer, int changed) {
        composer.S(919427776);
        if ((changed & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.h, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = a0.a.c(composer, fillMaxSize);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, boxPolicy);
            O.d_2.P(z0.j_2.e, composer, boxLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(z0.j_2.d, composer, boxMaterialized);
            // actions is the only child of the box and is invoked with changed 6.
            actions.g(composer, 6);
            composer.p(true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // ContentRestart of kind 10 carries actions and the original changed.
            endRestartGroup.updateScope(new ContentRestart(changed, 10, actions));
        }
    }

    /**
     * Order details editor opened from tableDetailScreen, which passes the screen title and the
     * cart's client name, phone and address as the four strings. Each of the last three strings
     * only seeds a MutableState. OrderDetailsButtons gets onDelete and the three states, and
     * ThreeArgContent gets the same states.
     */
    public static final void orderDetailsDialog(String tableName, String totalText, String itemsText, String removedText, I2.a onClose, I2.f onDelete,
            O.p_2 composer, int changed) {
        SnapshotMutationPolicy policy = O.Q_2.i;
        composer.S(1993670422);
        int dirty = changed | (composer.f(tableName) ? 4 : 2) | (composer.f(totalText) ? 32 : 16) | (composer.f(itemsText) ? 256 : 128)
                | (composer.f(removedText) ? 2048 : 1024) | (composer.h(onDelete) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.K();
        } else {
            composer.Q(-1789040505);
            Object cachedTotal = composer.G();
            Object empty = O.l_2.a;
            // The states are created only when composer.G() returns the O.l_2.a marker. A later
            // call with different strings therefore keeps whatever the states already hold, since
            // no input is part of the check.
            if (cachedTotal == empty) {
                cachedTotal = O.d_2.I(totalText, policy);
                composer.a0(cachedTotal);
            }
            MutableState totalState = (MutableState) cachedTotal;
            Object cachedItems = A.k0_2.f(composer, false, -1789038555);
            if (cachedItems == empty) {
                cachedItems = O.d_2.I(itemsText, policy);
                composer.a0(cachedItems);
            }
            MutableState itemsState = (MutableState) cachedItems;
            Object cachedRemoved = A.k0_2.f(composer, false, -1789036601);
            if (cachedRemoved == empty) {
                cachedRemoved = O.d_2.I(removedText, policy);
                composer.a0(cachedRemoved);
            }
            MutableState removedState = (MutableState) cachedRemoved;
            composer.p(false);
            // The dialog is titled "Детали заказа", with tableName as the subtitle and 560 after
            // it. dirty << 9 & 0x1c00 lifts the tableName slot (4/2) to 2048/1024, the fourth
            // slot, where tableName is passed.
            ConfirmDialog.dialog(onClose, "Детали заказа", null, tableName, 560,
                    false, false, W.b_2.b(529880959, new OrderDetailsButtons(onDelete, totalState, itemsState, removedState), composer), null,
                    W.b_2.b(1976461825, new ThreeArgContent(totalState, itemsState, removedState), composer), composer, 0x30c06036 | dirty << 9 & 0x1c00, 356);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // OrderDetailsRestart takes every argument plus the original changed.
            endRestartGroup.updateScope(new OrderDetailsRestart(tableName, totalText, itemsText, removedText, onClose, onDelete, changed));
        }
    }

    /** The contact row under the name a restart (app.shift.ShiftTextRow kind 1) calls it by. */
    public static final void subtitleCard(String clientName, String phone, String address, boolean toGo, I2.a onClick, O.p_2 composer, int changed) {
        // changed is forwarded untouched, which lines up because contactRow lays out its slots in
        // the same parameter order as this function.
        contactRow(clientName, phone, address, toGo, onClick, composer, changed);
    }

    /**
     * Clickable card for the client contact. It builds a contact line from phone and address,
     * decides which parts exist, and lets ContactsRowContent draw them inside
     * CashierComposables.clickableRowCard. orderPanel feeds it from the cart.
     */
    public static final void contactRow(String clientName, String phone, String address, boolean toGo, I2.a onClick, O.p_2 composer, int changed) {
        composer.S(453598579);
        int dirty;
        // Each of the five parameters is checked only when the caller left its slot bits zero;
        // otherwise the caller's bits are kept. orderPanel presets 0x6000, so onClick is not
        // checked for that call.
        if ((changed & 6) == 0) {
            dirty = (composer.f(clientName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(phone) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(address) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(toGo) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(onClick) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.x()) {
            composer.K();
        } else {
            // A client name counts as missing when it is null or when R2.k_2.s0 returns true for
            // it; hasClient is its opposite.
            boolean noClientName = clientName == null || R2.k_2.s0(clientName);
            boolean hasClient = !noClientName;
            // Phone and address are each kept only when non-null and not matched by R2.k_2.s0, and
            // are replaced by null otherwise. The pair then goes through w2.k_2.K and w2.l_2.H0
            // with " · " to form contactLine.
            String contactLine = w2.l_2.H0(w2.k_2.K(new String[]{phone != null && !R2.k_2.s0(phone) ? phone : null,
                    address != null && !R2.k_2.s0(address) ? address : null}), " · ", null, null, null, 62);
            // True only when there is no client name and contactLine came out with length 0, so
            // the card has neither a name nor a contact detail.
            boolean hasDetail = noClientName && contactLine.length() == 0;
            ContactsRowContent content = new ContactsRowContent(toGo, hasClient, clientName, hasDetail, contactLine);
            // dirtyAll >> 9 & 0x70 turns the onClick slot (16384/8192) into 32/16. That is the
            // second slot of clickableRowCard, where onClick is passed.
            CashierComposables.clickableRowCard(null, onClick, false, false, (kotlin.jvm.functions.Function3) W.b_2.b(-460614951, content, composer), composer,
                    dirtyAll >> 9 & 0x70 | 0x6000, 13);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContactRowRestart(clientName, phone, address, toGo, onClick, changed));
        }
    }

    /**
     * Secondary line under a dish name: the mods text, then, when empty is true, an inline icon
     * keyed "modifiers" followed by a no-break space and "с добавками". cartScreen passes the dish
     * description as mods and whether the dish has modifiers as empty.
     */
    public static final void dishSubtitle(String mods, boolean empty, Modifier modifier, O.p_2 composer, int changed) {
        composer.S(-2025902042);
        // Only mods and empty are checked here. Matching 146 under mask 0x93 also needs bit 128
        // from the caller's changed; cartScreen passes 384, which contains it.
        if (((changed | (composer.f(mods) ? 4 : 2) | (composer.g(empty) ? 32 : 16)) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            if (mods != null) {
                builder.append(mods);
            }
            // The " · " separator is added only when both parts are present. A dish with modifiers
            // and no description therefore starts directly with the inline icon.
            if (empty) {
                if (mods != null) {
                    builder.append(" · ");
                }
                // The id "modifiers" must match the key in inlineContents below for the
                // placeholder to get its content; "[добавки]" is the alternate text standing in
                // for it.
                InlineTextContentKt.appendInlineContent(builder, "modifiers", "[добавки]");
                builder.append("\u00a0с добавками");
            }
            AnnotatedString label = builder.toAnnotatedString();
            TextStyle style = AppTypography.bodySmall;
            long fontSize = OrderScreenSupport.fontSizeOf(style);
            // Placeholder width and height both equal the bodySmall font size, so the inline icon
            // follows the text size.
            Placeholder placeholder = I0.v_2.create(fontSize, fontSize);
            W.a content = TableDetailComposables.footerLambda;
            InlineTextContent inlineContent = new InlineTextContent(placeholder, (kotlin.jvm.functions.Function3) content);
            Map inlineContents = w2.x_2.y(new kotlin.Pair("modifiers", inlineContent));
            // The text is drawn in textSecondary with the one-entry inline content map built just
            // above.
            F1_2.c(label, modifier, AppTheme.colors().textSecondary, 0L, 0L, 0L, 2, false, 2, 0, inlineContents, null, style, composer, 48, 3120, 88056);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionLambda2(changed, 8, mods, modifier, empty));
        }
    }

    /**
     * Dish grid container. A ListContentLambda of kind 10, holding dishes, orderCounts and
     * onDishClick, is handed to t.d_2.a over the d_2.c modifier. menuContent supplies the per-dish
     * order counts.
     */
    public static final void dishGrid(List dishes, Map orderCounts, I2.c_2 onDishClick, O.p_2 composer, int changed) {
        composer.S(-877671399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(dishes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(orderCounts) ? 32 : 16;
        }
        // The onDishClick slot is folded into the skip test directly, not into dirty. It is
        // checked only when the caller left bits 0x180 zero.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onDishClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            t.d_2.a(androidx.compose.foundation.layout.d_2.c, null, false,
                    W.b_2.b(-909399293, new ListContentLambda(dishes, orderCounts, onDishClick, 10), composer), composer, 3078, 6);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListRestart(dishes, orderCounts, onDishClick, changed, 7));
        }
    }

    /**
     * Dish card: a clickable surface card with the dish name, a subtitle, the current price, an
     * old price with a discount label when applicable, and a count badge at the top end when the
     * dish is already in the order. It also joins all of these into one accessibility description.
     */
    public static final void cartScreen(DishDto dish, int itemCount, I2.a onClick, Modifier modifier, O.p_2 composer, int changed) {
        composer.S(1116947885);
        int dirty = changed | (composer.h(dish) ? 4 : 2) | (composer.d(itemCount) ? 32 : 16) | (composer.h(onClick) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            String description = dish.description;
            BigDecimal price = dish.price;
            // A description for which R2.k_2.s0 returns true is treated as absent (null), so it
            // reaches neither the subtitle nor the spoken description.
            if (description == null || R2.k_2.s0(description)) {
                description = null;
            }
            // noModifiers drives both the "с добавками" part of the spoken description and the
            // subtitle's empty flag.
            boolean noModifiers = dish.modifiers.isEmpty();
            boolean hasModifiers = !noModifiers;
            BigDecimal oldPrice = dish.oldPrice();
            BigDecimal basePrice = dish.oldPrice();
            Integer discount;
            // A discount is computed only when oldPrice is non-null and above zero, which also
            // keeps the division below from dividing by zero.
            if (basePrice != null && basePrice.signum() > 0) {
                BigDecimal difference = basePrice.subtract(price);
                // Percent = (oldPrice − price) × 100 / oldPrice, rounded HALF_UP to 0 decimals.
                // For 450 and 399 that is 5100 / 450 = 11.33, giving 11; for 200 and 199 it is
                // 0.5, which rounds to 1. Giving a scale and rounding mode avoids
                // ArithmeticException on non-terminating quotients.
                int percent = difference.multiply(new BigDecimal(100)).divide(basePrice, 0, RoundingMode.HALF_UP).intValue();
                discount = percent;
                // A result of 0 or below, from a price equal to or above oldPrice, yields no
                // discount.
                if (percent <= 0) {
                    discount = null;
                }
            } else {
                discount = null;
            }
            // The spoken parts, in order, are: name, description if any, "с добавками" for dishes
            // with modifiers, the formatted price, "скидка N %" when discounted, and "в заказе N"
            // when itemCount is above 0. They are then passed with ", " to w2.l_2.H0.
            List accessibility = ConfirmDialog.newList();
            accessibility.add(dish.name);
            if (description != null) {
                accessibility.add(description);
            }
            if (!noModifiers) {
                accessibility.add("с добавками");
            }
            DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
            accessibility.add(MoneyAndDateFormatter.formatMoney(price));
            if (discount != null) {
                accessibility.add("скидка " + discount.intValue() + " %");
            }
            if (itemCount > 0) {
                accessibility.add("в заказе " + itemCount);
            }
            String accessibilityLabel = w2.l_2.H0(ConfirmDialog.buildList(accessibility), ", ", null, null, null, 62);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = a0.a.c(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, boxLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, boxMaterialized);
            // The card modifier is sized through d_2.d with Dimens.dishCardHeight, clipped to a
            // Radii.medium shape and filled with surface. onClick is applied through
            // androidx.compose.foundation.a.d with a G0.g_2 role.
            Modifier card = androidx.compose.foundation.a.d(androidx.compose.foundation.a.a(ConfirmDialog.clip(androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c, Dimens.dishCardHeight, 0.0F, 2), z.e_2.a(Radii.medium)), AppTheme.colors().surface, h0.H.a),
                    false, null, new G0.g_2(0), onClick, 3);
            composer.Q(629936374);
            // DescriptionSemantics of kind 7 is rebuilt only when composer.f(accessibilityLabel)
            // returns true or the marker is read, so the joined string alone drives this cache.
            boolean labelChanged = composer.f(accessibilityLabel);
            Object cached = composer.G();
            if (labelChanged || cached == O.l_2.a) {
                cached = new DescriptionSemantics(accessibilityLabel, 7);
                composer.a0(cached);
            }
            I2.c_2 semantics = (I2.c_2) cached;
            composer.p(false);
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.h(G0.l_2.a(card, semantics), Spacing.medium);
            // The column inside the card uses Spacing.medium padding and stacks name, subtitle,
            // spacers and the price row.
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, columnModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            O.d_2.P(setLocals, composer, columnLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            O.d_2.P(setModifier, composer, columnMaterialized);
            String name = dish.name;
            TextStyle nameStyle = AppTypography.titleSelected;
            F1_2.b(name, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 2, false, 3, 0, nameStyle, composer, 0, 3120, 55290);
            composer.Q(1054757784);
            Modifier base = a0.l_2.a;
            // The subtitle is drawn when there is a description or the dish has modifiers.
            // hasModifiers goes into dishSubtitle's empty parameter, which is what appends the
            // modifiers marker.
            if (description != null || !noModifiers) {
                dishSubtitle(description, hasModifiers, androidx.compose.foundation.layout.c_2.l(base, 0.0F, 2, 0.0F, 0.0F, 13), composer, 384);
            }
            composer.p(false);
            float gap = Spacing.small;
            // A fixed Spacing.small spacer is followed by one sized by t.u_2.b(), and only then
            // the price row.
            t.d_2.b(composer, androidx.compose.foundation.layout.d_2.b(base, gap));
            t.d_2.b(composer, t.u_2.b());
            // Price parts sit 6 apart in the row and share the firstBaseline line, so the large
            // price and the small old price line up on their baselines.
            MeasurePolicy priceRowPolicy = t.f0_2.b(t.k_2.g(6), a0.b_2.m, composer, 6);
            int priceRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap priceRowLocals = composer.m();
            Modifier priceRowMaterialized = a0.a.c(composer, base);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, priceRowPolicy);
            O.d_2.P(setLocals, composer, priceRowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), priceRowHash)) {
                k.r.l(priceRowHash, composer, priceRowHash, setHash);
            }
            O.d_2.P(setModifier, composer, priceRowMaterialized);
            // The current price uses priceText in textPrimary, with a single line.
            String priceText = MoneyAndDateFormatter.formatMoney(price);
            TextStyle priceStyle = AppTypography.priceText;
            long priceColor = AppTheme.colors().textPrimary;
            HorizontalAlignmentLine firstBaseline = x0.c_2.a_2;
            F1_2.b(priceText, new WithAlignmentLineElement(firstBaseline), priceColor, 0L, 0L, null, null, 0L, 0, false, 1, 0, priceStyle, composer, 0, 3072,
                    57336);
            composer.Q(-190102945);
            // The old price is shown whenever oldPrice is non-null, even when no positive discount
            // came out of it; only the discount label depends on discount.
            if (oldPrice != null) {
                String oldPriceText = MoneyAndDateFormatter.formatMoney(oldPrice);
                TextStyle smallStyle = AppTypography.bodySmall;
                long mutedColor = AppTheme.colors().textMuted;
                Modifier aligned = new WithAlignmentLineElement(firstBaseline);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // The old price takes weight 1.0 with fill false and is drawn in bodySmall,
                // textMuted and T0.h_2.d.
                F1_2.b(oldPriceText, aligned.then(new LayoutWeightElement(1.0F, false)), mutedColor, 0L, 0L, T0.h_2.d, null, 0L, 2, false, 1, 0,
                        smallStyle, composer, 100663296, 3120, 55032);
                // discount can only be non-null when oldPrice is, so this label is never shown
                // without the old price.
                if (discount != null) {
                    String discountText = discountLabel(discount);
                    long secondaryColor = AppTheme.colors().textSecondary;
                    F1_2.b(discountText, new WithAlignmentLineElement(firstBaseline), secondaryColor, 0L, 0L, null, null, 0L, 0, false, 1, 0, smallStyle,
                            composer, 0, 3072, 57336);
                }
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.Q(629992029);
            if (itemCount > 0) {
                Alignment topEnd = a0.b_2.f;
                // dirty >> 3 & 0xe maps the itemCount slot (32/16) to 4/2, countBadge's first
                // slot, where itemCount is passed. The badge is placed through topEnd and c_2.e
                // with gap and -gap.
                CashierComposables.countBadge(itemCount,
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a.a.a(topEnd), gap, -gap),
                        true, composer, dirty >> 3 & 0xe | 0x180);
            }
            composer.p(false);
            composer.p(true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // ListRestart here takes dish, itemCount, onClick and modifier with the original
            // changed.
            endRestartGroup.updateScope(new ListRestart(dish, itemCount, onClick, modifier, changed));
        }
    }

    /**
     * Menu area. It shows a loading indicator while loading, headerLambda centered when there are
     * no categories, and otherwise a dish grid for either the search results or the selected
     * category. When that list is empty it shows a centered message instead. The grid's per-dish
     * counts are summed from the cart lines.
     */
    public static final void menuContent(boolean loading, List categories, MenuCategoryDto selectedCategory, String query, boolean searching,
            CartUiState cart, I2.c_2 onDishClick, O.p_2 composer, int changed) {
        composer.S(-1646624716);
        // Seven slots run from loading (4/2) to onDishClick (1048576/524288). 599186 is 2 + 16 +
        // 128 + 1024 + 8192 + 65536 + 524288, so the skip needs all seven at their lower value and
        // bit 0 clear.
        int dirty = changed | (composer.g(loading) ? 4 : 2) | (composer.h(categories) ? 32 : 16) | (composer.h(selectedCategory) ? 256 : 128)
                | (composer.f(query) ? 2048 : 1024) | (composer.g(searching) ? 16384 : 8192) | (composer.h(cart) ? 131072 : 65536)
                | (composer.h(onDishClick) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.x()) {
            composer.K();
        } else {
            int index = 0;
            // loading takes precedence: categories, query and cart are not looked at until it is
            // false.
            if (loading) {
                composer.Q(-2056018396);
                CashierComposables.loadingIndicator(androidx.compose.foundation.layout.d_2.c, 0.0F, composer, 6, 2);
                composer.p(false);
            } else if (categories.isEmpty()) {
                composer.Q(-2056015970);
                centeredContent(TableDetailComposables.headerLambda, composer, 6);
                composer.p(false);
            } else {
                composer.Q(688321892);
                List dishes;
                if (searching) {
                    // While searching, the query goes through R2.k_2.N0 once, and the result is
                    // reused for every dish.
                    String trimmedQuery = R2.k_2.N0(query).toString();
                    ArrayList allDishes = new ArrayList<>();
                    // The dishes of all categories are collected in category order through w2.r.t0
                    // before deduplication.
                    Iterator categoryIterator = categories.iterator();
                    while (categoryIterator.hasNext()) {
                        w2.r.t0(allDishes, ((MenuCategoryDto) categoryIterator.next()).dishes);
                    }
                    // HashSet.add returns false for an id already seen, so a dish listed in
                    // several categories stays once, at its first position. For [A: d1, d2] and
                    // [B: d2, d3] the result is d1, d2, d3.
                    HashSet seenIds = new HashSet<>();
                    ArrayList uniqueDishes = new ArrayList<>();
                    int size = allDishes.size();
                    while (index < size) {
                        Object item = allDishes.get(index);
                        index++;
                        if (seenIds.add(((DishDto) item).id)) {
                            uniqueDishes.add(item);
                        }
                    }
                    ArrayList matches = new ArrayList<>();
                    dishes = matches;
                    int uniqueSize = uniqueDishes.size();
                    int matchIndex = 0;
                    while (matchIndex < uniqueSize) {
                        Object item = uniqueDishes.get(matchIndex);
                        matchIndex++;
                        // A dish is kept when R2.k_2.h0 returns true for its name, the processed
                        // query and true.
                        if (R2.k_2.h0(((DishDto) item).name, trimmedQuery, true)) {
                            matches.add(item);
                        }
                    }
                } else {
                    // Without a search, the selected category's own dishes are used; with no
                    // selected category the list falls back to w2.t_2.d.
                    if (selectedCategory != null) {
                        dishes = selectedCategory.dishes;
                    } else {
                        dishes = null;
                    }
                    if (dishes == null) {
                        dishes = w2.t_2.d;
                    }
                }
                // An empty search result shows EmptySearchContent with the raw query, while an
                // empty category outside search shows bodyLambda.
                if (dishes.isEmpty() && searching) {
                    composer.Q(-2055991911);
                    centeredContent(W.b_2.b(1491418619, new EmptySearchContent(query, 6), composer), composer, 6);
                    composer.p(false);
                } else if (dishes.isEmpty()) {
                    composer.Q(-2055981748);
                    centeredContent(TableDetailComposables.bodyLambda, composer, 6);
                    composer.p(false);
                } else {
                    composer.Q(689369599);
                    List lines = cart.items;
                    composer.Q(-2055968451);
                    // The count map is recomputed only when composer.f(lines) returns true or the
                    // marker is read. Changes to other cart fields do not rebuild it.
                    boolean linesChanged = composer.f(lines);
                    Object cached = composer.G();
                    if (linesChanged || cached == O.l_2.a) {
                        Iterable cartLines = cart.items;
                        // количество каждого блюда в заказе по идентификатору
                        LinkedHashMap grouped = new LinkedHashMap<>();
                        // Lines are grouped by dishId in order of first appearance, so several
                        // lines for one dish fall into one group.
                        for (Object item : cartLines) {
                            String dishId = ((CartLine) item).dishId;
                            Object group = grouped.get(dishId);
                            if (group == null) {
                                group = new ArrayList<>();
                                grouped.put(dishId, group);
                            }
                            ((List) group).add(item);
                        }
                        Map counts = new LinkedHashMap<>(w2.x_2.x(grouped.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                            Object key = entry.getKey();
                            Iterator lineIterator = ((List) entry.getValue()).iterator();
                            int quantity = 0;
                            // The group's quantities are summed: lines A×2, B×1, A×3 give A → 5
                            // and B → 1, with A first.
                            while (lineIterator.hasNext()) {
                                quantity += ((CartLine) lineIterator.next()).quantity;
                            }
                            counts.put(key, quantity);
                        }
                        composer.a0(counts);
                        cached = counts;
                    }
                    Map orderCounts = (Map) cached;
                    composer.p(false);
                    // dirty >> 12 & 0x380 moves the onDishClick slot (1048576/524288) to 256/128,
                    // dishGrid's third slot, where onDishClick is passed.
                    dishGrid(dishes, orderCounts, onDishClick, composer, dirty >> 12 & 0x380);
                    composer.p(false);
                }
                composer.p(false);
            }
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MenuContentRestart(loading, categories, selectedCategory, query, searching, cart, onDishClick, changed));
        }
    }

    /**
     * Confirmation before leaving a table whose entered items have not been added to it.
     * DialogButtons of kind 4 get onPrimary and onSecondary, while onDismiss closes the dialog.
     * tableDetailScreen passes TableExitAction kinds 0 and 1 as the two buttons.
     */
    public static final void resetTableDialog(I2.a onPrimary, I2.a onSecondary, I2.a onDismiss, O.p_2 composer, int changed) {
        composer.S(1106174361);
        // Only onPrimary and onSecondary are checked. Matching 146 under 0x93 needs bit 128 from
        // the caller's changed, which tableDetailScreen's 384 provides.
        if ((((composer.h(onPrimary) ? 4 : 2) | changed | (composer.h(onSecondary) ? 32 : 16)) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            // The question goes in as the title and the note about unsaved entries as the
            // subtitle, with 420 after it.
            ConfirmDialog.dialog(onDismiss,
                    "Вы действительно хотите сбросить стол?",
                    null,
                    "Набранное ещё не добавлено к столу.",
                    420, false, false, null, null, W.b_2.b(788028942, new DialogButtons(onPrimary, 4, onSecondary), composer), composer, 905997366, 228);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogRestart(onPrimary, onSecondary, onDismiss, changed));
        }
    }

    /**
     * Top bar with a title and back action. Its search slot is a DishSearchBar built from
     * searchVisible, title, searchActive, query and onQueryChange; its actions slot is a
     * TopBarContent that receives only actionsEnabled.
     */
    public static final void menuTopBar(String title, String query, I2.c_2 onQueryChange, boolean searchActive, boolean searchVisible,
            boolean actionsEnabled, I2.a onBack, O.p_2 composer, int changed) {
        composer.S(-2037177710);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(query) ? 32 : 16) | (composer.g(searchActive) ? 2048 : 1024)
                | (composer.g(searchVisible) ? 16384 : 8192) | (composer.g(actionsEnabled) ? 131072 : 65536) | (composer.h(onBack) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.x()) {
            composer.K();
        } else {
            // dirty & 0xe keeps the title slot first, and dirty >> 9 & 0x1c00 moves onBack's slot
            // (1048576/524288) to 2048/1024. That is the fourth slot of TopBars.topBar, where
            // onBack is passed.
            TopBars.topBar(title, null, null, onBack, false,
                    W.b_2.b(154745326, new DishSearchBar(searchVisible, title, searchActive, query, onQueryChange), composer),
                    W.b_2.b(766837143, new TopBarContent(actionsEnabled), composer), composer, dirty & 0xe | 0x1b0000 | dirty >> 9 & 0x1c00, 22);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TableDetailPanel(title, query, onQueryChange, searchActive, searchVisible, actionsEnabled, onBack, changed));
        }
    }

    /**
     * Dish options editor. It keeps a set of selected modifier keys, works out which modifiers are
     * selected and the total, and shows a dialog titled with the dish name. The buttons slot gets
     * the total, onAdd and the selected list; the content slot gets the selected list, the dish
     * and the key set.
     */
    public static final void dishOptionsDialog(DishDto dish, I2.a onDismiss, I2.c_2 onAdd, O.p_2 composer, int changed) {
        composer.S(1601281035);
        // Matching 146 under 0x93 needs bit 16 from the caller's changed; tableDetailScreen passes
        // 56, which includes it.
        if (((changed | (composer.h(dish) ? 4 : 2) | (composer.h(onAdd) ? 256 : 128)) & 0x93) == 146 && composer.x()) {
            composer.K();
        } else {
            String dishId = dish.id;
            composer.Q(999105534);
            // The key set is recreated when composer.f(dishId) returns true, so a different dish
            // starts with nothing selected. Otherwise the set from composer.G() is reused.
            boolean idChanged = composer.f(dishId);
            Object cached = composer.G();
            if (idChanged || cached == O.l_2.a) {
                cached = new V.q_2();
                composer.a0(cached);
            }
            V.q_2 selectedKeys = (V.q_2) cached;
            int index = 0;
            composer.p(false);
            Iterable modifiers = dish.modifiers;
            ArrayList selected = new ArrayList<>();
            for (Object item : modifiers) {
                ModifierDto option = (ModifierDto) item;
                // модификатор без идентификатора опознаётся по названию
                String key = option.id;
                if (key == null) {
                    key = option.name;
                }
                // Selected modifiers keep the dish's own order. Two modifiers without an id and
                // with the same name share one key, so selecting one selects both.
                if (selectedKeys.contains(key)) {
                    selected.add(item);
                }
            }
            BigDecimal extras = BigDecimal.ZERO;
            int size = selected.size();
            while (index < size) {
                Object item = selected.get(index);
                index++;
                ModifierDto option = (ModifierDto) item;
                extras = extras.add(option.price);
            }
            BigDecimal price = dish.price;
            // Example: a dish at 300 with selected modifiers at 50 and 30 gives extras of 80 and a
            // total of 380; with nothing selected the total equals the dish price.
            BigDecimal total = price.add(extras);
            // 520 follows the title. The buttons lambda sees the computed total and selection, and
            // the content lambda sees the key set it can change.
            ConfirmDialog.dialog(onDismiss, dish.name, null, null, 520, false, false,
                    W.b_2.b(-2013883838, new ThreeArgContent(total, onAdd, selected, 6), composer), null,
                    W.b_2.b(-1725064448, new ThreeArgContent(selected, dish, selectedKeys, 7), composer), composer, 817913862, 364);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogRestart(dish, onDismiss, onAdd, changed, 7));
        }
    }

    /**
     * Transfer dialog. It lists the free tables of one hall, lets a hall and a target table be
     * picked through two MutableStates, and shows the order summary with an arrow to the chosen
     * target in its subtitle.
     */
    public static final void transferDialog(String tableTitle, String summary, String currentTableId, String currentHall, List halls, List tables,
            Map localCarts, boolean moving, I2.a onDismiss, I2.c_2 onTransfer, O.p_2 composer, int changed) {
        SnapshotMutationPolicy policy = O.Q_2.i;
        composer.S(171120910);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(tableTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(currentTableId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(currentHall) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(halls) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(tables) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(localCarts) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(moving) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onDismiss) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onTransfer) ? 536870912 : 268435456;
        }
        // Ten slots, each checked only when the caller left its bits zero. 0x12492493 against
        // 306783378 requires all ten at their lower value with bit 0 clear.
        if ((0x12492493 & dirty) == 306783378 && composer.x()) {
            composer.K();
        } else {
            composer.Q(794587755);
            // Free tables are recomputed when the currentTableId slot holds 256 or composer.f
            // returns true for tables or localCarts. Both f checks run every time, since | does
            // not short-circuit.
            boolean invalid = (dirty & 0x380) == 256 | (composer.f(tables) | composer.f(localCarts));
            Object cached = composer.G();
            Object empty = O.l_2.a;
            if (invalid || cached == empty) {
                // свободные столы: не текущий, активный, не заблокирован, без заказа и без локальной корзины
                ArrayList freeTables = new ArrayList<>();
                cached = freeTables;
                for (Object item : tables) {
                    TableDto table = (TableDto) item;
                    if (!J2.l_2.a(table.id, currentTableId) && table.active && !table.locked && table.orderId == null && localCarts.get(table.id) == null) {
                        freeTables.add(item);
                    }
                }
                composer.a0(cached);
            }
            Iterable candidates = (List) cached;
            Object cachedHall = A.k0_2.f(composer, false, 794597279);
            // The hall starts as currentHall when halls contains it, else the value w2.l_2.D0
            // gives for halls, and currentHall again if that is null. It is set up only on the
            // marker path, so later changes to halls or currentHall do not move the selection.
            if (cachedHall == empty) {
                String initialHall;
                if (halls.contains(currentHall)) {
                    initialHall = currentHall;
                } else {
                    initialHall = null;
                }
                if (initialHall == null) {
                    initialHall = (String) w2.l_2.D0(halls);
                    if (initialHall == null) {
                        initialHall = currentHall;
                    }
                }
                cachedHall = O.d_2.I(initialHall, policy);
                composer.a0(cachedHall);
            }
            MutableState hallState = (MutableState) cachedHall;
            Object cachedTarget = A.k0_2.f(composer, false, 794601463);
            // No target is chosen at first: targetState starts as null.
            if (cachedTarget == empty) {
                cachedTarget = O.d_2.I(null, policy);
                composer.a0(cachedTarget);
            }
            MutableState targetState = (MutableState) cachedTarget;
            composer.p(false);
            String hall = (String) hallState.getValue();
            composer.Q(794613935);
            boolean candidatesChanged = composer.f(candidates);
            // The hall's tables are rebuilt when composer.f returns true for the current hall or
            // for the candidate list; both checks run on every pass.
            boolean hallChanged = composer.f(hall) | candidatesChanged;
            Object cachedList = composer.G();
            if (hallChanged || cachedList == empty) {
                ArrayList inHall = new ArrayList<>();
                for (Object item : candidates) {
                    if (J2.l_2.a(((TableDto) item).hall, (String) hallState.getValue())) {
                        inHall.add(item);
                    }
                }
                // Candidates whose hall passes J2.l_2.a against the selected hall are sorted with
                // tableComparator.
                cachedList = w2.l_2.Q0(inHall, tableComparator);
                composer.a0(cachedList);
            }
            List hallTables = (List) cachedList;
            composer.p(false);
            TableDto target = (TableDto) targetState.getValue();
            String header;
            // Once a target is chosen, the header is built by A.k0_2.j from tableTitle, " → " and
            // the target's tableLabel. Without a target, or if that call yields null, tableTitle
            // is used alone.
            if (target == null || (header = A.k0_2.j(tableTitle, " → ", tableLabel(target))) == null) {
                header = tableTitle;
            }
            // dirty >> 24 & 0xe moves the onDismiss slot (67108864/33554432) to 4/2, the dialog's
            // first slot. The buttons slot gets moving, the target and onTransfer. The content
            // slot gets the hall's tables, the target, moving, halls and both MutableStates.
            ConfirmDialog.dialog(onDismiss, "Перенос заказа", null,
                    A.k0_2.j(header, " · ", summary), 520, false, false,
                    W.b_2.b(1161496183, new ComposeScreenContent(moving, target, onTransfer), composer), null,
                    W.b_2.b(1181037305, new TableSelectionLambda(hallTables, target, moving, halls, hallState, targetState), composer), composer,
                    dirty >> 24 & 0xe | 0x30c06030, 356);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TransferDialogRestart(tableTitle, summary, currentTableId, currentHall, halls, tables, localCarts, moving, onDismiss,
                    onTransfer, changed));
        }
    }

    /**
     * Order panel column: orderHeader, a divider, an empty-state message or a lazy list of cart
     * lines, another divider, and a footer. The footer holds the precheck button, print status,
     * contact row, optional transfer row, total, submit button, and a row with add-to-table and
     * reset.
     */
    public static final void orderPanel(Modifier modifier, CartUiState cart, boolean toGo, boolean canTransfer, boolean transferEnabled, I2.a onTransfer,
            boolean canPrintPrecheck, ManualPrintUiState printState, I2.a onPrecheck, I2.c_2 onIncrement, I2.c_2 onDecrement, I2.c_2 onRemove,
            I2.a onContactClick, I2.a onAddToTable, I2.a onReset, I2.a onSubmit, O.p_2 composer, int changed) {
        composer.S(1783403089);
        // This mask covers modifier (4/2) through onIncrement (536870912/268435456). dirty1
        // restarts at 4/2 for onDecrement, and its other bits are preset by 0x36180.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(cart) ? 32 : 16) | (composer.g(toGo) ? 256 : 128)
                | (composer.g(canTransfer) ? 2048 : 1024) | (composer.g(transferEnabled) ? 16384 : 8192) | (composer.g(canPrintPrecheck) ? 1048576 : 524288)
                | (composer.f(printState) ? 8388608 : 4194304) | (composer.h(onPrecheck) ? 67108864 : 33554432)
                | (composer.h(onIncrement) ? 536870912 : 268435456);
        int dirty1 = 0x36180 | (composer.h(onDecrement) ? 4 : 2) | (composer.h(onRemove) ? 32 : 16) | (composer.h(onAddToTable) ? 2048 : 1024);
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.x()) {
            composer.K();
        } else {
            composer.Q(1247909334);
            // при крупном шрифте кнопка переноса уходит из заголовка в отдельную строку
            int transferInHeader;
            // The transfer button goes into the header only when canTransfer is true and the font
            // scale read through composer.k(r0_2.f) is below 1.3. At 1.3 or above,
            // transferInHeader is 0 and the footer gets the transfer row.
            if (canTransfer && ((Density) composer.k(r0_2.f)).getFontScale() < 1.3F) {
                transferInHeader = 1;
            } else {
                transferInHeader = 0;
            }
            composer.p(false);
            List items = cart.items;
            boolean busy = cart.busy;
            // Submitting and adding to the table both need at least one cart line and no busy
            // flag; the two values are computed the same way.
            boolean submitEnabled = !items.isEmpty() && !busy;
            // Reset is hidden only when the cart has neither a server order id nor any lines. An
            // empty cart that already has a server order id still offers reset.
            int showReset = cart.serverOrderId == null && items.isEmpty() ? 0 : 1;
            boolean addEnabled = !items.isEmpty() && !busy;
            // The panel's background color is applied on top of the caller's modifier, so the
            // caller sets size and the panel sets fill.
            Modifier background = androidx.compose.foundation.a.a(modifier, AppTheme.colors().background, h0.H.a);
            Arrangement.Vertical top = t.k_2.c;
            Alignment.Horizontal start = a0.b_2.p;
            MeasurePolicy columnPolicy = t.s_2.a(top, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, background);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnMaterialized);
            // onTransfer reaches the header only when transferInHeader is 1, and is null
            // otherwise, so orderHeader leaves out its button. dirty & 0xe000 keeps the
            // transferEnabled slot at 16384/8192, orderHeader's fifth slot.
            orderHeader(cart.itemCount(), items.isEmpty(), cart.hasPendingItems(), transferInHeader != 0 ? onTransfer : null, transferEnabled, composer,
                    dirty & 0xe000);
            CashierComposables.divider(null, 0L, composer, 0, 3);
            // With no lines, an empty-state message inside a box sized by t.u_2.b() and d_2.a
            // takes the list's place.
            if (items.isEmpty()) {
                composer.Q(-679280652);
                Modifier emptyModifier = t.u_2.b().then(androidx.compose.foundation.layout.d_2.a);
                MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.h, false);
                int boxHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.m();
                Modifier boxMaterialized = a0.a.c(composer, emptyModifier);
                composer.U();
                if (composer.getInserting()) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                O.d_2.P(setMeasurePolicy, composer, boxPolicy);
                O.d_2.P(setLocals, composer, boxLocals);
                if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                    k.r.l(boxHash, composer, boxHash, setHash);
                }
                O.d_2.P(setModifier, composer, boxMaterialized);
                CashierComposables.emptyState("Заказ пуст", null, P1.v_2.w(),
                        "Нажимайте на блюда — они появятся здесь",
                        null, composer, 3078, 18);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(-678932894);
                Modifier listModifier = t.u_2.b().then(androidx.compose.foundation.layout.d_2.a);
                float listEndPadding = endPadding;
                // The list gets horizontalPadding at the start and endPadding at the end, with no
                // vertical padding.
                t.b0_2 listPadding = androidx.compose.foundation.layout.c_2.c(horizontalPadding, 0.0F, listEndPadding, 0.0F, 10);
                composer.Q(1225030777);
                // OrderListContent is rebuilt when the onIncrement slot is 536870912, the cart
                // slot is 32 or composer.h(cart) returns true, or dirty1 shows onDecrement at 4 or
                // onRemove at 32. The && skips composer.h(cart) when the cart slot already says
                // 32.
                int invalid = ((dirty & 0x70000000) == 536870912 ? 1 : 0) | ((dirty & 0x70) != 32 && !composer.h(cart) ? 0 : 1)
                        | ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
                Object cached = composer.G();
                if (invalid != 0 || cached == O.l_2.a) {
                    cached = new OrderListContent(cart, onIncrement, onDecrement, onRemove);
                    composer.a0(cached);
                }
                I2.c_2 content = (I2.c_2) cached;
                composer.p(false);
                CashierWidgets.lazyList(listModifier, null, listPadding, null, null, null, false, content, composer, 384, 250);
                composer.p(false);
            }
            CashierComposables.divider(null, 0L, composer, 0, 3);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float bottomPadding = Spacing.large;
            // The footer uses the same start and end insets as the list, plus Spacing.large at the
            // bottom.
            Modifier footerModifier = androidx.compose.foundation.layout.c_2.l(fillMaxWidth, horizontalPadding, 0.0F, endPadding, bottomPadding, 2);
            MeasurePolicy footerPolicy = t.s_2.a(top, start, composer, 0);
            int footerHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.m();
            Modifier footerMaterialized = a0.a.c(composer, footerModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, footerPolicy);
            O.d_2.P(setLocals, composer, footerLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), footerHash)) {
                k.r.l(footerHash, composer, footerHash, setHash);
            }
            O.d_2.P(setModifier, composer, footerMaterialized);
            composer.Q(-1042059592);
            boolean noItems = items.isEmpty();
            Modifier base = a0.l_2.a;
            // The precheck button appears only when there are lines and canPrintPrecheck is true.
            // While printState.printing is true, it reads "Печатаем…" and is disabled through
            // !printing.
            if (!noItems && canPrintPrecheck) {
                boolean printing = printState.printing;
                String precheckLabel = printing ? "Печатаем…" : "Пречек";
                ImageVector precheckIcon = X1.f.r0();
                // dirty >> 21 & 0x70 moves the onPrecheck slot (67108864/33554432) to 32/16,
                // secondaryButton's second slot, where onPrecheck goes.
                CashierWidgets.secondaryButton(precheckLabel, onPrecheck,
                        androidx.compose.foundation.layout.c_2.l(base, 0.0F, Spacing.small, 0.0F, Spacing.extraSmall, 5), !printing,
                        precheckIcon, true, 0.0F, composer, dirty >> 21 & 0x70 | 0x30000, 64);
            }
            composer.p(false);
            String printMessage = printState.message;
            boolean printSuccess = printState.success;
            composer.Q(-1042041710);
            // A non-null print message shows in a status banner. printState.success picks the
            // success color and r0.c_2.P icon when true, and the error color and O1.z_2.w icon
            // when false.
            if (printMessage != null) {
                ImageVector statusIcon = printSuccess ? r0.c_2.P() : O1.z_2.w();
                CashierComposables.statusBanner(0, 0, printSuccess ? AppTheme.colors().success : AppTheme.colors().error, composer,
                        androidx.compose.foundation.layout.c_2.j(base, 0.0F, Spacing.extraSmall, 1), printMessage, statusIcon);
            }
            composer.p(false);
            // dirty << 3 & 0x1c00 lifts the toGo slot (256/128) to 2048/1024, contactRow's fourth
            // slot. 0x6000 presets its onClick slot, so contactRow checks only the client fields
            // itself.
            contactRow(cart.clientName, cart.clientPhone, cart.clientAddress, toGo, onContactClick, composer, dirty << 3 & 0x1c00 | 0x6000);
            composer.Q(-1042021597);
            // When transfer is allowed but did not fit in the header, it appears here as an action
            // row under a divider indented by Dimens.iconSize plus Spacing.medium.
            if (canTransfer && transferInHeader == 0) {
                CashierComposables.divider(androidx.compose.foundation.layout.c_2.l(base, Dimens.iconSize + Spacing.medium, 0.0F, 0.0F, 0.0F, 14), 0L,
                        composer, 0, 2);
                CashierComposables.actionRow(r0.c_2.N(), onTransfer, null, 0L, composer, 432);
            }
            composer.p(false);
            totalRow(cart.total(), composer, 0);
            // "Пробить" uses submitEnabled, so it stays disabled for an empty or busy cart.
            CashierWidgets.primaryButton("Пробить", onSubmit,
                    androidx.compose.foundation.layout.c_2.l(base, 0.0F, Spacing.extraSmall, 0.0F, 0.0F, 13), submitEnabled, null, true, 0.0F,
                    composer, 196662, 80);
            float gap = Spacing.small;
            Modifier actionsModifier = androidx.compose.foundation.layout.c_2.l(fillMaxWidth, 0.0F, gap, 0.0F, 0.0F, 13);
            MeasurePolicy actionsPolicy = t.f0_2.b(t.k_2.g(gap), a0.b_2.m, composer, 0);
            int actionsHash = composer.getCompoundKeyHash();
            CompositionLocalMap actionsLocals = composer.m();
            Modifier actionsMaterialized = a0.a.c(composer, actionsModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, actionsPolicy);
            O.d_2.P(setLocals, composer, actionsLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), actionsHash)) {
                k.r.l(actionsHash, composer, actionsHash, setHash);
            }
            O.d_2.P(setModifier, composer, actionsMaterialized);
            float buttonHeight = Dimens.controlHeight;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // dirty1 >> 6 & 0x70 moves the onAddToTable slot (2048/1024) to 32/16,
            // secondaryButton's second slot. The button takes weight 1.0 and Dimens.controlHeight.
            CashierWidgets.secondaryButton("Добавить к столу", onAddToTable,
                    new LayoutWeightElement(1.0F, true), addEnabled, null, false, buttonHeight, composer, dirty1 >> 6 & 0x70 | 6, 48);
            composer.Q(-1460332558);
            if (showReset != 0) {
                // changed 6 sets actionButton's onClick slot bits, so it uses them as given
                // instead of running its own check on onReset.
                actionButton(onReset, composer, 6);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // TableDetailScreen2 re-runs the panel with all sixteen arguments and the original
            // changed.
            endRestartGroup.updateScope(new TableDetailScreen2(modifier, cart, toGo, canTransfer, transferEnabled, onTransfer, canPrintPrecheck, printState,
                    onPrecheck, onIncrement, onDecrement, onRemove, onContactClick, onAddToTable, onReset, onSubmit, changed));
        }
    }

    /**
     * Order header column. Its first row holds a weighted title group with "Заказ" and, for a
     * non-empty order, a positions caption, followed by the transfer button when onTransfer is not
     * null. Below that row sits the pending warning label.
     */
    public static final void orderHeader(int itemCount, boolean isEmpty, boolean hasPending, I2.a onTransfer, boolean transferEnabled, O.p_2 composer,
            int changed) {
        composer.S(-1164683324);
        int dirty = changed | (composer.d(itemCount) ? 4 : 2) | (composer.g(isEmpty) ? 32 : 16) | (composer.g(hasPending) ? 256 : 128)
                | (composer.h(onTransfer) ? 2048 : 1024) | (composer.g(transferEnabled) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.K();
        } else {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float gap = Spacing.small;
            // The end inset is endPadding minus Spacing.small; a 16 gutter and an 8 small spacing
            // leave 8. Top and bottom insets are 10.
            float end = endPadding - gap;
            float vertical = 10;
            Modifier headerModifier = androidx.compose.foundation.layout.c_2.k(fillMaxWidth, horizontalPadding, vertical, end, vertical);
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(2), a0.b_2.p, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, headerModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnMaterialized);
            Arrangement.HorizontalOrVertical spaceBetween = t.k_2.f;
            Alignment.Vertical centerVertically = a0.b_2.m;
            MeasurePolicy rowPolicy = t.f0_2.b(spaceBetween, centerVertically, composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, fillMaxWidth);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, rowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowHash)) {
                k.r.l(rowHash, composer, rowHash, setHash);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            Modifier weight = new LayoutWeightElement(1.0F, false);
            HorizontalAlignmentLine firstBaseline = x0.c_2.a_2;
            Modifier titleRowModifier = weight.then(new WithAlignmentLineElement(firstBaseline));
            MeasurePolicy titleRowPolicy = t.f0_2.b(t.k_2.g(gap), centerVertically, composer, 0);
            int titleRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composer.m();
            Modifier titleRowMaterialized = a0.a.c(composer, titleRowModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, titleRowPolicy);
            O.d_2.P(setLocals, composer, titleRowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), titleRowHash)) {
                k.r.l(titleRowHash, composer, titleRowHash, setHash);
            }
            O.d_2.P(setModifier, composer, titleRowMaterialized);
            TextStyle headlineStyle = AppTypography.headline;
            long textColor = AppTheme.colors().textPrimary;
            WithAlignmentLineElement aligned = new WithAlignmentLineElement(firstBaseline);
            composer.Q(-152232848);
            Object cached = composer.G();
            Object empty = O.l_2.a;
            // Heading semantics for the title come from SemanticsLambda(14), created once because
            // only the marker check guards it.
            if (cached == empty) {
                cached = new SemanticsLambda(14);
                composer.a0(cached);
            }
            I2.c_2 headingSemantics = (I2.c_2) cached;
            composer.p(false);
            F1_2.b("Заказ", G0.l_2.b(aligned, false, headingSemantics), textColor, 0L, 0L, null, null, 0L, 0, false,
                    0, 0, headlineStyle, composer, 6, 0, 65528);
            composer.Q(-152231204);
            // The caption is left out for an empty order; for itemCount 3 it reads
            // positionsLabel(3), that is "3 позиции".
            if (!isEmpty) {
                CashierComposables.caption(positionsLabel(itemCount), new WithAlignmentLineElement(firstBaseline), 0L, composer, 0, 4);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-455010644);
            // onTransfer is null unless orderPanel placed the transfer control in the header, so
            // this branch is what moves the button between header and footer.
            if (onTransfer != null) {
                ImageVector transferIcon = r0.c_2.N();
                Modifier buttonModifier = androidx.compose.ui.layout.a.b(new WithAlignmentLineElement(firstBaseline), new LayoutLambdas(12));
                int shifted = dirty >> 3;
                // shifted moves onTransfer's slot (2048/1024) to 256/128 and transferEnabled's
                // (16384/8192) to 2048/1024, transferButton's third and fourth slots. 0x6006
                // presets slots one and five, which belong to transferButton's two string
                // constants.
                transferButton(transferIcon, onTransfer, transferEnabled, buttonModifier, composer, shifted & 0x1c00 | (shifted & 0x380 | 0x6006));
            }
            composer.p(false);
            composer.p(true);
            long warningColor = AppTheme.colors().warning;
            composer.Q(-862814294);
            // метка остаётся в разметке и при отсутствии несохранённых позиций, но скрыта
            Modifier labelModifier = a0.l_2.a;
            // With nothing pending, the label gets alpha 0 and SemanticsLambda(15). With pending
            // items it keeps a0.l_2.a unchanged and is drawn in the warning color.
            if (!hasPending) {
                Modifier hidden = ModifierUtils.alpha(labelModifier, 0.0F);
                composer.Q(-862812217);
                Object cachedHide = composer.G();
                if (cachedHide == empty) {
                    cachedHide = new SemanticsLambda(15);
                    composer.a0(cachedHide);
                }
                I2.c_2 hideSemantics = (I2.c_2) cachedHide;
                composer.p(false);
                labelModifier = G0.l_2.a(hidden, hideSemantics);
            }
            composer.p(false);
            CashierComposables.warningLabel("Не добавлено на стол",
                    labelModifier, warningColor, 0L, composer, 6, 8);
            composer.p(true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TableActionBar(itemCount, isEmpty, hasPending, onTransfer, transferEnabled, changed));
        }
    }

    /**
     * One cart line. A title row shows the line name and formatted total. Below it, a row holds a
     * details column (modifiers and, for quantities above one, the unit price), a quantity stepper
     * wired to onA and onB, and an icon button wired to onC.
     */
    public static final void cartLineRow(CartLine card, I2.a onA, I2.a onB, I2.a onC, O.p_2 composer, int changed) {
        composer.S(-758136040);
        int dirty = changed | (composer.h(card) ? 4 : 2) | (composer.h(onA) ? 32 : 16) | (composer.h(onB) ? 256 : 128) | (composer.h(onC) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            Modifier rowPadding = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.a, 0.0F,
                    Spacing.extraSmall, 1);
            Arrangement.Vertical top = t.k_2.c;
            Alignment.Horizontal start = a0.b_2.p;
            MeasurePolicy columnPolicy = t.s_2.a(top, start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, rowPadding);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnMaterialized);
            String name = card.name;
            DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
            // The right side of the title row is the formatted card.total(), not the unit price;
            // the unit price appears only in the details line below.
            CashierComposables.titleRow(name, MoneyAndDateFormatter.formatMoney(card.total()), null, null, null, false, composer, 0, 60);
            Alignment.Vertical bottomAlign = a0.b_2.n;
            // The lower row aligns its children with bottomAlign and Spacing.small between them.
            // The details column takes weight 1.0, so the stepper and button keep their own width.
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(Spacing.small), bottomAlign, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, a0.l_2.a);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, rowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowHash)) {
                k.r.l(rowHash, composer, rowHash, setHash);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy detailsPolicy = t.s_2.a(t.k_2.g(2), start, composer, 6);
            int detailsHash = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.m();
            Modifier detailsMaterialized = a0.a.c(composer, weight);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, detailsPolicy);
            O.d_2.P(setLocals, composer, detailsLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), detailsHash)) {
                k.r.l(detailsHash, composer, detailsHash, setHash);
            }
            O.d_2.P(setModifier, composer, detailsMaterialized);
            composer.Q(405402579);
            // Modifiers are listed only when the line has any. Each goes through the
            // SemanticsLambda(17) mapper handed to w2.l_2.H0 with ", ", and the mapper is created
            // once.
            if (!card.modifiers.isEmpty()) {
                List modifiers = card.modifiers;
                composer.Q(405406037);
                Object cached = composer.G();
                if (cached == O.l_2.a) {
                    cached = new SemanticsLambda(17);
                    composer.a0(cached);
                }
                I2.c_2 toLabel = (I2.c_2) cached;
                composer.p(false);
                String modifiersText = w2.l_2.H0(modifiers, ", ", null, null, toLabel, 30);
                TextStyle bodyStyle = AppTypography.bodyMedium;
                F1_2.b(modifiersText, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.Q(405414618);
            int quantity = card.quantity;
            // A single item shows no unit line. For quantity 3 the text is 3, a no-break space, ×,
            // a no-break space, then the formatted card.price, so the parts do not wrap apart.
            if (quantity > 1) {
                String unitPriceText = quantity + "\u00a0\u00d7\u00a0" + MoneyAndDateFormatter.formatMoney(card.price);
                TextStyle smallStyle = AppTypography.bodySmall;
                F1_2.b(unitPriceText, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 1, 0, smallStyle, composer, 0, 3072, 57338);
            }
            composer.p(false);
            composer.p(true);
            // dirty & 0x3f0 keeps the onA and onB slots in place (32/16 and 256/128), the
            // stepper's second and third slots, and drops card's slot.
            CashierComposables.quantityStepper(card.quantity, onA, onB, null, false, 0.0F, composer, dirty & 0x3f0, 56);
            // dirty >> 9 & 0xe moves the onC slot (2048/1024) to 4/2, B0.e's first slot, where onC
            // goes; the button's content is TableDetailComposables.emptyLambda.
            B0.e(onC, null, false, null, TableDetailComposables.emptyLambda, composer, dirty >> 9 & 0xe | 0x30000, 30);
            composer.p(true);
            composer.p(true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FourArgRestart(card, onA, onB, onC, changed, 8));
        }
    }

    /**
     * Icon button for moving the order to another table. The icon fades to 0.4 alpha when
     * disabled, its semantics come from SemanticsLambda(18), and it is drawn by B0.g with
     * iconContainer colors and CashierScreenLambda2 content. Two string constants hold slots of
     * their own in the dirty mask.
     */
    public static final void transferButton(ImageVector icon, I2.a onClick, boolean enabled, Modifier modifier, O.p_2 composer, int changed) {
        composer.S(-645157682);
        int dirty;
        // Slot one (mask 6) and slot five (mask 0x6000) belong to the constants "Перенести" and
        // "Перенести на другой стол". They are checked only when the caller leaves those bits
        // zero, and orderHeader's 0x6006 sets both.
        if ((changed & 6) == 0) {
            dirty = (composer.f("Перенести") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f("Перенести на другой стол") ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.x()) {
            composer.K();
        } else {
            // Alpha 1.0 when enabled and 0.4 when not; the faded modifier also receives the
            // semantics.
            Modifier faded = ModifierUtils.alpha(modifier, enabled ? 1.0F : 0.4F);
            composer.Q(-2111970201);
            // The semantics lambda is rebuilt when the slot under 0xe000 equals 16384. With
            // orderHeader's 0x6000 there, the value is 24576, so after the first creation the one
            // from composer.G() is reused.
            int descriptionChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object cached = composer.G();
            if (descriptionChanged != 0 || cached == O.l_2.a) {
                cached = new SemanticsLambda(18);
                composer.a0(cached);
            }
            I2.c_2 semantics = (I2.c_2) cached;
            composer.p(false);
            Modifier withSemantics = G0.l_2.b(faded, false, semantics);
            RoundedCornerShape shape = z.e_2.a(Radii.medium);
            PaddingValues defaultPadding = K.v_2.a;
            // dirty >> 6 & 0xe moves onClick's slot (256/128) to 4/2, and dirty >> 3 & 0x380 moves
            // enabled's slot (2048/1024) to 256/128. These are B0.g's first and third slots, where
            // onClick and enabled are passed.
            B0.g(onClick, withSemantics, enabled, shape, K.v_2.a(AppTheme.colors().iconContainer, AppTheme.colors().iconContainer, composer, 5),
                    androidx.compose.foundation.layout.c_2.a(Spacing.small, 2), W.b_2.b(235314955, new CashierScreenLambda2(11, icon), composer),
                    composer, dirty >> 6 & 0xe | 0x30000000 | dirty >> 3 & 0x380, 352);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IconButtonRestart(icon, onClick, enabled, modifier, changed));
        }
    }

    /**
     * Total line: a section divider, then a box of Dimens.rowHeight with merged semantics from
     * SemanticsLambda(16). The box holds a row with the "Итого" label, a weighted spacer and the
     * formatted total in AppTypography.totalAmount.
     */
    public static final void totalRow(BigDecimal total, O.p_2 composer, int changed) {
        composer.S(-1633897469);
        if (((changed | (composer.h(total) ? 4 : 2)) & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnMaterialized = a0.a.c(composer, fillMaxWidth);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnMaterialized);
            CashierComposables.sectionDivider(null, composer, 0, 1);
            // The row box gets Dimens.rowHeight through d_2.d and Spacing.extraSmall vertical
            // padding before semantics are added.
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.d(fillMaxWidth, Dimens.rowHeight,
                    0.0F, 2), 0.0F, Spacing.extraSmall, 1);
            composer.Q(2139475084);
            Object cached = composer.G();
            if (cached == O.l_2.a) {
                cached = new SemanticsLambda(16);
                composer.a0(cached);
            }
            I2.c_2 mergeSemantics = (I2.c_2) cached;
            composer.p(false);
            Modifier boxModifier = G0.l_2.b(rowModifier, true, mergeSemantics);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.g, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = a0.a.c(composer, boxModifier);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocals, composer, boxLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(Spacing.small), a0.b_2.m, composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowMaterialized = a0.a.c(composer, fillMaxWidth);
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, rowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.G(), rowHash)) {
                k.r.l(rowHash, composer, rowHash, setHash);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            TextStyle labelStyle = I0.K_2.a(AppTypography.titleMedium, 0L, 0L, N0.u_2.j, null, 0L, 0L, null, 16777211);
            long textColor = AppTheme.colors().textPrimary;
            HorizontalAlignmentLine firstBaseline = x0.c_2.a_2;
            F1_2.b("Итого", new WithAlignmentLineElement(firstBaseline), textColor, 0L, 0L, null, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, 6, 0, 65528);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The weight 1.0 spacer takes the free width, keeping the label at the start and the
            // amount at the end.
            t.d_2.b(composer, new LayoutWeightElement(1.0F, true));
            DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
            // The amount carries the same firstBaseline line as the label, so both share one
            // baseline despite different styles; 0.7F is passed along with them.
            CashierComposables.amountText(MoneyAndDateFormatter.formatMoney(total), AppTypography.totalAmount, AppTheme.colors().textPrimary,
                    new WithAlignmentLineElement(firstBaseline), 0.7F, composer, 24576, 0);
            A.k0_2.s(composer, true, true, true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TotalRestart(total, changed, 1));
        }
    }

    /**
     * Root of the table screen. It resolves a TableDetailViewModel, starts a load keyed on
     * tableId, collects the model's flows, looks up the table for the title and remembers the
     * dialog flags. It then shows either the close-table dialog alone or the full content with its
     * error, reset, cancel, details, dish and transfer dialogs.
     */
    public static final void tableDetailScreen(String tableId, I2.a onClose, Modifier modifier, I2.c_2 onTableChanged, TableDetailViewModel model,
            O.p_2 composer, int changed) {
        SnapshotMutationPolicy policy = O.Q_2.i;
        composer.S(1144455589);
        int dirty = changed | (composer.f(tableId) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | (composer.h(onTableChanged) ? 2048 : 1024) | 0x2000;
        TableDetailViewModel resultModel;
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.K();
            // In the skip branch the passed model is kept as resultModel, so the restart lambda
            // below still has a model.
            resultModel = model;
        } else {
            composer.M();
            TableDetailViewModel viewModel;
            int dirtyAfterDefaults;
            // The model argument is used as is only when bit 0 of changed is set and composer.w()
            // returns false. In every other case a TableDetailViewModel is obtained from the
            // ViewModelStoreOwner, whatever was passed.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.K();
                dirtyAfterDefaults = dirty & ~0xe000;
                viewModel = model;
            } else {
                composer.R(1890788296);
                ViewModelStoreOwner owner = A1.b_2.a(composer);
                // A null owner stops composition with IllegalStateException before any model is
                // looked up.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = CashierComposables.viewModelFactory(owner, composer);
                composer.R(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their default
                // creation extras; any other owner gets z1.a.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : z1.a.b;
                // L2.a.L receives the class, the owner, the factory from
                // CashierComposables.viewModelFactory and the extras, and its result is cast to
                // TableDetailViewModel.
                ViewModel created = L2.a.L(TableDetailViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (TableDetailViewModel) created;
                dirtyAfterDefaults = dirty & ~0xe000;
            }
            composer.q();
            composer.Q(-1116999301);
            boolean modelChanged = composer.h(viewModel);
            int tableIdBits = dirtyAfterDefaults & 0xe;
            // The load effect is rebuilt when composer.h(viewModel) returns true or the tableId
            // slot is 4, and O.d_2.f receives it together with tableId.
            boolean loadInvalid = modelChanged | tableIdBits == 4;
            Object cachedLoad = composer.G();
            Object empty = O.l_2.a;
            if (loadInvalid || cachedLoad == empty) {
                cachedLoad = new LoadTableEffect(viewModel, tableId, null, 11);
                composer.a0(cachedLoad);
            }
            I2.e_2 loadEffect = (I2.e_2) cachedLoad;
            composer.p(false);
            O.d_2.f(loadEffect, composer, tableId);
            // Each flow from the model becomes a State through ComposeUtils.collectAsState;
            // everything below reads these States, not the flows.
            MutableState menuState = ComposeUtils.collectAsState(viewModel.getMenu(), composer);
            MutableState cartState = ComposeUtils.collectAsState(viewModel.getCart(), composer);
            MutableState selectedCategoryState = ComposeUtils.collectAsState(viewModel.getSelectedCategoryId(), composer);
            State tablesState = ComposeUtils.collectAsState(viewModel.getTables(), composer);
            State localCartsState = ComposeUtils.collectAsState(viewModel.getLocalCarts(), composer);
            MutableState canTransferState = ComposeUtils.collectAsState(viewModel.getCanTransfer(), composer);
            MutableState moveState = ComposeUtils.collectAsState(viewModel.getMoveState(), composer);
            MutableState canPrintPrecheckState = ComposeUtils.collectAsState(viewModel.getCanPrintPrecheck(), composer);
            State manualPrintState = ComposeUtils.collectAsState(viewModel.getManualPrint(), composer);
            List allTables = ((TablesUiState) tablesState.getValue()).tables;
            composer.Q(-1116976791);
            // The lookup walks TablesUiState.tables for the first entry whose id passes J2.l_2.a
            // against tableId. It is redone when composer.f(allTables) returns true or the tableId
            // slot is 4, and table is null when nothing matches.
            boolean tablesChanged = composer.f(allTables) | tableIdBits == 4;
            Object cachedTable = composer.G();
            if (tablesChanged || cachedTable == empty) {
                Iterator iterator = ((TablesUiState) tablesState.getValue()).tables.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!J2.l_2.a(((TableDto) found).id, tableId));
                cachedTable = (TableDto) found;
                composer.a0(cachedTable);
            }
            TableDto table = (TableDto) cachedTable;
            composer.p(false);
            String title;
            // The title falls back to "Стол" when no table was found or tableLabel returns null.
            if (table == null || (title = tableLabel(table)) == null) {
                title = "Стол";
            }
            composer.Q(-1116970878);
            Object cachedCancel = composer.G();
            // Five dialog flags start as false, selectedDish as null and the search query as an
            // empty string; each is created only on the marker path.
            if (cachedCancel == empty) {
                cachedCancel = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(cachedCancel);
            }
            MutableState showCancelDialog = (MutableState) cachedCancel;
            Object cachedReset = A.k0_2.f(composer, false, -1116968862);
            if (cachedReset == empty) {
                cachedReset = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(cachedReset);
            }
            MutableState showResetDialog = (MutableState) cachedReset;
            Object cachedCloseTable = A.k0_2.f(composer, false, -1116967006);
            if (cachedCloseTable == empty) {
                cachedCloseTable = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(cachedCloseTable);
            }
            MutableState showCloseTable = (MutableState) cachedCloseTable;
            Object cachedDetails = A.k0_2.f(composer, false, -1116964958);
            if (cachedDetails == empty) {
                cachedDetails = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(cachedDetails);
            }
            MutableState showOrderDetails = (MutableState) cachedDetails;
            Object cachedTransfer = A.k0_2.f(composer, false, -1116963006);
            if (cachedTransfer == empty) {
                cachedTransfer = O.d_2.I(Boolean.FALSE, policy);
                composer.a0(cachedTransfer);
            }
            MutableState showTransfer = (MutableState) cachedTransfer;
            Object cachedDish = A.k0_2.f(composer, false, -1116958837);
            if (cachedDish == empty) {
                cachedDish = O.d_2.I(null, policy);
                composer.a0(cachedDish);
            }
            MutableState selectedDish = (MutableState) cachedDish;
            Object cachedQuery = A.k0_2.f(composer, false, -1116954305);
            if (cachedQuery == empty) {
                cachedQuery = O.d_2.I("", policy);
                composer.a0(cachedQuery);
            }
            MutableState searchQuery = (MutableState) cachedQuery;
            composer.p(false);
            composer.Q(-1116948067);
            boolean disposeInvalid = composer.h(viewModel) | tableIdBits == 4;
            Object cachedDispose = composer.G();
            if (disposeInvalid || cachedDispose == empty) {
                // ScreenEffectLambda of kind 11 is rebuilt for a new viewModel or when the tableId
                // slot is 4, and O.d_2.c receives it keyed on tableId.
                cachedDispose = new ScreenEffectLambda(viewModel, 11, tableId);
                composer.a0(cachedDispose);
            }
            I2.c_2 disposableEffect = (I2.c_2) cachedDispose;
            composer.p(false);
            O.d_2.c(tableId, disposableEffect, composer);
            composer.Q(-1116941871);
            composer.p(false);
            composer.Q(-1116809027);
            // While the close-table flag is set, only closeTableDialog is composed. The body
            // registers a TableDetailContent restart of kind 1 and returns before the back
            // handler, the screen content and the other dialogs.
            if ((Boolean) showCloseTable.getValue()) {
                String tableNumber;
                // The dialog uses the table name, or "—" when there is no table or no name; label
                // is tableLabel only when a table exists.
                if (table == null || (tableNumber = table.name) == null) {
                    tableNumber = "—";
                }
                String label = table != null ? tableLabel(table) : null;
                composer.Q(-1116803145);
                Object cachedHide = composer.G();
                // Dismiss only clears the flag through HideDialogAction(showCloseTable, 5) and is
                // built once. The close action wraps onClose with the flag and is rebuilt when the
                // onClose slot is 32.
                if (cachedHide == empty) {
                    cachedHide = new HideDialogAction(showCloseTable, 5);
                    composer.a0(cachedHide);
                }
                I2.a onDismiss = (I2.a) cachedHide;
                composer.p(false);
                composer.Q(-1116801619);
                int onCloseChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
                Object cachedClose = composer.G();
                if (onCloseChanged != 0 || cachedClose == empty) {
                    cachedClose = new CloseAction(onClose, showCloseTable, 1);
                    composer.a0(cachedClose);
                }
                I2.a onClosed = (I2.a) cachedClose;
                composer.p(false);
                TableDialogs.closeTableDialog(tableId, tableNumber, onDismiss, onClosed, label, null, composer, tableIdBits | 0x180);
                composer.p(false);
                ScopeUpdateScope endRestartGroup = composer.r();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new TableDetailContent(tableId, onClose, modifier, onTableChanged, viewModel, changed, 1));
                }
                return;
            }
            composer.p(false);
            composer.Q(-1116792249);
            // The back action holds the cart state and the reset flag. It is rebuilt when
            // composer.f(cartState) or composer.h(viewModel) returns true, or the onClose slot is
            // 32; BackPressAction then wraps it for ComposeUtils.backHandler.
            boolean backInvalid = composer.f(cartState) | composer.h(viewModel);
            int onCloseBits = dirtyAfterDefaults & 0x70;
            boolean backChanged = backInvalid | onCloseBits == 32;
            Object cachedBack = composer.G();
            if (backChanged || cachedBack == empty) {
                BackAction backAction = new BackAction(viewModel, onClose, cartState, showResetDialog, 1);
                composer.a0(backAction);
                cachedBack = backAction;
            }
            I2.a onBack = (I2.a) cachedBack;
            composer.p(false);
            composer.Q(-1116783919);
            boolean onBackChanged = composer.f(onBack);
            Object cachedBackPress = composer.G();
            if (onBackChanged || cachedBackPress == empty) {
                cachedBackPress = new BackPressAction(onBack, 1);
                composer.a0(cachedBackPress);
            }
            I2.a onBackPress = (I2.a) cachedBackPress;
            composer.p(false);
            ComposeUtils.backHandler(false, onBackPress, composer, 0, 1);
            ManualPrintUiState printState = ((ManualPrintUiState) manualPrintState.getValue()).message == null
                    && !((ManualPrintUiState) manualPrintState.getValue()).printing ? (ManualPrintUiState) manualPrintState.getValue()
                    : (ManualPrintUiState) manualPrintState.getValue();
            // searching is true when R2.k_2.s0 returns false for the current query text.
            boolean searching = !R2.k_2.s0((String) searchQuery.getValue());
            Modifier background = androidx.compose.foundation.a.a(modifier.then(androidx.compose.foundation.layout.d_2.c), AppTheme.colors().background,
                    h0.H.a);
            resultModel = viewModel;
            // TableDetailScreen receives the title, back action, query state, collected states,
            // model, table, print state, onClose, search flag, selectedDish, and the transfer,
            // details, cancel and close flags. t.d_2.a then draws it over the full-size background
            // modifier.
            TableDetailScreen content = new TableDetailScreen(title, onBack, searchQuery, menuState, cartState, moveState, viewModel, table, printState,
                    onClose, selectedCategoryState, searching, selectedDish, canTransferState, showTransfer, canPrintPrecheckState, showOrderDetails,
                    showCancelDialog, showCloseTable);
            State cart = cartState;
            t.d_2.a(background, null, false, W.b_2.b(609442171, content, composer), composer, 3072, 6);
            String error = ((CartUiState) cart.getValue()).error;
            // cart.error takes priority, and syncError is shown only when error is null; either
            // one is dismissed through ClearErrorAction of kind 1.
            String errorText = error == null ? ((CartUiState) cart.getValue()).syncError : error;
            composer.Q(-1116612569);
            if (errorText != null) {
                composer.Q(-2143454951);
                boolean modelChangedForError = composer.h(resultModel);
                Object cachedDismissError = composer.G();
                if (modelChangedForError || cachedDismissError == empty) {
                    cachedDismissError = new ClearErrorAction(resultModel, 1);
                    composer.a0(cachedDismissError);
                }
                I2.a onDismissError = (I2.a) cachedDismissError;
                composer.p(false);
                ConfirmDialog.errorDialog("Не получилось", errorText, onDismissError, null, composer,
                        6);
            }
            composer.p(false);
            composer.Q(-1116606817);
            if ((Boolean) showResetDialog.getValue()) {
                composer.Q(-1116604819);
                // The two exit actions differ only in their kind, 0 and 1. Both are rebuilt for a
                // new model or when the onClose slot is 32.
                boolean firstInvalid = composer.h(resultModel) | onCloseBits == 32;
                Object cachedFirst = composer.G();
                if (firstInvalid || cachedFirst == empty) {
                    cachedFirst = new TableExitAction(resultModel, onClose, showResetDialog, 0);
                    composer.a0(cachedFirst);
                }
                I2.a onPrimary = (I2.a) cachedFirst;
                composer.p(false);
                composer.Q(-1116600502);
                boolean secondInvalid = composer.h(resultModel) | onCloseBits == 32;
                Object cachedSecond = composer.G();
                if (secondInvalid || cachedSecond == empty) {
                    cachedSecond = new TableExitAction(resultModel, onClose, showResetDialog, 1);
                    composer.a0(cachedSecond);
                }
                I2.a onSecondary = (I2.a) cachedSecond;
                Object cachedDismiss = A.k0_2.f(composer, false, -1116596356);
                if (cachedDismiss == empty) {
                    cachedDismiss = new HideDialogAction(showResetDialog, 6);
                    composer.a0(cachedDismiss);
                }
                I2.a onDismiss = (I2.a) cachedDismiss;
                composer.p(false);
                resetTableDialog(onPrimary, onSecondary, onDismiss, composer, 384);
            }
            composer.p(false);
            composer.Q(-1116594330);
            if ((Boolean) showCancelDialog.getValue()) {
                composer.Q(-1116586776);
                // Confirming cancellation uses TableExitAction of kind 2 with the cancel flag;
                // dismissing only clears that flag.
                boolean confirmInvalid = composer.h(resultModel) | onCloseBits == 32;
                Object cachedConfirm = composer.G();
                if (confirmInvalid || cachedConfirm == empty) {
                    cachedConfirm = new TableExitAction(resultModel, onClose, showCancelDialog, 2);
                    composer.a0(cachedConfirm);
                }
                I2.a onConfirm = (I2.a) cachedConfirm;
                Object cachedDismiss = A.k0_2.f(composer, false, -1116582691);
                if (cachedDismiss == empty) {
                    cachedDismiss = new HideDialogAction(showCancelDialog, 2);
                    composer.a0(cachedDismiss);
                }
                I2.a onDismiss = (I2.a) cachedDismiss;
                composer.p(false);
                ConfirmDialog.confirmDialog("Отменить заказ?",
                        "Заказ будет очищен. Если он уже создан на сервере — уйдёт отмена.",
                        "Отменить заказ", onConfirm, onDismiss,
                        false, null, composer, 25014, 96);
            }
            composer.p(false);
            composer.Q(-1116580561);
            if ((Boolean) showOrderDetails.getValue()) {
                // Null client fields become empty strings before they seed the details dialog's
                // states.
                String clientName = ((CartUiState) cart.getValue()).clientName;
                String nameText = clientName == null ? "" : clientName;
                String clientPhone = ((CartUiState) cart.getValue()).clientPhone;
                String phoneText = clientPhone == null ? "" : clientPhone;
                String clientAddress = ((CartUiState) cart.getValue()).clientAddress;
                String addressText = clientAddress == null ? "" : clientAddress;
                composer.Q(-1116572227);
                Object cachedDismiss = composer.G();
                if (cachedDismiss == empty) {
                    cachedDismiss = new HideDialogAction(showOrderDetails, 3);
                    composer.a0(cachedDismiss);
                }
                I2.a onDismiss = (I2.a) cachedDismiss;
                composer.p(false);
                composer.Q(-1116570441);
                boolean saveInvalid = composer.h(resultModel);
                Object cachedSave = composer.G();
                if (saveInvalid || cachedSave == empty) {
                    // OrderDetailsSaver, holding the model and the details flag, is passed as
                    // onDelete and rebuilt for a new model.
                    cachedSave = new OrderDetailsSaver(resultModel, showOrderDetails);
                    composer.a0(cachedSave);
                }
                I2.f onSave = (I2.f) cachedSave;
                composer.p(false);
                // The arguments land as tableName, totalText, itemsText and removedText, so the
                // title and the client name, phone and address fill those parameters in that
                // order.
                orderDetailsDialog(title, nameText, phoneText, addressText, onDismiss, onSave, composer, 24576);
            }
            composer.p(false);
            DishDto dish = (DishDto) selectedDish.getValue();
            composer.Q(-1116564322);
            // A non-null selectedDish opens the options dialog. Dismiss clears it through
            // HideDialogAction of kind 4. The add action is a TableLambda of kind 3 holding the
            // model, the dish and the state, rebuilt when composer.h returns true for either.
            if (dish != null) {
                composer.Q(-2143407978);
                Object cachedDismiss = composer.G();
                if (cachedDismiss == empty) {
                    cachedDismiss = new HideDialogAction(selectedDish, 4);
                    composer.a0(cachedDismiss);
                }
                I2.a onDismiss = (I2.a) cachedDismiss;
                composer.p(false);
                composer.Q(-2143406332);
                boolean addInvalid = composer.h(resultModel) | composer.h(dish);
                Object cachedAdd = composer.G();
                if (addInvalid || cachedAdd == empty) {
                    cachedAdd = new TableLambda(resultModel, dish, selectedDish, 3);
                    composer.a0(cachedAdd);
                }
                I2.c_2 onAdd = (I2.c_2) cachedAdd;
                composer.p(false);
                DishDto.Companion companion = DishDto.Companion;
                dishOptionsDialog(dish, onDismiss, onAdd, composer, 56);
            }
            composer.p(false);
            composer.Q(-1116555536);
            State move;
            if ((Boolean) showTransfer.getValue()) {
                String positions = positionsLabel(((CartUiState) cart.getValue()).itemCount());
                DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
                // The summary joins the positions label and the formatted cart total with " · "
                // through A.k0_2.j; for 2 items it starts with "2 позиции".
                String summary = A.k0_2.j(positions, " · ", MoneyAndDateFormatter.formatMoney(((CartUiState) cart.getValue()).total()));
                String hall;
                // Without a table, or a table without a hall, the literal "hall" is passed as
                // currentHall.
                if (table == null || (hall = table.hall) == null) {
                    hall = "hall";
                }
                List halls = ((TablesUiState) tablesState.getValue()).halls();
                List tables = ((TablesUiState) tablesState.getValue()).tables;
                Map localCarts = (Map) localCartsState.getValue();
                boolean moving = ((MoveUiState) moveState.getValue()).moving;
                composer.Q(-1116541965);
                boolean moveChanged = composer.f(moveState);
                Object cachedDismiss = composer.G();
                if (moveChanged || cachedDismiss == empty) {
                    cachedDismiss = new CloseTransferAction(moveState, showTransfer, 1);
                    composer.a0(cachedDismiss);
                }
                I2.a onDismiss = (I2.a) cachedDismiss;
                composer.p(false);
                composer.Q(-1116539371);
                // The transfer action is rebuilt when the onTableChanged slot holds 2048 or
                // composer.h(resultModel) returns true. dirtyAfterDefaults << 6 & 0x380 moves the
                // tableId slot (4/2) to 256/128, transferDialog's third slot, currentTableId.
                boolean transferInvalid = (dirtyAfterDefaults & 0x1c00) == 2048 | composer.h(resultModel);
                Object cachedTransferAction = composer.G();
                if (transferInvalid || cachedTransferAction == empty) {
                    cachedTransferAction = new TableLambda(resultModel, onTableChanged, showTransfer);
                    composer.a0(cachedTransferAction);
                }
                I2.c_2 onTransfer = (I2.c_2) cachedTransferAction;
                composer.p(false);
                move = moveState;
                transferDialog(title, summary, tableId, hall, halls, tables, localCarts, moving, onDismiss, onTransfer, composer,
                        dirtyAfterDefaults << 6 & 0x380);
            } else {
                move = moveState;
            }
            composer.p(false);
            // A move error is shown whether or not the transfer dialog is open, with
            // ClearErrorAction of kind 0 as its dismiss.
            String moveError = ((MoveUiState) move.getValue()).error;
            if (moveError != null) {
                composer.Q(-2143374243);
                boolean modelChangedForMove = composer.h(resultModel);
                Object cachedDismissMove = composer.G();
                if (modelChangedForMove || cachedDismissMove == empty) {
                    cachedDismissMove = new ClearErrorAction(resultModel, 0);
                    composer.a0(cachedDismissMove);
                }
                I2.a onDismissMoveError = (I2.a) cachedDismissMove;
                composer.p(false);
                ConfirmDialog.errorDialog("Не удалось перенести",
                        moveError, onDismissMoveError, null, composer, 6);
            }
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // TableDetailContent of kind 0 gets resultModel, which is the model argument in the
            // skip branch and the resolved viewModel otherwise.
            endRestartGroup.updateScope(new TableDetailContent(tableId, onClose, modifier, onTableChanged, resultModel, changed, 0));
        }
    }

    /**
     * Table chip: a box of tableChipHeight filled with selectedContainer when selected or surface
     * otherwise. It is made selectable through y.b_2 with the given enabled flag and shows the
     * table name in onSelected or textPrimary.
     */
    public static final void tableChip(TableDto table, boolean selected, boolean enabled, I2.a onClick, O.p_2 composer, int changed) {
        composer.S(334132044);
        int dirty = changed | (composer.h(table) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.K();
        } else {
            Modifier background = androidx.compose.foundation.a.a(ConfirmDialog.clip(androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.a, tableChipHeight), z.e_2.a(Radii.medium)),
                    selected ? AppTheme.colors().selectedContainer : AppTheme.colors().surface, h0.H.a);
            G0.g_2 role = new G0.g_2(3);
            Modifier selectable = a0.a.a(background, new y.b_2(selected, enabled, role, onClick, 0));
            composer.Q(1762625282);
            // The semantics object is rebuilt when the table slot is 4 or composer.h(table)
            // returns true; TableSemantics of kind 9 carries the table.
            int tableChanged = (dirty & 0xe) != 4 && !composer.h(table) ? 0 : 1;
            Object cached = composer.G();
            if (tableChanged != 0 || cached == O.l_2.a) {
                cached = new TableSemantics(9, table);
                composer.a0(cached);
            }
            I2.c_2 semantics = (I2.c_2) cached;
            composer.p(false);
            Modifier boxModifier = G0.l_2.b(selectable, false, semantics);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.h, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = a0.a.c(composer, boxModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, boxPolicy);
            O.d_2.P(z0.j_2.e, composer, boxLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.G(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(z0.j_2.d, composer, boxMaterialized);
            String name = table.name;
            TextStyle labelStyle = AppTypography.labelLarge;
            F1_2.b(name, null, selected ? AppTheme.colors().onSelected : AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 1, 0,
                    labelStyle, composer, 0, 3072, 57338);
            composer.p(true);
        }
        ScopeUpdateScope endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TableCard(table, selected, enabled, onClick, changed));
        }
    }

    /**
     * Shared by categoryLabel and cartScreen, so category and dish discounts render the same text.
     * The percent goes to k.r.e between a Unicode minus sign and a no-break space plus percent
     * sign.
     */
    public static final String discountLabel(int percent) {
        return k.r.e("\u2212", percent, "\u00a0%");
    }

    /** Выбор формы слова по правилам русского множественного числа. */
    public static final String russianPlural(int count, String pos1, String pos245, String poss) {
        // Java's % keeps the sign of count, so a negative count yields a negative last digit and
        // falls through to poss.
        int lastDigit = count % 10;
        int lastTwoDigits = count % 100;
        // Ends in 1 but not 11: 1, 21 and 101 take pos1, while 11 and 111 go on to the later
        // checks.
        if (lastDigit == 1 && lastTwoDigits != 11) {
            return pos1;
        }
        // Last digit 2 to 4 with the last two digits outside 12–14: 3 and 22 take pos245, while 13
        // does not.
        if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
            return pos245;
        }
        // Everything else, such as 0, 5, 11 and 14, takes poss.
        return poss;
    }

    public static final String positionsLabel(int itemCount) {
        // For 1, 4 and 5 this gives "1 позиция", "4 позиции" and "5 позиций".
        return itemCount + " " + russianPlural(itemCount, "позиция", "позиции", "позиций");
    }

    public static final String tableLabel(TableDto table) {
        String name = table.name;
        // The prefix is "Вынос " when J2.l_2.a holds for table.hall and "takeaway", and "Стол "
        // otherwise; A.k0_2.w then combines it with the name.
        return A.k0_2.w(J2.l_2.a(table.hall, "takeaway") ? "Вынос " : "Стол ", name);
    }

    /** The app's spacing token under the name the expense form's save (app.cashier.ui2.MultiAction kind 2) reads. */
    public static final float spacing = theme.Dimens.spacing;
}
