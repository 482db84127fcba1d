/*
 * Holds three unrelated composable bodies in one class. The constructor that was used sets
 * classId, and invoke dispatches on it. Body 0 builds the payment action area: it checks for a
 * pending fiscal receipt, chooses a warning text and button label, and hands them with a
 * remembered action to showNotice. Body 1 draws a row of selectable number chips from one of two
 * code lists, plus a chip that clears the choice. Body 2 shows either the open-shift form, wired
 * to the shift view model's setters, or a message card saying that opening a shift is not allowed.
 * The generic fields hold different types depending on classId, so each case casts them back.
 */
package app.payment;

import app.base.UnitValue;
import app.coroutines.LogFormatter;
import app.coroutines.ScreenEventHandler;
import app.compose.runtime.ComposeStateReader;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.RememberDefaults;
import app.compose.runtime.UiComposer;
import app.compose.runtime.WritableState;
import app.format.ComparisonUtils;
import app.format.MoneyAndDateFormatter;
import app.functions.ActionCallback;
import app.functions.ComposableAction;
import app.functions.SuspendFunction1;
import app.internal.FunctionRef;
import app.internal.ParamChecks;
import app.layout.ContentScope;
import app.layout.FlowRowReceiver;
import app.print.TextEncoding;
import app.serial.ParamsSerializer;
import app.shift.ShiftFormState;
import app.shift.ShiftUiState;
import app.text.MessageFormatter;
import app.ui.ModifierChain;
import app.cashier.ui3.CashierDialogs;
import app.cashier.ui2.ClearNumberAction;
import app.cashier.ui2.SelectNumberAction;
import app.kassa.SemanticsMapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

public final class PaymentShiftContent implements ComposableAction {
    /**
     * What these fields hold depends on classId: $changeAmount is a BigDecimal, an Integer or a
     * ShiftViewModel; $paidAmount is a BigDecimal, a SuspendFunction1 or a state reader;
     * $viewModel is a PaymentViewModel, a PrinterProfile or a state reader.
     */
    public final Object $changeAmount;
    public final Object $paidAmount;
    /**
     * In body 0 this value is passed to showNotice. In body 1 it picks the code list and is passed
     * to each chip's callback. In body 2 it chooses between the form and the message card.
     */
    public final boolean $shiftOpen;
    public final WritableState $shiftState;
    public final Object $viewModel;
    // Selects which of the three composable bodies this instance renders.
    public final int classId;

    /**
     * This constructor sets up body 0, the payment action area.
     */
    public PaymentShiftContent(BigDecimal bigDecimal, boolean z, PaymentViewModel paymentViewModel, BigDecimal bigDecimal2, WritableState mutableState) {
        this.classId = 0;
        this.$changeAmount = bigDecimal;
        this.$shiftOpen = z;
        this.$viewModel = paymentViewModel;
        this.$paidAmount = bigDecimal2;
        this.$shiftState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The sentinel that rememberedValue returns when nothing is stored yet. Every cached
        // callback below is created when it sees this value.
        EmptyMarker empty = RememberDefaults.EMPTY;
        switch (this.classId) {
            case 0: {
                ModifierChain m2 = (ModifierChain) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                BigDecimal bigDecimal = (BigDecimal) this.$paidAmount;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.$viewModel;
                BigDecimal bigDecimal2 = (BigDecimal) this.$changeAmount;
                ComposeStateReader composeStateReader = this.$shiftState;
                ParamChecks.checkParameter(m2, "m");
                int i = intValue;
                // Fills in the change bits for the modifier chain when the caller left bits 1–2
                // clear: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    i = (composer.changed(m2) ? 4 : 2) | intValue;
                }
                if ((i & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float f = PaymentScreenKt.qrSize;
                    // The pending fiscal record comes from the current PaymentUiState. When it is
                    // null, no banner is built and the button label stays at its default.
                    FiscalPending fiscalPending = ((PaymentUiState) composeStateReader.getValue()).pendingFiscal;
                    composer.startReplaceGroup(967889340);
                    FiscalPendingBanner computeDisplay;
                    if (fiscalPending == null) {
                        computeDisplay = null;
                    } else {
                        // Amount due in minor units, compared with the amount the pending receipt was printed for.
                        long payable = bigDecimal2.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
                        composer.startReplaceGroup(-929515998);
                        Object formatterValue = composer.rememberedValue();
                        // The money formatter is created only when nothing has been remembered
                        // yet, so later recompositions reuse the same instance.
                        if (formatterValue == empty) {
                            formatterValue = new SemanticsMapper(24);
                            composer.updateRememberedValue(formatterValue);
                        }
                        SuspendFunction1 money = (SuspendFunction1) formatterValue;
                        composer.endGroup(false);
                        ParamsSerializer serializer = FiscalPayHelpers.paramsSerializer;
                        ParamChecks.checkParameter(money, "money");
                        Number receiptNumber = fiscalPending.receiptNumber;
                        String receipt;
                        // Without a receipt number, the bare label meaning "Receipt" is used.
                        // Otherwise the number is appended after the label "Receipt No.".
                        if (receiptNumber == null || (receipt = MessageFormatter.concat("Чек № ", receiptNumber.longValue())) == null) {
                            receipt = "Чек";
                        }
                        Long amount = fiscalPending.amount;
                        // A known printed amount that differs from the payable amount produces a
                        // warning banner with recordPayment false: continuing would print a new
                        // receipt and leave the earlier one unpaid.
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
                            if (amount != null) {
                                // The amount is given to the formatter as a long, the same form
                                // used for payable in the mismatch text.
                                amountText = " на " + money.invoke(amount.longValue());
                            } else {
                                amountText = null;
                            }
                            String text = LogFormatter.join(receipt, amountText == null ? "" : amountText,
                                    " уже пробит, а оплата по нему не записана. Нажмите «Записать оплату» — второго чека не будет.");
                            computeDisplay = new FiscalPendingBanner(text, true);
                        }
                    }
                    composer.endGroup(false);
                    String noticeText = ((PaymentUiState) composeStateReader.getValue()).noticeText;
                    boolean z = ((PaymentUiState) composeStateReader.getValue()).busy;
                    // The label means "Record payment" only when a banner exists with
                    // recordPayment set. In every other case it means "Print receipt". The
                    // formatted price of bigDecimal2 is appended after a separator.
                    String str = (computeDisplay == null || !computeDisplay.recordPayment) ? "Пробить" : "Записать оплату";
                    DateTimeFormatter timeFormat = MoneyAndDateFormatter.TIME_FORMAT;
                    String join = LogFormatter.join(str, " · ", MoneyAndDateFormatter.formatPrice(bigDecimal2));
                    composer.startReplaceGroup(967908056);
                    // The action is rebuilt when either the view model or the paid amount instance
                    // changes, so the click always sees the current values.
                    boolean z2 = composer.changedInstance(paymentViewModel) | composer.changedInstance(bigDecimal);
                    Object G = composer.rememberedValue();
                    if (z2 || G == empty) {
                        G = new PaymentActionRunnable(paymentViewModel, bigDecimal, 4);
                        composer.updateRememberedValue(G);
                    }
                    ActionCallback action = (ActionCallback) G;
                    composer.endGroup(false);
                    // i << 18 & 0x380000 moves the receiver's change bits from bits 1–3 to bits
                    // 19–21, the position used for the modifier chain, which is passed seventh.
                    // For example, a changed chain (i = 4) becomes 0x100000.
                    PaymentScreenKt.showNotice(noticeText, computeDisplay, z, join, this.$shiftOpen, action, m2, composer, i << 18 & 0x380000);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                FlowRowReceiver FlowRow = (FlowRowReceiver) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                PrinterProfile printerProfile = (PrinterProfile) this.$viewModel;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.$paidAmount;
                Integer num = (Integer) this.$changeAmount;
                ParamChecks.checkParameter(FlowRow, "$this$FlowRow");
                // There is no receiver change check here. The body is skipped only when the
                // caller's flags, masked with 17, equal 16 and the composer is skipping.
                if ((intValue2 & 17) != 16 || !composer2.isSkipping()) {
                    TextEncoding.Companion.getClass();
                    // $shiftOpen chooses which TextEncoding list supplies the chip values:
                    // pageCodes when it is true and codePages otherwise.
                    Iterable iterable = this.$shiftOpen ? TextEncoding.pageCodes : TextEncoding.codePages;
                    composer2.startReplaceGroup(162831742);
                    Iterator it = iterable.iterator();
                    WritableState mutableState2;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        // The state is re-read from the field on each pass. After the loop ends it
                        // is still in mutableState2 for use by the clear chip.
                        mutableState2 = this.$shiftState;
                        if (!hasNext) {
                            break;
                        }
                        int intValue3 = ((Number) it.next()).intValue();
                        String valueOf = String.valueOf(intValue3);
                        boolean z3;
                        // A chip is marked selected only when the current Integer is non-null and
                        // equals this code. A null current value leaves every code chip
                        // unselected.
                        if (num == null || num.intValue() != intValue3) {
                            z3 = false;
                        } else {
                            z3 = true;
                        }
                        composer2.startReplaceGroup(-414572577);
                        // Each chip's callback is cached in its own group, and it is rebuilt when
                        // the state, the code, the callback, the profile or the flag changes.
                        boolean f2 = composer2.changed(mutableState2) | composer2.changedInt(intValue3) | composer2.changed(suspendFunction1) | composer2.changedInstance(printerProfile);
                        boolean z4 = this.$shiftOpen;
                        boolean f3 = f2 | composer2.changedBoolean(z4);
                        Object G2 = composer2.rememberedValue();
                        if (f3 || G2 == empty) {
                            SelectNumberAction selectNumberAction = new SelectNumberAction(intValue3, suspendFunction1, printerProfile, z4, mutableState2);
                            composer2.updateRememberedValue(selectNumberAction);
                            G2 = selectNumberAction;
                        }
                        ActionCallback selectAction = (ActionCallback) G2;
                        composer2.endGroup(false);
                        ComparisonUtils.optionChip(valueOf, z3, selectAction, null, null, false, composer2, 0, 56);
                    }
                    composer2.endGroup(false);
                    // The clear chip is selected exactly when no number is set, so at most one
                    // chip in the row appears selected.
                    boolean z5 = num == null;
                    composer2.startReplaceGroup(162846797);
                    boolean z6 = composer2.changed(mutableState2) | composer2.changed(suspendFunction1) | composer2.changedInstance(printerProfile) | composer2.changedBoolean(this.$shiftOpen);
                    Object G3 = composer2.rememberedValue();
                    if (z6 || G3 == empty) {
                        G3 = new ClearNumberAction(suspendFunction1, printerProfile, this.$shiftOpen, mutableState2);
                        composer2.updateRememberedValue(G3);
                    }
                    ActionCallback clearAction = (ActionCallback) G3;
                    composer2.endGroup(false);
                    // This final chip, whose label means "don't switch", uses ClearNumberAction to
                    // remove the chosen number instead of choosing one.
                    ComparisonUtils.optionChip("не переключать", z5, clearAction, null, null, false, composer2, 6, 56);
                    return UnitValue.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            default: {
                ShiftViewModel shiftViewModel = (ShiftViewModel) this.$changeAmount;
                ContentScope TwoColumns = (ContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // The form state supplies the cashier name, the raw opening-cash text and the
                // parsed opening cash, all read from the same value.
                ComposeStateReader formState = (ComposeStateReader) this.$paidAmount;
                ParamChecks.checkParameter(TwoColumns, "$this$TwoColumns");
                if ((intValue4 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else if (this.$shiftOpen) {
                    composer3.startReplaceGroup(287313851);
                    String cashierName = ((ShiftFormState) formState.getValue()).cashierName;
                    String openingCashText = ((ShiftFormState) formState.getValue()).openingCashText;
                    BigDecimal openingCash = ((ShiftFormState) formState.getValue()).openingCash;
                    // $viewModel holds a state reader in this body. Its Boolean value is passed to
                    // the form.
                    boolean bool = (Boolean) ((ComposeStateReader) this.$viewModel).getValue();
                    // Inputs stay enabled only while the shift state is not loading.
                    boolean z8 = !((ShiftUiState) this.$shiftState.getValue()).loading;
                    composer3.startReplaceGroup(-1791834867);
                    boolean h = composer3.changedInstance(shiftViewModel);
                    Object G4 = composer3.rememberedValue();
                    // The setter handlers are cached per ShiftViewModel instance, so the form's
                    // callbacks are replaced only when the view model object changes.
                    if (h || G4 == empty) {
                        // Refers to ShiftViewModel.setCashierName(String), so text typed in the
                        // field flows straight into the view model.
                        ScreenEventHandler cashierNameHandler = new ScreenEventHandler(1, shiftViewModel, ShiftViewModel.class, "setCashierName", "setCashierName(Ljava/lang/String;)V", 0, 0, 26);
                        composer3.updateRememberedValue(cashierNameHandler);
                        G4 = cashierNameHandler;
                    }
                    FunctionRef functionReference = (FunctionRef) G4;
                    composer3.endGroup(false);
                    SuspendFunction1 suspendFunction13 = (SuspendFunction1) functionReference;
                    composer3.startReplaceGroup(-1791832275);
                    boolean h2 = composer3.changedInstance(shiftViewModel);
                    Object G5 = composer3.rememberedValue();
                    if (h2 || G5 == empty) {
                        // The same kind of reference for setOpeningCash, which takes a BigDecimal
                        // instead of the raw text.
                        G5 = new ScreenEventHandler(1, shiftViewModel, ShiftViewModel.class, "setOpeningCash", "setOpeningCash(Ljava/math/BigDecimal;)V", 0, 0, 27);
                        composer3.updateRememberedValue(G5);
                    }
                    FunctionRef functionReference2 = (FunctionRef) G5;
                    composer3.endGroup(false);
                    CashierDialogs.openShiftForm(cashierName, openingCashText, openingCash, bool, z8, suspendFunction13, (SuspendFunction1) functionReference2, composer3, 0);
                    composer3.endGroup(false);
                } else {
                    // The card tells the cashier that the venue's settings forbid opening a shift
                    // on the till and points to where an owner can grant the role right.
                    composer3.startReplaceGroup(287865496);
                    CashierDialogs.messageCard("Открыть смену", "Открывать смену на кассе запрещено настройками заведения. Попросите владельца включить право «Открывать смену» в админке: «Пользователи» → «Права ролей».", "Смена закрыта.", composer3, 438, 0);
                    composer3.endGroup(false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * This constructor sets up body 1, the number chips. Here $changeAmount is the chosen number,
     * which may be null.
     */
    public PaymentShiftContent(boolean z, Integer num, WritableState mutableState, SuspendFunction1 suspendFunction1, PrinterProfile printerProfile) {
        this.classId = 1;
        this.$changeAmount = num;
        this.$paidAmount = suspendFunction1;
        this.$shiftState = mutableState;
        this.$viewModel = printerProfile;
        this.$shiftOpen = z;
    }

    /**
     * This constructor sets up body 2, the shift form. The three states it receives are stored as
     * the form state, a Boolean state and the ShiftUiState.
     */
    public PaymentShiftContent(boolean z, ShiftViewModel shiftViewModel, WritableState mutableState, WritableState mutableState2, WritableState mutableState3) {
        this.classId = 2;
        this.$shiftOpen = z;
        this.$changeAmount = shiftViewModel;
        this.$paidAmount = mutableState;
        this.$viewModel = mutableState2;
        this.$shiftState = mutableState3;
    }
}
