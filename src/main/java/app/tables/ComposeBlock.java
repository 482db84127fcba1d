/*
 * Renders one of three Compose blocks, chosen by kind and fed by the four untyped slots first to
 * fourth, whose meaning changes per kind. Kind 1 lays out suggested cash amounts as selectable
 * chips in a flow row. Kind 2 wires four PaymentViewModel methods into
 * PaymentScreen.PaymentContent. Kind 3 builds the verbose-logging switch plus share and clear
 * buttons. Each branch follows the same pattern: skip the body when the changed flags and x()
 * allow it. Otherwise it creates each callback only when G() returns the empty marker or its
 * inputs changed, stores it with a0, and brackets it with Q(key) and p(false).
 */
package app.tables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;



import app.coroutines.ScreenEventHandler;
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

import t.b0_2;

/**
 * The slots are typed Object because each kind casts them differently, so building a ComposeBlock
 * with slots laid out for another kind fails with ClassCastException at the first cast in f.
 */
public final class ComposeBlock implements I2.f {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last, after the four slots, and the slot order must match the casts in the
     * matching case of f; for example, kind 1 expects the amount, the selected amount, the select
     * callback and a MutableState.
     */
    public ComposeBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object f(final Object p0, final Object p1, final Object p2) {
        // empty is compared by identity with what G() returns to decide whether a callback must be
        // created, and unit is what each handled kind returns.
        final Object empty = O.l_2.a;
        final Object unit = v2.z_2.a;
        switch (kind) {
            case 1: {
                final androidx.compose.foundation.layout.FlowRowScope scope = (androidx.compose.foundation.layout.FlowRowScope)p0;
                final O.p_2 composer = O.p_2.of(p1);
                final int changed = ((Number)p2).intValue();
                final BigDecimal bigDecimal = (BigDecimal)this.first;
                J2.l_2.e(scope, "$this$FlowRow");
                // When bit 0x10 is set, bit 0x01 is clear and x() is true, K() is called and no
                // chips are emitted this pass; any other flag combination emits them.
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.K();
                } else {
                    Iterable amounts;
                    // A zero or negative amount skips the suggestion building entirely and
                    // iterates w2.t_2.d instead.
                    if (bigDecimal.signum() <= 0) {
                        amounts = w2.t_2.d;
                    } else {
                        final BigDecimalComparator comparator = new BigDecimalComparator();
                        final BigDecimal[] initial = new BigDecimal[0];
                        // A TreeSet keeps entries ordered by the comparator and drops any the
                        // comparator reports equal, so round-ups that land on the same value
                        // appear once.
                        final TreeSet<BigDecimal> set = new TreeSet<BigDecimal>(comparator);
                        w2.k_2.P(initial, set);
                        // The exact amount, rounded half-up to two decimals, is always added, and
                        // it becomes the "Без сдачи" chip below.
                        set.add(bigDecimal.setScale(2, RoundingMode.HALF_UP));
                        final double doubleValue = bigDecimal.doubleValue();
                        // round the amount up to the next 100, 500 and 1000
                        final Double[] array2 = { 100.0, 500.0, 1000.0 };
                        for (final Number step : (List<Number>)w2.m_2.l0(array2)) {
                            final double doubleValue2 = step.doubleValue();
                            // Rounding goes through double and ceil. For 730.40 this gives
                            // ceil(7.304)*100 = 800, ceil(1.4608)*500 = 1000 and ceil(0.7304)*1000
                            // = 1000. An exact multiple such as 700 yields 700 for step 100, the
                            // same value as the amount.
                            set.add(BigDecimal.valueOf(Math.ceil(doubleValue / doubleValue2) * doubleValue2).setScale(2, RoundingMode.HALF_UP));
                        }
                        // banknotes that cover the amount
                        final Double[] array3 = { 500.0, 1000.0, 2000.0, 5000.0 };
                        for (final Number note : (List<Number>)w2.m_2.l0(array3)) {
                            final BigDecimal setScale = BigDecimal.valueOf(note.doubleValue()).setScale(2, RoundingMode.HALF_UP);
                            // Only notes at least as large as the amount are kept: for 730.40
                            // these are 1000, 2000 and 5000, while 500 is left out.
                            if (setScale.compareTo(bigDecimal) >= 0) {
                                set.add(setScale);
                            }
                        }
                        amounts = w2.l_2.R0(w2.l_2.U0(set), 6);
                    }
                    final BigDecimal selected = (BigDecimal)this.second;
                    final I2.c_2 onSelect = (I2.c_2)this.third;
                    final MutableState mutableState = (MutableState)this.fourth;
                    for (final BigDecimal bigDecimal2 : (Iterable<BigDecimal>)amounts) {
                        String label;
                        // compareTo ignores scale, so 730.4 and 730.40 both count as the exact
                        // amount, which equals would not do.
                        if (bigDecimal2.compareTo(bigDecimal) == 0) {
                            label = "Без сдачи";
                        } else {
                            final DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
                            label = MoneyAndDateFormatter.formatPrice(bigDecimal2);
                        }
                        // Selection also uses compareTo, so a selected value stored with a
                        // different scale still marks the matching chip.
                        final boolean isSelected = selected.compareTo(bigDecimal2) == 0;
                        composer.Q(-1115554727);
                        // The click handler is rebuilt only when f(onSelect) or h(amount) returns
                        // true or nothing was stored yet; otherwise the instance from G() is
                        // reused.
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
                final Modifier modifier = (Modifier)p0;
                final O.p_2 composer = O.p_2.of(p1);
                int flags = ((Number)p2).intValue();
                J2.l_2.e(modifier, "m");
                // When the caller left bits 0x6 clear, 4 is recorded if f(modifier) is true and 2
                // otherwise, so the skip test below reads a decided value for the modifier.
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.f(modifier) ? 4 : 2);
                }
                // The body is skipped through K() only when the 0x13 bits equal 0x12 and x() is
                // true; flags 0x12 with x() true skip, while 0x14 redraws.
                if ((flags & 0x13) == 0x12 && composer.x()) {
                    composer.K();
                } else {
                    final State uiState = (MutableState)this.third;
                    final float spacing = PaymentScreen.spacing;
                    final PaymentUiState paymentUiState = (PaymentUiState)uiState.getValue();
                    final BigDecimal bigDecimal4 = (BigDecimal)this.first;
                    // The title comes from the settings state in the fourth slot, not from the
                    // payment UI state in the third.
                    final String title = ((PaymentSettingsUiState)((State)this.fourth).getValue()).getTitle();
                    composer.Q(967873843);
                    // Each of the four handlers is cached on its own and keyed only on the view
                    // model: a new view model rebuilds all four, while other inputs leave them as
                    // stored.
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
                    // The last argument shifts flag bits 1 to 3 up by 21 and keeps only 0x1C00000;
                    // flags 4 becomes 0x800000.
                    PaymentScreen.PaymentContent(paymentUiState, bigDecimal4, title, onSelectMethod, onCashReceived, onUpdateSplit, (I2.c_2)setDiscount, modifier, composer, (flags << 21) & 0x1C00000);
                }
                return unit;
            }
            case 3: {
                final SettingsViewModel settingsViewModel = (SettingsViewModel)this.first;
                final ColumnScope scope = (ColumnScope)p0;
                final O.p_2 composer = O.p_2.of(p1);
                final int changed = ((Number)p2).intValue();
                J2.l_2.e(scope, "$this$Block");
                // Same skip rule as kind 1: bit 0x10 set, 0x01 clear and x() true skip the whole
                // settings block.
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.K();
                } else {
                    final boolean verbose = ((SettingsUiState)((State)this.second).getValue()).verboseLogging;
                    composer.Q(-190292224);
                    final boolean invalidVerbose = composer.h(settingsViewModel);
                    Object verboseRef = composer.G();
                    // The switch callback is a MethodReference to setVerbose, rebuilt only when h
                    // reports the view model changed or nothing is stored yet.
                    if (invalidVerbose || verboseRef == empty) {
                        verboseRef = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setVerbose", "setVerbose(Z)Lkotlinx/coroutines/Job;", 8, 7);
                        composer.a0(verboseRef);
                    }
                    final I2.c_2 onVerboseChange = (I2.c_2)verboseRef;
                    composer.p(false);
                    ComparisonUtils.SwitchRow("Расширенное логирование", verbose, onVerboseChange, null, "Подробные логи для поддержки", false, composer, 24582, 40);
                    final Arrangement.Horizontal defaultArrangement = t.k_2.a;
                    final t.h_2 arrangement = t.k_2.g(Spacing.small);
                    final Context context = (Context)this.third;
                    final MutableState mutableState = (MutableState)this.fourth;
                    // The measure policy, key hash, local map and modifier are gathered first and
                    // written into the node after it is opened at U(), so they must be computed
                    // before that call.
                    final MeasurePolicy measurePolicy = t.f0_2.b(arrangement, a0.b_2.m, composer, 0);
                    final int compositeKeyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap currentCompositionLocalMap = composer.m();
                    final Modifier modifier = a0.a.c(composer, a0.l_2.a);
                    z0.k_2.c.getClass();
                    final z0.i_2 constructor = z0.j_2.b;
                    composer.U();
                    // While inserting, the constructor is handed to l(); on other passes d0() is
                    // called instead, so the constructor is used only on insertion.
                    if (composer.getInserting()) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, measurePolicy);
                    O.d_2.P(z0.j_2.e, composer, currentCompositionLocalMap);
                    final z0.h_2 setCompositeKeyHash = z0.j_2.g;
                    // The key hash is written when inserting or when J2.l_2.a reports that the
                    // stored value differs from it.
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                        k.r.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, modifier);
                    composer.Q(1747578079);
                    // The share action depends on both the view model and the context, so a change
                    // to either builds a new ContextAction.
                    final boolean invalidShare = composer.h(settingsViewModel) | composer.h(context);
                    Object shareAction = composer.G();
                    if (invalidShare || shareAction == empty) {
                        shareAction = new ContextAction(settingsViewModel, 11, context);
                        composer.a0(shareAction);
                    }
                    final I2.a onShare = (I2.a)shareAction;
                    composer.p(false);
                    Buttons.PrimaryButton("Поделиться логами", onShare, null, false, null, false, 0.0F, composer, 6, 124);
                    composer.Q(1747598825);
                    // The clear action has no inputs in its check: it is built on the first pass
                    // where G() returns empty, and later passes keep that instance.
                    Object clearAction = composer.G();
                    if (clearAction == empty) {
                        clearAction = new StateToggleAction(mutableState, 22);
                        composer.a0(clearAction);
                    }
                    final I2.a onClear = (I2.a)clearAction;
                    composer.p(false);
                    Buttons.SecondaryButton("Очистить логи", onClear, null, AppTheme.colors().danger, false, 0.0F, composer, 54, 244);
                    // p(true) pairs with the U() that opened the node, and both buttons must be
                    // emitted between the two calls.
                    composer.p(true);
                }
                return unit;
            }
            // Kind 0 and the default are the O payment and store screens' bodies (see ComposeBlockOtherKinds.java).
            default:
                // Any kind other than 1, 2 or 3, including 0, ends here with an
                // IllegalArgumentException that names the kind.
                throw new IllegalArgumentException("ComposeBlock kind " + kind);
        }
    }
}
