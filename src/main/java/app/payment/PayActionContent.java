package app.payment;

import kotlinx.serialization.json.Json;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.base.UnitValue;
import app.coroutines.LogFormatter;
import app.compose.runtime.RememberDefaults;
import app.format.MoneyAndDateFormatter;
import app.functions.ActionCallback;
import app.functions.ComposableAction;
import app.functions.SuspendFunction1;
import app.internal.ParamChecks;
import app.text.MessageFormatter;
import app.kassa.SemanticsMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * The pay block of the payment screen (PaymentShiftContent's classId 0, the one kind of that group the
 * payment screen builds): the notice, the pending-receipt banner and the pay button with the amount due.
 * $changeAmount is the amount due shown on the button, $paidAmount and $viewModel feed the pay action,
 * and $shiftState holds a PaymentUiState.
 */
public final class PayActionContent implements ComposableAction {
    public final BigDecimal $changeAmount;
    public final BigDecimal $paidAmount;
    public final boolean $shiftOpen;
    public final State $shiftState;
    public final PaymentViewModel $viewModel;

    public PayActionContent(BigDecimal bigDecimal, boolean z, PaymentViewModel paymentViewModel, BigDecimal bigDecimal2, State mutableState) {
        this.$changeAmount = bigDecimal;
        this.$shiftOpen = z;
        this.$viewModel = paymentViewModel;
        this.$paidAmount = bigDecimal2;
        this.$shiftState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = RememberDefaults.EMPTY;
        Modifier m2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        BigDecimal bigDecimal = (BigDecimal) this.$paidAmount;
        PaymentViewModel paymentViewModel = (PaymentViewModel) this.$viewModel;
        BigDecimal bigDecimal2 = (BigDecimal) this.$changeAmount;
        State composeStateReader = this.$shiftState;
        ParamChecks.checkParameter(m2, "m");
        int i = intValue;
        // Bits 1 to 3 of the flags carry the change state of m2. Zero means unknown, so
        // the composer is asked: 4 when m2 changed, 2 when it is the same.
        if ((intValue & 6) == 0) {
            i = (composer.changed(m2) ? 4 : 2) | intValue;
        }
        // 19 masks bits 16, 2 and 1. A result of 18 means m2 is known unchanged and bit 16
        // is set, and only then may the body be skipped.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = PaymentScreenKt.qrSize;
            FiscalPending fiscalPending = ((PaymentUiState) composeStateReader.getValue()).pendingFiscal;
            // Each startReplaceGroup here is closed by an endGroup(false) on every path,
            // including when fiscalPending is null.
            composer.startReplaceGroup(967889340);
            FiscalPendingBanner computeDisplay;
            if (fiscalPending == null) {
                computeDisplay = null;
            } else {
                // Amount due in minor units, compared with the amount the pending receipt was printed for.
                long payable = bigDecimal2.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
                // Worked example for payable: an amount due of 1234.565 moves to 123456.5
                // and rounds HALF_UP to 123457, and that is the figure compared with
                // fiscalPending.amount.
                composer.startReplaceGroup(-929515998);
                // The formatter is remembered with no keys, so one instance is built on
                // first composition and reused after that.
                Object formatterValue = composer.rememberedValue();
                if (formatterValue == empty) {
                    formatterValue = new A3.a(24);
                    composer.updateRememberedValue(formatterValue);
                }
                SuspendFunction1 money = (SuspendFunction1) formatterValue;
                composer.endReplaceGroup();
                Json serializer = FiscalPayHelpers.paramsSerializer;
                ParamChecks.checkParameter(money, "money");
                Number receiptNumber = fiscalPending.receiptNumber;
                String receipt;
                // Falls back to "Чек" without a number when receiptNumber is null or when
                // concat yields null.
                if (receiptNumber == null || (receipt = MessageFormatter.concat("Чек № ", receiptNumber.longValue())) == null) {
                    receipt = "Чек";
                }
                Long amount = fiscalPending.amount;
                // A recorded amount that differs from payable gives a warning banner with
                // recordPayment false. An equal amount, or no amount at all, gives a
                // banner with recordPayment true.
                if (amount != null && amount.longValue() != payable) {
                    Object printedAmount = money.invoke(amount);
                    Object payableAmount = money.invoke(payable);
                    String text = receipt + " пробит на " + printedAmount
                            + ", а к оплате сейчас "
                            + payableAmount
                            + ". Если продолжить, пробьётся новый чек, а прежний останется без оплаты. Проверьте скидку и состав заказа.";
                    computeDisplay = new FiscalPendingBanner(text, false);
                } else {
                    String amountText;
                    // A null amount drops the " на <sum>" part, and the remaining text
                    // still reads as a receipt already printed.
                    if (amount != null) {
                        amountText = " на " + money.invoke(amount.longValue());
                    } else {
                        amountText = null;
                    }
                    String text = LogFormatter.join(receipt, amountText == null ? "" : amountText,
                            " уже пробит, а оплата по нему не записана. Нажмите «Записать оплату» — второго чека не будет.");
                    computeDisplay = new FiscalPendingBanner(text, true);
                }
            }
            composer.endReplaceGroup();
            String noticeText = ((PaymentUiState) composeStateReader.getValue()).noticeText;
            boolean z = ((PaymentUiState) composeStateReader.getValue()).busy;
            // The button reads "Записать оплату" only for a banner with recordPayment
            // true. No banner, or a mismatch banner, keeps "Пробить".
            String str = (computeDisplay == null || !computeDisplay.recordPayment) ? "Пробить" : "Записать оплату";
            DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
            String join = LogFormatter.join(str, " · ", MoneyAndDateFormatter.formatPrice(bigDecimal2));
            composer.startReplaceGroup(967908056);
            // The action is rebuilt when the view model or the paid amount changes
            // instance. Otherwise the remembered one is reused.
            boolean z2 = composer.changedInstance(paymentViewModel) | composer.changedInstance(bigDecimal);
            Object G = composer.rememberedValue();
            if (z2 || G == empty) {
                G = new PaymentActionRunnable(paymentViewModel, bigDecimal, 4);
                composer.updateRememberedValue(G);
            }
            ActionCallback action = (ActionCallback) G;
            composer.endReplaceGroup();
            // m2 is the seventh argument. Its change bits (mask 0xE) shifted left by 18
            // land at 0x380000, which is slot 6 of the three-bit-per-argument layout that
            // starts at bit 1.
            PaymentScreenKt.showNotice(noticeText, computeDisplay, z, join, this.$shiftOpen, action, m2, composer, i << 18 & 0x380000);
        }
        return UnitValue.INSTANCE;
    }
}
