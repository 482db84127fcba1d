/*
 * Collects several small composable bodies behind one two-argument function. The variant picks the
 * body, and each body casts the captured target to the type it needs. Every branch renders unless
 * the low two bits of the second argument equal 2 and composer.x() is true; in that case it only
 * calls K(). Actions and consumers are kept in the composer slot and rebuilt only when their input
 * reports a change or the slot is still empty.
 */
package app.tables;

import app.actions.CallbackAction;
import app.cashier.flows.ViewModelAction;
import app.cashier.ui3.CashierDialogs;
import app.fiscal.FiscalReportSummary;
import app.fiscal.Operation;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.ConfirmDialog;
import app.format.HttpSupport;
import app.format.MoneyAndDateFormatter;
import app.payment.PaymentComposables;
import app.payment.TerminalQuestionState;
import app.print.MultiCaseConsumer;
import app.shift.Fact;
import app.shift.MissingReport;
import app.shift.ReceiptFormatter;
import app.shift.ReportState;
import app.shift.ShiftReports;
import app.shift.StockReport;
import app.shift.XReport;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.util.MessageFormatter;

import I0.K_2;

import K.B0;
import K.F1_2;

import O.Q_2;
import androidx.compose.runtime.MutableIntState;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.hall.HallViewModel;

public final class OrderContent implements I2.e_2 {
    public final int variant;
    public final Object target;

    public OrderContent(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit2 = v2.z_2.a;
        Object obj3 = this.target;
        // Base modifier that the stock-report and tab-selector branches build on.
        androidx.compose.ui.Modifier modifierCompanion = a0.l_2.a;
        // Compared with the slot value read by G(); equality means nothing has been stored yet, so
        // the cached object must be created.
        Object empty = O.l_2.a;
        switch (i) {
            case 0:
                O.p_2 composer = O.p_2.of(obj);
                // For example, flags 2 with x() true go to K(), while flags 3, or flags 2 with x()
                // false, render.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    final HallViewModel model = (HallViewModel) obj3;
                    // Q opens a group that p(false) closes once the cached action has been read or
                    // stored; the two calls must stay paired.
                    composer.Q(-933505249);
                    boolean h = composer.h(model);
                    Object obj4 = composer.G();
                    // A ViewModelAction bound to addTable is created only when h(model) reports a
                    // change or the slot is empty. a0 then stores it so that later passes reuse
                    // the same instance.
                    if (h || obj4 == empty) {
                        obj4 = new ViewModelAction(0, model, HallViewModel.class, "addTable", "addTable()V", 0, 0, 7);
                        composer.a0(obj4);
                    }
                    composer.p(false);
                    HttpSupport.renderFilledButton("Добавить стол", (I2.a) obj4, null, false, CashierDialogs.getAddIcon(), false, 0.0f, composer, 6, 108);
                    return unit2;
                }
                composer.K();
                return unit2;
            case 1:
                O.p_2 composer2 = O.p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    // One flag picks both the label and its colour: the success colour when the
                    // order is paid and the danger colour otherwise.
                    boolean z = ((OrderDto) obj3).isPaid;
                    CashierComposables.LabelText(z ? "Оплачен" : "Не оплачен", null, z ? AppTheme.colors().success : AppTheme.colors().danger, 0L, composer2, 0, 10);
                    return unit2;
                }
                composer2.K();
                return unit2;
            case 2:
                O.p_2 composer3 = O.p_2.of(obj);
                int intValue = ((Number) obj2).intValue();
                final I2.c_2 callback = (I2.c_2) obj3;
                if ((intValue & 3) != 2 || !composer3.x()) {
                    composer3.Q(502445513);
                    // If f(callback) reports a change or the slot is empty, the CallbackAction
                    // around the callback is rebuilt, so a new callback is never served by a stale
                    // action.
                    boolean changed = composer3.f(callback);
                    Object obj5 = composer3.G();
                    if (changed || obj5 == empty) {
                        obj5 = new CallbackAction(callback, 1);
                        composer3.a0(obj5);
                    }
                    composer3.p(false);
                    B0.e((I2.a) obj5, null, false, null, PaymentComposables.clearButtonLambda, composer3, 196608, 30);
                    return unit2;
                }
                composer3.K();
                return unit2;
            case 3:
                O.p_2 composer4 = O.p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    TerminalQuestionState state = (TerminalQuestionState) obj3;
                    // Builds the message as the state's reason, then a sentence saying the till
                    // cannot tell whether the terminal charged the formatted amount, and a request
                    // to check the terminal slip.
                    String str = state.reason + " Касса не знает, списал ли терминал " + MoneyAndDateFormatter.formatPrice(state.amount) + ". Посмотрите чек терминала: оплата прошла?";
                    DateTimeFormatter dateTimeFormatter = MoneyAndDateFormatter.TIME_FORMAT;
                    F1_2.b(str, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.bodyText, composer4, 0, 0, 65534);
                    return unit2;
                }
                composer4.K();
                return unit2;
            case 4:
                O.p_2 composer5 = O.p_2.of(obj);
                int intValue2 = ((Number) obj2).intValue();
                ReportState state2 = (ReportState) obj3;
                if ((intValue2 & 3) != 2 || !composer5.x()) {
                    // Three report states are handled here. Any other ReportState closes its group
                    // and then throws E0.e_2.
                    if (state2 instanceof XReport) {
                        composer5.Q(1579398238);
                        // The X-report rows are the optional shift number, the sale count and sum,
                        // and the refund count and sum, in that order.
                        List v = ConfirmDialog.newListBuilder();
                        FiscalReportSummary fiscalReportSummary = ((XReport) state2).summary;
                        Number number = fiscalReportSummary.shiftNumber;
                        // The shift row appears only when the number is non-null; for example, 42
                        // becomes "№ 42".
                        if (number != null) {
                            long longValue = number.longValue();
                            String str2 = MessageFormatter.concat("№ ", longValue);
                            v.add(new Fact("Смена ФР", str2, null));
                        }
                        v.add(new Fact("Чеков продажи", String.valueOf(fiscalReportSummary.incomeCount), null));
                        long j = fiscalReportSummary.incomeSum;
                        ShiftReports.Companion.getClass();
                        v.add(new Fact("Продажи", ReceiptFormatter.formatMoney(j), null));
                        v.add(new Fact("Чеков возврата", String.valueOf(fiscalReportSummary.refundCount), null));
                        v.add(new Fact("Возвраты", ReceiptFormatter.formatMoney(fiscalReportSummary.refundSum), null));
                        CashierDialogs.ReportItemList(ConfirmDialog.build(v), composer5, 0);
                        composer5.p(false);
                    } else if (state2 instanceof StockReport) {
                        composer5.Q(1579415256);
                        // scrollable layout node that holds the report rows
                        androidx.compose.ui.Modifier c2 = ComparisonUtils.scrolling(modifierCompanion, ComparisonUtils.rememberScroll(composer5));
                        androidx.compose.ui.layout.MeasurePolicy policy = t.s_2.a(t.k_2.c, a0.b_2.p, composer5, 0);
                        int i2 = composer5.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap m = composer5.m();
                        androidx.compose.ui.Modifier d = a0.a.c(composer5, c2);
                        z0.k_2.c.getClass();
                        z0.i_2 factory = z0.j_2.b;
                        // U() is followed by l(factory) when the composer is inserting and by d0()
                        // otherwise. The policy, locals and modifier are then set on the node in
                        // the order shown.
                        composer5.U();
                        if (composer5.getInserting()) {
                            composer5.l(factory);
                        } else {
                            composer5.d0();
                        }
                        O.d_2.P(z0.j_2.f, composer5, policy);
                        O.d_2.P(z0.j_2.e, composer5, m);
                        z0.h_2 updater = z0.j_2.g;
                        // The key hash is written only when inserting or when the slot value
                        // differs from i2, so unchanged passes skip the update.
                        if (composer5.getInserting() || !J2.l_2.a(composer5.G(), Integer.valueOf(i2))) {
                            MessageFormatter.updateKeyHash(i2, composer5, i2, updater);
                        }
                        O.d_2.P(z0.j_2.d, composer5, d);
                        ArrayList operations = ((StockReport) state2).report.operations;
                        int q0 = w2.n_2.q0(operations, 10);
                        // One Fact is built per operation, in the order the operations are listed.
                        ArrayList arrayList = new ArrayList(q0);
                        Iterator it = operations.iterator();
                        while (it.hasNext()) {
                            Operation operation = (Operation) it.next();
                            ShiftReports.Companion.getClass();
                            String str3 = operation.kind;
                            // Only the kinds MANUAL_ADD and MANUAL_SUB get labels ("Внесение" and
                            // "Изъятие"). Any other kind is shown as its raw string; for example,
                            // "REFUND" stays "REFUND".
                            if (str3.equals("MANUAL_ADD")) {
                                str3 = "Внесение";
                            } else if (str3.equals("MANUAL_SUB")) {
                                str3 = "Изъятие";
                            }
                            String labelRes = str3;
                            String valueText = ReceiptFormatter.formatMoney(operation.amount);
                            arrayList.add(new Fact(labelRes, valueText, null));
                        }
                        long j2 = ((StockReport) state2).report.totalCash;
                        ShiftReports.Companion.getClass();
                        String valueText2 = ReceiptFormatter.formatMoney(j2);
                        // The closing row shows the cash held by the fiscal register's counter and
                        // is built from totalCash. It is passed to ReportItemList together with
                        // the operation rows.
                        Fact item = new Fact("Наличных по счётчику ФР", valueText2, null);
                        CashierDialogs.ReportItemList(w2.l_2.M0(arrayList, item), composer5, 0);
                        // These two closing calls balance the Q and U calls that opened this
                        // branch.
                        composer5.p(true);
                        composer5.p(false);
                    } else {
                        if (!(state2 instanceof MissingReport)) {
                            composer5.Q(1579397078);
                            composer5.p(false);
                            // Throwing only after p(false) leaves the group opened just above
                            // closed.
                            throw new E0.e_2();
                        }
                        composer5.Q(1717624088);
                        String str4 = ((MissingReport) state2).message;
                        androidx.compose.ui.text.TextStyle textStyle = AppTypography.hintText;
                        // A missing report shows only its message, using the muted colour and the
                        // hint text style.
                        F1_2.b(str4, null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer5, 0, 0, 65530);
                        composer5.p(false);
                    }
                    return unit2;
                }
                composer5.K();
                return unit2;
            case 5:
                O.p_2 composer6 = O.p_2.of(obj);
                int intValue3 = ((Number) obj2).intValue();
                MutableIntState state3 = (MutableIntState) obj3;
                if ((intValue3 & 3) != 2 || !composer6.x()) {
                    // The two tab titles are fixed in this order; the selected index comes from
                    // the shared int state.
                    List titles = w2.m_2.l0(new String[]{"Магазин", "Поставки"});
                    int h2 = state3.getIntValue();
                    composer6.Q(-1259832578);
                    boolean f = composer6.f(state3);
                    Object obj6 = composer6.G();
                    if (f || obj6 == empty) {
                        // The cached MultiCaseConsumer is bound to this state and is rebuilt only
                        // when f(state3) reports a change or the slot is empty.
                        obj6 = new MultiCaseConsumer(8, state3);
                        composer6.a0(obj6);
                    }
                    composer6.p(false);
                    androidx.compose.ui.Modifier e = androidx.compose.foundation.layout.d_2.l(modifierCompanion, 0.0f, Dimens.spacingSmall, 1).then(androidx.compose.foundation.layout.d_2.a);
                    ComparisonUtils.TabSelector(titles, h2, (I2.c_2) obj6, e, 0.0f, composer6, 6);
                    return unit2;
                }
                composer6.K();
                return unit2;
            default:
                O.p_2 composer7 = O.p_2.of(obj);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.x()) {
                    // Renders the e field of the O3.g_2 target as a single text call with fixed
                    // arguments.
                    F1_2.b(((O3.g_2) obj3).e, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, composer7, 0, 3120, 120830);
                    return unit2;
                }
                composer7.K();
                return unit2;
        }
    }
}
