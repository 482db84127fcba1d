package app.tables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.coroutines.ScreenEventHandler;
import app.payment.PaymentScreen;
import app.payment.PaymentSettingsUiState;
import app.payment.PaymentUiState;

import java.math.BigDecimal;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * The payment screen's panel (CashierScreenContent): PaymentScreen.PaymentContent with the view model's selectMethod,
 * setCashReceived, updateSplit and setDiscount. ComposeBlock's kind 2, split off that lambda group of the other version
 * (kept out); its body as written. first: the amount, second: the view model, third: the ui state, fourth: the
 * settings state.
 */
public final class PaymentPanelBlock implements I2.f {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PaymentPanelBlock(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object f(final Object p0, final Object p1, final Object p2) {
        Object empty = Composer.Companion.getEmpty();
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final PaymentViewModel paymentViewModel = (PaymentViewModel)this.second;
        final Modifier modifier = (Modifier)p0;
        final Composer composer = (Composer)p1;
        int flags = ((Number)p2).intValue();
        J2.l_2.e(modifier, "m");
        if ((flags & 0x6) == 0x0) {
            flags |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((flags & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final State uiState = (MutableState)this.third;
            final float spacing = PaymentScreen.spacing;
            final PaymentUiState paymentUiState = (PaymentUiState)uiState.getValue();
            final BigDecimal bigDecimal4 = (BigDecimal)this.first;
            // The title is read from the settings state on every pass, not cached.
            final String title = ((PaymentSettingsUiState)((State)this.fourth).getValue()).getTitle();
            composer.startReplaceGroup(967873843);
            // Each of the four view-model handlers below is keyed only on
            // `paymentViewModel`. The same handler objects survive recompositions until
            // the view model instance changes.
            final boolean invalidSelect = composer.changedInstance(paymentViewModel);
            Object selectRef = composer.rememberedValue();
            if (invalidSelect || selectRef == empty) {
                final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "selectMethod", "selectMethod(Lru/bravevio/cashier/features/payment/PaymentMethod;)V", 0, 0, 11);
                composer.updateRememberedValue(handler);
                selectRef = handler;
            }
            final J2.j_2 selectMethod = (J2.j_2)selectRef;
            composer.endReplaceGroup();
            final I2.c_2 onSelectMethod = (I2.c_2)selectMethod;
            composer.startReplaceGroup(967875766);
            final boolean invalidCash = composer.changedInstance(paymentViewModel);
            Object cashRef = composer.rememberedValue();
            if (invalidCash || cashRef == empty) {
                final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "setCashReceived", "setCashReceived(Ljava/math/BigDecimal;)V", 0, 0, 12);
                composer.updateRememberedValue(handler);
                cashRef = handler;
            }
            final J2.j_2 setCashReceived = (J2.j_2)cashRef;
            composer.endReplaceGroup();
            final I2.c_2 onCashReceived = (I2.c_2)setCashReceived;
            composer.startReplaceGroup(967877810);
            final boolean invalidSplit = composer.changedInstance(paymentViewModel);
            Object splitRef = composer.rememberedValue();
            if (invalidSplit || splitRef == empty) {
                final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "updateSplit", "updateSplit(Lru/bravevio/cashier/features/payment/MixedSplit;)V", 0, 0, 13);
                composer.updateRememberedValue(handler);
                splitRef = handler;
            }
            final J2.j_2 updateSplit = (J2.j_2)splitRef;
            composer.endReplaceGroup();
            final I2.c_2 onUpdateSplit = (I2.c_2)updateSplit;
            composer.startReplaceGroup(967879634);
            final boolean invalidDiscount = composer.changedInstance(paymentViewModel);
            Object discountRef = composer.rememberedValue();
            if (invalidDiscount || discountRef == empty) {
                final ScreenEventHandler handler = new ScreenEventHandler(1, paymentViewModel, PaymentViewModel.class, "setDiscount", "setDiscount(I)V", 0, 0, 14);
                composer.updateRememberedValue(handler);
                discountRef = handler;
            }
            final J2.j_2 setDiscount = (J2.j_2)discountRef;
            composer.endReplaceGroup();
            // Shifts the modifier's change bits (0xE) up 21 places into the slot of the
            // eighth argument, which is the modifier. For example, 0x4 becomes 0x800000.
            PaymentScreen.PaymentContent(paymentUiState, bigDecimal4, title, onSelectMethod, onCashReceived, onUpdateSplit, (I2.c_2)setDiscount, modifier, composer, (flags << 21) & 0x1C00000);
        }
        return unit;
    }
}
