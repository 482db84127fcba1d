/*
 * Static helpers that turn a FiscalTaskDto into display values: the total of cash payments, a
 * timestamp shown in a given time zone, and a one-line subtitle. None of them keeps state.
 * formatStamp returns null instead of throwing on bad input.
 */
package app.fiscal.receipt;

import A.k0_2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;

import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;
import ru.bravevio.cashier.core.network.dto.FiscalTaskOrderDto;
import ru.bravevio.cashier.core.network.dto.FiscalTaskPaymentDto;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;

/** Форматирование задач фискальной очереди для показа. */
public final class FiscalTaskFormat {

    /** Сумма оплат наличными. */
    public static long sumCashPayments(FiscalTaskDto task) {
        // Keeps the payments whose method passes R2.r.W against "CASH" and adds their amounts into
        // a long. With amounts 500 and 200 matching and 300 not, the result is 700. An empty
        // payment list gives 0.
        Intrinsics.checkNotNullParameter(task, "task");
        Iterable payments = task.payments;
        ArrayList cashPayments = new ArrayList();
        for (Object payment : payments) {
            if (R2.r.W(((FiscalTaskPaymentDto) payment).method, "CASH")) {
                cashPayments.add(payment);
            }
        }
        long sum = 0;
        for (Object payment : cashPayments) {
            sum += ((FiscalTaskPaymentDto) payment).amount;
        }
        return sum;
    }

    /** Время ISO-8601 в заданном поясе; null, если строки нет или она не разбирается. */
    public static String formatStamp(String iso, ZoneId zoneId) {
        Object formatted;
        Object obj;
        // A null input returns null before any parsing.
        if (iso == null) {
            return null;
        }
        String string = iso;
        // Any Throwable from Instant.parse or the formatter is caught and turned into a Result
        // failure, which is then returned as null. A malformed string therefore yields null rather
        // than an exception.
        try {
            formatted = FiscalRefundViewModel.STAMP.format(Instant.parse(string).atZone(zoneId));
        } catch (Throwable th) {
            formatted = ResultKt.createFailure(th);
        }
        if (formatted instanceof Result.Failure) {
            obj = null;
        } else {
            obj = formatted;
        }
        return (String) obj;
    }

    /**
     * Подпись задачи: при оплатах и номере заказа — заказ и место, иначе номер чека
     * без оплаты и номер заказа, если он есть.
     */
    public static String buildSubtitle(FiscalTaskDto task) {
        Intrinsics.checkNotNullParameter(task, "task");
        FiscalTaskOrderDto order = task.order;
        boolean empty = task.payments.isEmpty();
        String orderPart = null;
        // The order form is used only when there is at least one payment and the order has a
        // number. Otherwise it falls through to the receipt form.
        if (!empty && (order != null ? order.number : null) != null) {
            String orderTitle = "Заказ № " + order.number;
            String place = order.place;
            // The place is included only when it is non-null and R2.k_2.s0 is false for it.
            // Otherwise orderPart, still null at this point, takes its slot. The parts are joined
            // with " · ".
            return w2.l_2.H0(w2.k_2.K(new String[]{orderTitle, place != null && !R2.k_2.s0(place) ? place : orderPart}), " · ", null, null,
                    null, 62);
        }
        Number number = task.receipt.number;
        // With receipt number 45 the text is "Чек № 45 без оплаты"; without a number it is "Чек
        // без оплаты".
        String receipt = number == null ? null : "Чек № " + number.longValue() + " без оплаты";
        if (receipt == null) {
            receipt = "Чек без оплаты";
        }
        if (order != null) {
            Number orderNumber = order.number;
            if (orderNumber != null) {
                // orderPart stays null when there is no order or no order number. It is then
                // passed as the second part of the join.
                orderPart = k0_2.g(orderNumber.intValue(), "заказ № ");
            }
        }
        return w2.l_2.H0(w2.k_2.K(new String[]{receipt, orderPart}), " · ", null, null, null, 62);
    }

}
