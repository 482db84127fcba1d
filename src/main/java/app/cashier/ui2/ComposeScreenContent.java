/*
 * Draws one of four pieces of cashier screen content, chosen by kind, each time g is called with a
 * composer and a flags number: a row with a rotation-interval slider and stepper, a button that
 * moves an order to a table, a refund summary for a fiscal task, or a confirm dialog. The three
 * untyped fields mean different things per kind, and g casts them blindly, so a constructor's
 * arguments must have the types its kind expects. In every branch, when the low two bits of the
 * flags equal 2 and composer.x() returns true, only composer.K() runs and nothing is drawn.
 * Callbacks handed to child composables are read back through composer.G(), rebuilt only when
 * composer.h or composer.f reports a changed input or the slot still holds the empty marker, and
 * then stored with composer.a0.
 */
package app.cashier.ui2;

import androidx.compose.material3.ColorScheme;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import A.k0_2;

import K.F1_2;
import K.S0_2;
import K.Y0_2;
import K.h1_2;

import app.cart.OrderScreens;

import app.fiscal.receipt.FiscalTaskFormat;
import app.fiscal.receipt.StripKindSwitchMap;

import app.fiscal.shift.MenuBoardDraft;

import app.format.CashierComposables;
import app.format.ConfirmDialog;
import app.format.Steppers;

import app.payment.PaymentMethod;
import app.payment.PaymentMethodFinder;

import app.print.ActionDispatcher;

import app.shift.ReceiptFormatter;

import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.Typography;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;
import ru.bravevio.cashier.core.network.dto.FiscalTaskPaymentDto;
import ru.bravevio.cashier.core.network.dto.FiscalTaskReceiptDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

import t.f0_2;

public final class ComposeScreenContent implements I2.e_2 {
    // 0: rotation slider row, 1: move-to-table button, 2: refund summary, 3: dialog action
    public final int kind;
    /**
     * Holds the MenuBoardDraft for kind 0, the target TableDto for kind 1 (may be null), the
     * FiscalTaskDto for kind 2 and the dialog title String for kind 3.
     */
    public final Object $state;
    /**
     * Holds the MenuBoardViewModel for kind 0, the I2.c_2 move callback for kind 1, the ZoneId
     * used to format times for kind 2 and the I2.a callback passed to ConfirmDialog.show for kind
     * 3.
     */
    public final Object $viewModel;
    /**
     * Enables the slider and stepper in kind 0, marks a move in progress in kind 1, selects the
     * retry warning in kind 2 and picks the warning color in kind 3.
     */
    public final boolean $enabled;

    /**
     * The only constructor that can set kind 0 or 2; nothing checks that state and viewModel match
     * the kind, so a mismatch fails with a ClassCastException inside g.
     */
    public ComposeScreenContent(int kind, Object state, Object viewModel, boolean enabled) {
        this.kind = kind;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$enabled = enabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        // Compared with what composer.G() returns, to tell a slot that has never been filled from
        // one holding a remembered callback.
        Object emptySlot = O.l_2.a;
        Modifier modifierCompanion = a0.l_2.a;
        boolean enabled = this.$enabled;
        kotlin.Unit unit = v2.z_2.a;
        Object viewModel = this.$viewModel;
        Object state = this.$state;
        switch (kind) {
            case 0: {
                O.p_2 composer = O.p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Builds a row whose children are spaced by CONTENT_PADDING and centred
                    // vertically.
                    Alignment.Vertical centerAlignment = a0.b_2.n;
                    t.h_2 arrangement = t.k_2.g(Spacing.CONTENT_PADDING);
                    MenuBoardDraft menuBoardDraft = (MenuBoardDraft) state;
                    MenuBoardViewModel menuBoardViewModel = (MenuBoardViewModel) viewModel;
                    MeasurePolicy rowPolicy = f0_2.b(arrangement, centerAlignment, composer, 48);
                    int compoundHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = a0.a.c(composer, modifierCompanion);
                    z0.i_2 nodeFactory = z0.j_2.b;
                    // Creates the row node through nodeFactory while the composer is inserting,
                    // otherwise reuses the existing one; the measure policy, locals and modifier
                    // are then set, and the compound hash is written only on insert or when the
                    // stored hash differs.
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, rowPolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 hashSetter = z0.j_2.g;
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundHash)) {
                        k.r.l(compoundHash, composer, compoundHash, hashSetter);
                    }
                    O.d_2.P(z0.j_2.d, composer, materialized);
                    // The slider shows the draft's whole-second interval as a float and is limited
                    // to the range 5 to 300.
                    float sliderValue = menuBoardDraft.rotateSec;
                    ClosedFloatingPointRange valueRange = RangesKt.rangeTo(5.0F, 300.0F);
                    long onSurface = AppTheme.colors().onSurface;
                    long onSurface2 = AppTheme.colors().onSurface;
                    long disabled = AppTheme.colors().disabled;
                    long onSurfaceVariant = AppTheme.colors().onSurfaceVariant;
                    long onSurfaceVariant2 = AppTheme.colors().onSurfaceVariant;
                    long border = AppTheme.colors().border;
                    long transparent = h0.t_2.g;
                    // Slider defaults come from the ColorScheme read through composer.k and are
                    // used only for the app colors left unset.
                    S0_2 defaults = new S0_2(Y0_2.d((ColorScheme) composer.k(K.P_2.a)));
                    // 16L stands for a color that is not set; the slider default is taken instead
                    long thumbColor = onSurface == 16L ? defaults.a : onSurface;
                    long activeTrackColor = onSurface2 == 16L ? defaults.b : onSurface2;
                    // All four tick slots take the same transparent value, while the thumb and
                    // tracks use theme colors, with onSurfaceVariant and border for the disabled
                    // state.
                    long activeTickColor = transparent != 16L ? transparent : defaults.c;
                    long inactiveTrackColor = disabled == 16L ? defaults.d : disabled;
                    long inactiveTickColor = transparent != 16L ? transparent : defaults.e;
                    long disabledThumbColor = onSurfaceVariant != 16L ? onSurfaceVariant : defaults.f;
                    long disabledActiveTrackColor = onSurfaceVariant2 != 16L ? onSurfaceVariant2 : defaults.g;
                    long disabledActiveTickColor = transparent != 16L ? transparent : defaults.h;
                    long disabledInactiveTrackColor = border == 16L ? defaults.i : border;
                    long disabledInactiveTickColor = transparent != 16L ? transparent : defaults.j;
                    S0_2 sliderColors = new S0_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
                            inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                            disabledInactiveTrackColor, disabledInactiveTickColor);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 with fill lets the slider take all row width the stepper does not
                    // use.
                    Modifier sliderModifier = androidx.compose.foundation.layout.d_2.d(new LayoutWeightElement(1.0F, true),
                            Dimens.MIN_CONTROL_SIZE, 0.0F, 2);
                    composer.Q(743751032);
                    // The slider callback captures only the view model, so it is rebuilt only when
                    // that instance changes.
                    boolean changed = composer.h(menuBoardViewModel);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == emptySlot) {
                        // Slider values are truncated to whole seconds before they are stored: for
                        // example 47.8 becomes 47 and setRotateSec(47) is called.
                        rememberedValue = (I2.c_2) seconds -> {
                            menuBoardViewModel.setRotateSec(((Float) seconds).intValue());
                            return v2.z_2.a;
                        };
                        composer.a0(rememberedValue);
                    }
                    I2.c_2 onValueChange = (I2.c_2) rememberedValue;
                    composer.p(false);
                    h1_2.b(sliderValue, onValueChange, sliderModifier, enabled, valueRange, sliderColors, null, composer, 0);
                    int stepperValue = menuBoardDraft.rotateSec;
                    composer.Q(743776335);
                    // Both stepper actions capture the draft as well, so they must be rebuilt when
                    // the draft changes; otherwise they would keep stepping from an old rotateSec.
                    boolean changed2 = composer.h(menuBoardViewModel) | composer.h(menuBoardDraft);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == emptySlot) {
                        rememberedValue2 = new RotateSecAction(menuBoardViewModel, menuBoardDraft, 0);
                        composer.a0(rememberedValue2);
                    }
                    I2.a onDecrease = (I2.a) rememberedValue2;
                    composer.p(false);
                    composer.Q(743779151);
                    boolean changed3 = composer.h(menuBoardViewModel) | composer.h(menuBoardDraft);
                    Object rememberedValue3 = composer.G();
                    if (changed3 || rememberedValue3 == emptySlot) {
                        rememberedValue3 = new RotateSecAction(menuBoardViewModel, menuBoardDraft, 1);
                        composer.a0(rememberedValue3);
                    }
                    I2.a onIncrease = (I2.a) rememberedValue3;
                    composer.p(false);
                    // The stepper shows the same rotateSec as the slider; with 30, the decrease
                    // action sets 25 and the increase action sets 35.
                    Steppers.QuantityStepper(stepperValue, onDecrease, onIncrease, null, enabled, 0.0F, composer, 0, 40);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                O.p_2 composer = O.p_2.of(obj);
                int intValue = ((Number) obj2).intValue();
                // Here viewModel is the callback that performs the move, and state is the chosen
                // table, which is null when no table is picked.
                I2.c_2 onMove = (I2.c_2) viewModel;
                TableDto tableDto = (TableDto) state;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Shows "Moving…" while a move runs, "Move to " plus the table label once a
                    // table is picked, and plain "Move" otherwise.
                    String label = enabled ? "Переносим…"
                            : tableDto != null
                            ? k0_2.w("Перенести на ", OrderScreens.tableLabel(tableDto)) : "Перенести";
                    composer.Q(-2090024589);
                    // The click action captures both the table and the callback, so a change to
                    // either rebuilds it.
                    boolean changed = composer.h(tableDto) | composer.f(onMove);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new ActionDispatcher(tableDto, 20, onMove);
                        composer.a0(rememberedValue);
                    }
                    I2.a onClick = (I2.a) rememberedValue;
                    composer.p(false);
                    // Clickable only when a table is chosen and no move is running; a picked table
                    // with enabled false gives an active "Move to …" button.
                    CashierComposables.renderFilledButton(label, onClick, null, tableDto != null && !enabled, null, false, 0.0F,
                            composer, 0, 116);
                }
                return unit;
            }
            case 2: {
                O.p_2 composer = O.p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    // Stacks the refund details in a column spaced by CARD_PADDING; its first
                    // child is a row holding the title and the amount.
                    t.h_2 arrangement = t.k_2.g(Spacing.CARD_PADDING);
                    FiscalTaskDto fiscalTaskDto = (FiscalTaskDto) state;
                    List payments = fiscalTaskDto.payments;
                    ZoneId zoneId = (ZoneId) viewModel;
                    MeasurePolicy columnPolicy = t.s_2.a(arrangement, a0.b_2.p, composer, 0);
                    int compoundHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = a0.a.c(composer, modifierCompanion);
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    z0.h_2 policySetter = z0.j_2.f;
                    O.d_2.P(policySetter, composer, columnPolicy);
                    z0.h_2 localMapSetter = z0.j_2.e;
                    O.d_2.P(localMapSetter, composer, localMap);
                    z0.h_2 hashSetter = z0.j_2.g;
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), compoundHash)) {
                        k.r.l(compoundHash, composer, compoundHash, hashSetter);
                    }
                    z0.h_2 modifierSetter = z0.j_2.d;
                    O.d_2.P(modifierSetter, composer, materialized);
                    Alignment.Vertical centerAlignment = a0.b_2.o;
                    MeasurePolicy rowPolicy = f0_2.b(t.k_2.a, centerAlignment, composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = a0.a.c(composer, modifierCompanion);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(policySetter, composer, rowPolicy);
                    O.d_2.P(localMapSetter, composer, rowLocalMap);
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), rowHash)) {
                        k.r.l(rowHash, composer, rowHash, hashSetter);
                    }
                    O.d_2.P(modifierSetter, composer, rowMaterialized);
                    TextStyle titleStyle = Typography.titleStyle;
                    long accent = AppTheme.colors().accent;
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The "Refund amount" title takes weight 1, which pushes the formatted amount
                    // to the end of the row.
                    F1_2.b("Сумма возврата",
                            new LayoutWeightElement(1.0F, true), accent, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 6, 0, 65528);
                    String formatMoney = ReceiptFormatter.formatMoney(fiscalTaskDto.amount);
                    TextStyle captionStyle = Typography.captionStyle;
                    F1_2.b(formatMoney, null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle,
                            composer, 0, 0, 65530);
                    composer.p(true);
                    // Only payments with an amount above zero count as paid; zero and negative
                    // entries are ignored for the payment line.
                    ArrayList paidPayments = new ArrayList<>();
                    Iterator iterator = payments.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((FiscalTaskPaymentDto) next).amount > 0L) {
                            paidPayments.add(next);
                        }
                    }
                    String paymentLine;
                    if (paidPayments.isEmpty()) {
                        paymentLine = "Оплата по чеку не записана";
                    } else {
                        // Looks up each paid payment's method by code, building a list whose order
                        // matches paidPayments.
                        ArrayList paymentMethods = new ArrayList<>(w2.n_2.q0(paidPayments, 10));
                        int size = paidPayments.size();
                        int index = 0;
                        while (index < size) {
                            Object item = paidPayments.get(index);
                            index++;
                            FiscalTaskPaymentDto payment = (FiscalTaskPaymentDto) item;
                            paymentMethods.add(PaymentMethodFinder.findByCode(payment.method));
                        }
                        // A single paid payment names its method: switch-map slot 1 gives cash, 2
                        // card, 3 transfer, 4 QR code, and any other slot, including -1 for a null
                        // method, gives plain "Paid".
                        if (paidPayments.size() == 1) {
                            PaymentMethod paymentMethod = (PaymentMethod) w2.l_2.N0(paymentMethods);
                            int ordinal;
                            if (paymentMethod == null) {
                                ordinal = -1;
                            } else {
                                ordinal = StripKindSwitchMap.$SwitchMap$app$payment$PaymentMethod[paymentMethod.ordinal()];
                            }
                            paymentLine = ordinal != 1
                                    ? ordinal != 2
                                    ? ordinal != 3
                                    ? ordinal != 4 ? "Оплачен"
                                    : "Оплачен по QR-коду"
                                    : "Оплачен переводом"
                                    : "Оплачен картой"
                                    : "Оплачен наличными";
                        } else {
                            // With two or more paid payments, the payments and their methods are
                            // passed to w2.l_2.Y0, and the result is joined with ", " after a
                            // "Paid: " prefix.
                            paymentLine = "Оплачен: "
                                    .concat(w2.l_2.H0(w2.l_2.Y0(paidPayments, paymentMethods), ", ", null, null,
                                            new SemanticsLambda(26), 30));
                        }
                    }
                    TextStyle paymentStyle = Typography.titleStyle;
                    F1_2.b(paymentLine, null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, paymentStyle,
                            composer, 0, 0, 65530);
                    FiscalTaskReceiptDto fiscalTaskReceiptDto = fiscalTaskDto.receipt;
                    Object fdNumber = fiscalTaskReceiptDto.fdNumber;
                    // A missing fiscal document number shows as "—", so a receipt line is drawn
                    // even before the register has reported a number.
                    String receiptTitle = "Чек продажи № "
                            + String.valueOf(fdNumber == null ? "—" : fdNumber);
                    String printedAt = FiscalTaskFormat.formatStamp(fiscalTaskReceiptDto.printedAt, zoneId);
                    String deviceName = fiscalTaskReceiptDto.deviceName;
                    String requestedLine = null;
                    String deviceLabel;
                    // The register name is shown in «» only when it is non-null and R2.k_2.s0 does
                    // not flag it; otherwise deviceLabel stays null.
                    if (deviceName != null) {
                        if (R2.k_2.s0(deviceName)) {
                            deviceName = null;
                        }
                        if (deviceName != null) {
                            deviceLabel = k.r.g("касса «", deviceName, "»");
                        } else {
                            deviceLabel = null;
                        }
                    } else {
                        deviceLabel = null;
                    }
                    // Receipt title, print time and register label are passed to w2.k_2.K and
                    // joined with " · " into one line.
                    String receiptLine = w2.l_2.H0(w2.k_2.K(new String[]{receiptTitle, printedAt, deviceLabel}), " · ", null,
                            null, null, 62);
                    TextStyle bodyStyle = Typography.bodyStyle;
                    F1_2.b(receiptLine, null, AppTheme.colors().accent, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 65530);
                    String requestedBy = fiscalTaskDto.requestedBy;
                    // A requester name that is null or flagged by R2.k_2.s0 counts as absent.
                    if (requestedBy == null || R2.k_2.s0(requestedBy)) {
                        requestedBy = null;
                    }
                    String requestedAt = FiscalTaskFormat.formatStamp(fiscalTaskDto.requestedAt, zoneId);
                    // With both name and time it shows "Requested by name · time", with only the
                    // name "Requested by name", and with only the time "Requested at time"; with
                    // neither, no line is drawn.
                    if (requestedBy != null && requestedAt != null) {
                        requestedLine = k0_2.k("Запросил ", requestedBy, " · ", requestedAt);
                    } else if (requestedBy != null) {
                        requestedLine = "Запросил ".concat(requestedBy);
                    } else if (requestedAt != null) {
                        requestedLine = "Запрошен ".concat(requestedAt);
                    }
                    // The composer.Q/composer.p(false) pair runs whether or not the requester line
                    // is drawn.
                    composer.Q(270233210);
                    if (requestedLine != null) {
                        F1_2.b(requestedLine, null, AppTheme.colors().accent, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // When enabled is true the refund receipt was already sent to the fiscal
                    // register without a reply, so the warning says the register will check and
                    // print it only if needed, and asks the cashier not to hand back money yet.
                    if (enabled) {
                        composer.Q(-212581359);
                        F1_2.b("Чек возврата по этому заданию уже уходил на ФР, а ответа не было. Касса спросит ФР, пробит ли он; если нет — пробьёт. Деньги гостю пока не отдавайте.",
                                null, AppTheme.colors().warning, 0L, 0L, null, null, 0L, 0, false, 0, 0, paymentStyle,
                                composer, 6, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.Q(-212247241);
                        // This tests the full payments list, not paidPayments, so a task whose
                        // payments are all zero still gets the text saying the order will be
                        // cancelled and the payment marked as returned.
                        F1_2.b(!payments.isEmpty()
                                ? "Касса пробьёт на регистраторе чек возврата. После этого заказ будет отменён, а оплата — записана возвращённой."
                                : "Касса пробьёт на регистраторе чек возврата. Заказ при этом не меняется: оплаты по этому чеку нет.",
                                null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, paymentStyle,
                                composer, 0, 0, 65530);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            }
            default: {
                O.p_2 composer = O.p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    String title = (String) state;
                    // Uses the warning color when enabled is true, otherwise onPrimary; the title
                    // and callback are handed straight to ConfirmDialog.show.
                    ConfirmDialog.show(3072, enabled ? AppTheme.colors().warning : AppTheme.colors().onPrimary,
                            (I2.a) viewModel, composer, title, true);
                }
                return unit;
            }
        }
    }

    /**
     * Builds a kind 3 confirm dialog from its title, color flag and callback.
     */
    public ComposeScreenContent(String state, boolean enabled, I2.a viewModel) {
        this.kind = 3;
        this.$state = state;
        this.$enabled = enabled;
        this.$viewModel = viewModel;
    }

    /**
     * Builds a kind 1 move button; enabled means a move is already running, and state may be null
     * when no table is chosen.
     */
    public ComposeScreenContent(boolean enabled, TableDto state, I2.c_2 viewModel) {
        this.kind = 1;
        this.$enabled = enabled;
        this.$state = state;
        this.$viewModel = viewModel;
    }
}
