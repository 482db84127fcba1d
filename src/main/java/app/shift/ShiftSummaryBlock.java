/*
 * Builds two parts of the close-shift screen from one class, chosen by the constructor that ran.
 * Kind 0 lays out the counted-cash field and, for an editable shift with a nonzero amount, the gap
 * between that amount and the expected cash. Kind 1 reads the current form and UI state, keeps a
 * remembered setter that forwards to the view model's setClosingCash, and passes it to the close
 * button together with the closing amount. The three Object fields hold different types per kind,
 * so each branch casts them to what its constructor stored.
 */
package app.shift;

import java.math.BigDecimal;

import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

import app.cash.ShiftTotals;
import app.cashier.ui3.CashierDialogs;
import app.coroutines.ScreenEventHandler;
import app.theme.Spacing;

public final class ShiftSummaryBlock implements I2.f {

    public final int kind;

    /**
     * Kind 0: the counted BigDecimal; kind 1: the ShiftViewModel.
     */
    public final Object amount;
    /**
     * Kind 0: the amount change callback; kind 1: the State holding ShiftFormState.
     */
    public final Object viewModelState;
    /**
     * Kind 0: the field's label string; kind 1: the State holding ShiftUiState.
     */
    public final Object cashState;
    public final boolean enabled;
    public final boolean readOnly;
    public final ShiftDto shift;

    public ShiftSummaryBlock(BigDecimal amount, I2.c_2 viewModelState, String cashState, boolean enabled, boolean readOnly, ShiftDto shift) {
        this.kind = 0;
        this.amount = amount;
        this.viewModelState = viewModelState;
        this.cashState = cashState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.shift = shift;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = v2.z_2.a;
        switch (this.kind) {
            case 0:
                O.p_2 composer = O.p_2.of(obj2);
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.K();
                } else {
                    t.h_2 arrangement = t.k_2.g(Spacing.medium);
                    BigDecimal bigDecimal = (BigDecimal) this.amount;
                    I2.c_2 onChange = (I2.c_2) this.viewModelState;
                    String label = (String) this.cashState;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.s_2.a(arrangement, a0.b_2.p, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    androidx.compose.ui.Modifier modifier = a0.a.c(composer, a0.l_2.a);
                    z0.i_2 constructor = z0.j_2.b;
                    // Emit the column node and set its measure policy, locals, key hash and modifier
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, measurePolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), keyHash)) {
                        k.r.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, modifier);
                    CashierDialogs.AmountField("Фактически в ящике", bigDecimal, onChange, label, this.enabled, composer, 6);
                    // Group around the conditional difference row, closed by composer.p(false) on
                    // both paths.
                    composer.Q(1573417877);
                    // No difference is shown for a read-only block or while the entered amount is
                    // zero. With 1500 entered and expectedCash returning 1200, the row shows 300;
                    // with 1000 entered, it shows -200.
                    if (!this.readOnly && bigDecimal.signum() != 0) {
                        BigDecimal difference = bigDecimal.subtract(ShiftTotals.expectedCash(this.shift));
                        CashierDialogs.CashDifferenceRow(difference, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            default:
                androidx.compose.foundation.layout.ColumnScope contentScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer2 = O.p_2.of(obj2);
                int intValue2 = ((Number) obj3).intValue();
                // If bits 1 and 2 are both clear, composer.f(contentScope2) decides whether 4 or 2
                // is set, and the result feeds both the skip test and the flags passed to the
                // button.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(contentScope2) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.x()) {
                    composer2.K();
                } else {
                    ShiftDto shiftDto = this.shift;
                    J2.l_2.b(shiftDto);
                    // Read each time this branch runs, so the button gets the latest closing cash
                    // from the form state.
                    BigDecimal bigDecimal2 = ((ShiftFormState) ((androidx.compose.runtime.State) this.viewModelState).getValue()).closingCash;
                    ShiftViewModel shiftViewModel = (ShiftViewModel) this.amount;
                    composer2.Q(-1791855891);
                    boolean changedViewModel = composer2.h(shiftViewModel);
                    Object rememberedValue = composer2.G();
                    // A new handler is built only when composer2.h reports a change for the view
                    // model or the slot holds O.l_2.a; otherwise the stored handler is reused,
                    // keeping the same callback instance across passes.
                    if (changedViewModel || rememberedValue == O.l_2.a) {
                        rememberedValue = new ScreenEventHandler(1, shiftViewModel, ShiftViewModel.class, "setClosingCash", "setClosingCash(Ljava/math/BigDecimal;)V", 0, 0, 25);
                        composer2.a0(rememberedValue);
                    }
                    I2.c_2 onClosingCashChange = (I2.c_2) rememberedValue;
                    composer2.p(false);
                    // Passed as the inverse of isMutating, so it is false whenever the UI state
                    // reports a mutation in progress.
                    boolean notMutating = !((ShiftUiState) ((androidx.compose.runtime.State) this.cashState).getValue()).isMutating;
                    CashierDialogs.ShiftCloseButton(contentScope2, shiftDto, this.enabled, this.readOnly, bigDecimal2, onClosingCashChange, notMutating, composer2, (intValue2 & 14) | 64);
                }
                return unit;
        }
    }

    public ShiftSummaryBlock(ShiftDto shiftDto, boolean enabled, boolean readOnly, ShiftViewModel shiftViewModel, androidx.compose.runtime.State formState, androidx.compose.runtime.State uiState) {
        this.kind = 1;
        this.shift = shiftDto;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.amount = shiftViewModel;
        this.viewModelState = formState;
        this.cashState = uiState;
    }
}
