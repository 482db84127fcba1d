package app.tables;

import app.coroutines.ScreenEventHandler;
import O.J0_2;
import O.Q_2;
import O.X_2;
import app.payment.BigDecimalComparator;
import app.payment.PaymentScreen;
import app.payment.PaymentSettingsUiState;
import app.payment.PaymentUiState;
import app.fiscal.shift.SettingsUiState;
import app.store.supplier.OrderUiKt;
import app.format.Buttons;
import app.format.ComparisonUtils;
import app.format.Grids;
import app.format.MoneyAndDateFormatter;
import app.format.CashierComposables;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.cashier.ui.CheckoutComposableLambda;
import app.cashier.ui.StateToggleAction;
import app.print.ContextAction;
import app.reference.MethodReference;
import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;
import app.pairing.SettingsActions;
import t.N_2;
import t.O_2;
import t.b0_2;
import t.h0_2;

// Kept out of the build: kinds 0-2 and the default of ComposeBlock's group, bodies of the first commit's O payment
// screen (0 the amount grid, 1 the cash chips, 2 the payment panel: NEW CashAmountChips/PaymentPanelBlock stand in
// kinds 1/2) and supplier store (the default, the positions column); kind 0 needs RunTasksContinuation, which no file
// has. Moved here verbatim so that the settings' diagnostics (kind 3) compile.
final class ComposeBlockOtherKinds implements I2.f {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    ComposeBlockOtherKinds(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object f(final Object p0, final Object p1, final Object p2) {
        final Q_2 empty = O.l_2.a;
        final v2.z_2 unit = v2.z_2.a;
        switch (kind) {
            case 0: {
                final androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2)p0;
                final O.p_2 composer = (O.p_2)p1;
                final int changed = ((Number)p2).intValue();
                J2.l_2.e(scope, "$this$BoxWithConstraints");
                int flags = changed;
                // When the caller left the scope's two change bits (0x6) unset, they are filled in
                // here: 4 if `composer.f(scope)` is true, 2 otherwise.
                if ((changed & 0x6) == 0x0) {
                    flags |= (composer.f(scope) ? 4 : 2);
                }
                // The skip path is considered only when the masked bits equal exactly 0x12. Any
                // other combination runs the full body.
                if ((flags & 0x13) == 0x12 && composer.x()) {
                    composer.K();
                } else {
                    final float padding = Dimens.contentPadding;
                    final float width = scope.c() - 2 * padding;
                    // This gives a starting card width of about a fifth of the box width. For
                    // example, a 1040 wide box gives floor(1040 / 5.2) = 200 before it is combined
                    // with the min and max card widths.
                    final float estimate = (float)Math.floor(scope.c() / 5.2F);
                    final U0.e_2 estimateDp = new U0.e_2(estimate);
                    final float minWidth = Dimens.minCardWidth;
                    final U0.e_2 minWidthDp = new U0.e_2(minWidth);
                    final float maxWidth = Dimens.maxCardWidth;
                    final float cardWidth = ((U0.e_2)P1.v_2.q(estimateDp, minWidthDp, new U0.e_2(maxWidth))).d;
                    final float gap = Spacing.medium;
                    // as many columns as fit, at least one
                    final int columns = Math.max(1, (int)(float)Math.floor((width + gap) / (cardWidth + gap)));
                    // With the same numbers this is (1000 - 4 * 200) / 3 = 66.67. The floor above
                    // guarantees it is at least `gap` whenever there is more than one column. A
                    // single column takes 0, which avoids dividing by zero.
                    final float spacing = (columns > 1) ? ((width - columns * cardWidth) / (columns - 1)) : 0;
                    final U0.e_2 spacingDp = new U0.e_2(spacing);
                    final U0.e_2 gapDp = new U0.e_2(gap);
                    final float maxGap = Spacing.large;
                    final float rowSpacing = ((U0.e_2)P1.v_2.q(spacingDp, gapDp, new U0.e_2(maxGap))).d;
                    final v.a gridCells = new v.a(columns);
                    final b0_2 contentPadding = new b0_2(padding, gap, padding, gap);
                    final t.h_2 horizontalArrangement = t.k_2.g(spacing);
                    final t.h_2 verticalArrangement = new t.h_2(rowSpacing, false, new t.j_2(2, 2));
                    final FillElement fill = androidx.compose.foundation.layout.d_2.c;
                    composer.Q(-487821256);
                    // All four captured values and `cardWidth` are checked, because the grid
                    // content is built from all of them. A change to any one of them, or no stored
                    // value yet, builds a new `RunTasksContinuation`. Otherwise the stored one is
                    // reused.
                    final boolean invalid = composer.h((List)this.first) | composer.h((Map)this.second) | composer.c(cardWidth) | composer.f((I2.c_2)this.third) | composer.f((I2.c_2)this.fourth);
                    final List list = (List)this.first;
                    final Map map = (Map)this.second;
                    final I2.c_2 primaryAction = (I2.c_2)this.third;
                    final I2.c_2 secondaryAction = (I2.c_2)this.fourth;
                    Object remembered = composer.G();
                    if (invalid || remembered == empty) {
                        final RunTasksContinuation content = new RunTasksContinuation(list, map, cardWidth, primaryAction, secondaryAction);
                        composer.a0(content);
                        remembered = content;
                    }
                    final I2.c_2 gridContent = (I2.c_2)remembered;
                    composer.p(false);
                    Grids.LazyGrid(gridCells, fill, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, gridContent, composer, 48, 404);
                }
                return unit;
            }
            case 1: {
                final O_2 scope = (O_2)p0;
                final O.p_2 composer = (O.p_2)p1;
                final int changed = ((Number)p2).intValue();
                final BigDecimal bigDecimal = (BigDecimal)this.first;
                J2.l_2.e(scope, "$this$FlowRow");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.K();
                } else {
                    Iterable amounts;
                    // A zero or negative amount skips the suggestion set entirely, so no chips are
                    // drawn.
                    if (bigDecimal.signum() <= 0) {
                        amounts = w2.t_2.d;
                    } else {
                        final BigDecimalComparator comparator = new BigDecimalComparator();
                        final BigDecimal[] initial = new BigDecimal[0];
                        // The set holds each amount once, as judged by the comparator. Rounding
                        // and banknotes often produce the same value; for example, 730 gives 1000
                        // both from rounding to 500 and 1000 and as a banknote.
                        final TreeSet<BigDecimal> set = new TreeSet<BigDecimal>(comparator);
                        w2.k_2.P(initial, set);
                        // The exact amount, at two decimals, is always offered. The loop below
                        // gives it the no-change label.
                        set.add(bigDecimal.setScale(2, RoundingMode.HALF_UP));
                        final double doubleValue = bigDecimal.doubleValue();
                        // round the amount up to the next 100, 500 and 1000
                        final Double[] array2 = { 100.0, 500.0, 1000.0 };
                        for (final Number step : (List<Number>)w2.m_2.l0(array2)) {
                            final double doubleValue2 = step.doubleValue();
                            // This uses double arithmetic. For example, 730 gives 800, 1000 and
                            // 1000. A total that is already a multiple, such as 700, yields 700.00
                            // and merges with the exact entry.
                            set.add(BigDecimal.valueOf(Math.ceil(doubleValue / doubleValue2) * doubleValue2).setScale(2, RoundingMode.HALF_UP));
                        }
                        // banknotes that cover the amount
                        final Double[] array3 = { 500.0, 1000.0, 2000.0, 5000.0 };
                        for (final Number note : (List<Number>)w2.m_2.l0(array3)) {
                            final BigDecimal setScale = BigDecimal.valueOf(note.doubleValue()).setScale(2, RoundingMode.HALF_UP);
                            // Only notes of at least the amount are added. For 730 that is 1000,
                            // 2000 and 5000, so the set becomes 730, 800, 1000, 2000, 5000.
                            if (setScale.compareTo(bigDecimal) >= 0) {
                                set.add(setScale);
                            }
                        }
                        amounts = w2.l_2.R0(w2.l_2.U0(set), 6);
                    }
                    final BigDecimal selected = (BigDecimal)this.second;
                    final I2.c_2 onSelect = (I2.c_2)this.third;
                    final X_2 mutableState = (X_2)this.fourth;
                    for (final BigDecimal bigDecimal2 : (Iterable<BigDecimal>)amounts) {
                        String label;
                        // compareTo ignores scale, so the scaled copy of the exact amount still
                        // matches the unscaled input and gets the no-change label.
                        if (bigDecimal2.compareTo(bigDecimal) == 0) {
                            label = "Без сдачи";
                        } else {
                            final DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
                            label = MoneyAndDateFormatter.formatPrice(bigDecimal2);
                        }
                        // compareTo is used for the same reason: a selection of 800.0 still
                        // highlights the 800.00 chip, which `equals` would not.
                        final boolean isSelected = selected.compareTo(bigDecimal2) == 0;
                        composer.Q(-1115554727);
                        // The click handler is rebuilt when the callback or this amount changes.
                        // `mutableState` is not part of the check.
                        final boolean invalid = composer.f(onSelect) | composer.h(bigDecimal2);
                        Object remembered = composer.G();
                        if (invalid || remembered == empty) {
                            remembered = new SettingsActions(onSelect, bigDecimal2, mutableState, 1);
                            composer.a0(remembered);
                        }
                        final I2.a onClick = (I2.a)remembered;
                        composer.p(false);
                        ComparisonUtils.SelectableChip(label, isSelected, onClick, null, null, false, composer, 0, 56);
                    }
                }
                return unit;
            }
            case 2: {
                final PaymentViewModel paymentViewModel = (PaymentViewModel)this.second;
                final a0.o_2 modifier = (a0.o_2)p0;
                final O.p_2 composer = (O.p_2)p1;
                int flags = ((Number)p2).intValue();
                J2.l_2.e(modifier, "m");
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.f(modifier) ? 4 : 2);
                }
                if ((flags & 0x13) == 0x12 && composer.x()) {
                    composer.K();
                } else {
                    final J0_2 uiState = (X_2)this.third;
                    final float spacing = PaymentScreen.spacing;
                    final PaymentUiState paymentUiState = (PaymentUiState)uiState.getValue();
                    final BigDecimal bigDecimal4 = (BigDecimal)this.first;
                    // The title is read from the settings state on every pass, not cached.
                    final String title = ((PaymentSettingsUiState)((J0_2)this.fourth).getValue()).getTitle();
                    composer.Q(967873843);
                    // Each of the four view-model handlers below is keyed only on
                    // `paymentViewModel`. The same handler objects survive recompositions until
                    // the view model instance changes.
                    final boolean invalidSelect = composer.h(paymentViewModel);
                    Object selectRef = composer.G();
                    if (invalidSelect || selectRef == empty) {
                        final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "selectMethod", "selectMethod(Lru/bravevio/cashier/features/payment/PaymentMethod;)V", 0, 0, 11);
                        composer.a0(handler);
                        selectRef = handler;
                    }
                    final J2.j_2 selectMethod = (J2.j_2)selectRef;
                    composer.p(false);
                    final I2.c_2 onSelectMethod = (I2.c_2)selectMethod;
                    composer.Q(967875766);
                    final boolean invalidCash = composer.h(paymentViewModel);
                    Object cashRef = composer.G();
                    if (invalidCash || cashRef == empty) {
                        final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "setCashReceived", "setCashReceived(Ljava/math/BigDecimal;)V", 0, 0, 12);
                        composer.a0(handler);
                        cashRef = handler;
                    }
                    final J2.j_2 setCashReceived = (J2.j_2)cashRef;
                    composer.p(false);
                    final I2.c_2 onCashReceived = (I2.c_2)setCashReceived;
                    composer.Q(967877810);
                    final boolean invalidSplit = composer.h(paymentViewModel);
                    Object splitRef = composer.G();
                    if (invalidSplit || splitRef == empty) {
                        final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "updateSplit", "updateSplit(Lru/bravevio/cashier/features/payment/MixedSplit;)V", 0, 0, 13);
                        composer.a0(handler);
                        splitRef = handler;
                    }
                    final J2.j_2 updateSplit = (J2.j_2)splitRef;
                    composer.p(false);
                    final I2.c_2 onUpdateSplit = (I2.c_2)updateSplit;
                    composer.Q(967879634);
                    final boolean invalidDiscount = composer.h(paymentViewModel);
                    Object discountRef = composer.G();
                    if (invalidDiscount || discountRef == empty) {
                        final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "setDiscount", "setDiscount(I)V", 0, 0, 14);
                        composer.a0(handler);
                        discountRef = handler;
                    }
                    final J2.j_2 setDiscount = (J2.j_2)discountRef;
                    composer.p(false);
                    // Shifts the modifier's change bits (0xE) up 21 places into the slot of the
                    // eighth argument, which is the modifier. For example, 0x4 becomes 0x800000.
                    PaymentScreen.PaymentContent(paymentUiState, bigDecimal4, title, onSelectMethod, onCashReceived, onUpdateSplit, (I2.c_2)setDiscount, modifier, composer, (flags << 21) & 0x1C00000);
                }
                return unit;
            }
            default: {
                final t.u_2 scope = (t.u_2)p0;
                final O.p_2 composer = (O.p_2)p1;
                final int changed = ((Number)p2).intValue();
                final List list = (List)this.first;
                J2.l_2.e(scope, "$this$AsideColumns");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.K();
                } else {
                    final StoreSupplierProfileDto profile = (StoreSupplierProfileDto)((J0_2)this.second).getValue();
                    String title;
                    // A missing profile and a profile without a name both fall back to the default
                    // section title.
                    if (profile == null || (title = profile.name) == null) {
                        title = "Позиции";
                    }
                    // The item count in the header comes from the same list that is passed to the
                    // section content.
                    CashierComposables.Section(title, null, OrderUiKt.formatItemCount(list.size()), 0L, null, W.b_2.b(-1245323837, new CheckoutComposableLambda(list, (StoreViewModel)this.third, (J0_2)this.fourth, 7), composer), composer, 196608, 26);
                }
                return unit;
            }
        }
        return unit;
    }
}
