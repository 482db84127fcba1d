/*
 * Static helpers for the payment flow: they format a charge amount, turn stored fiscal intents
 * into a FiscalPending and parse entered amounts. findRecentPayment filters the rows and picks the
 * latest one itself, then decodes that row's payJson with the shared paramsSerializer. The other
 * two helpers are independent of it and none of them keeps state between calls.
 */
package app.payment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.db.FiscalIntentEntity;
import app.format.LazyFactory;
import kotlin.Result.Failure;
import app.result.ResultChecks;
import kotlinx.serialization.json.Json;
import app.text.NumberParsing;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.features.payment.FiscalPayParams;

public abstract class FiscalPayHelpers {
    /**
     * Shared Json instance taken from PaymentNamesKt; findRecentPayment uses it to decode
     * FiscalPayParams.
     */
    public static final Json paramsSerializer = PaymentNamesKt.fiscalPayJson;

    /**
     * Сумма строкой без экспоненты, если способ оплаты требует суммы и она
     * положительна; иначе null.
     */
    public static final String plainAmountOrNull(PaymentMethod $this$plainAmountOrNull, BigDecimal total) {
        BigDecimal str;
        // total is read only when the method requires an amount; a zero or negative total such as
        // 0.00 or -5 gives null.
        if ($this$plainAmountOrNull.isAmountRequired() && total.signum() > 0) {
            str = total;
        } else {
            str = null;
        }
        // toPlainString keeps the digits without an exponent, so 1E+3 becomes "1000".
        return str != null ? str.toPlainString() : null;
    }

    /**
     * Самое позднее намерение оплаты этого стола за последние 12 часов
     * с разобранными параметрами фискальной оплаты, либо null.
     */
    public static final FiscalPending findRecentPayment(List<FiscalIntentEntity> unpaid, String tableId, long nowMs) {
        Intrinsics.checkNotNullParameter(unpaid, "unpaid");
        Intrinsics.checkNotNullParameter(tableId, "tableId");
        ArrayList recent = new ArrayList<>();
        Iterator iterator = unpaid.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            FiscalIntentEntity entity = (FiscalIntentEntity) next;
            // 43200000 ms is 12 hours and the cutoff is inclusive, so with nowMs 50000000 a row
            // created at 6800000 still counts.
            if (Intrinsics.areEqual(entity.tableId, tableId) && entity.createdAt >= nowMs - 43200000L) {
                recent.add(next);
            }
        }
        Iterator it2 = recent.iterator();
        Object maxElem;
        if (!it2.hasNext()) {
            maxElem = null;
        } else {
            maxElem = it2.next();
            if (it2.hasNext()) {
                long maxKey = ((FiscalIntentEntity) maxElem).createdAt;
                do {
                    Object candidate = it2.next();
                    long key = ((FiscalIntentEntity) candidate).createdAt;
                    // The comparison is strict, so when two rows share the same createdAt the one
                    // listed first is kept.
                    if (maxKey < key) {
                        maxElem = candidate;
                        maxKey = key;
                    }
                } while (it2.hasNext());
            }
        }
        FiscalIntentEntity row = (FiscalIntentEntity) maxElem;
        if (row == null) {
            return null;
        }
        String externalId = row.externalId;
        Long receiptNumber = row.receiptNumber;
        Long receiptSum = row.receiptSum;
        String json = row.payJson;
        FiscalPayParams params = null;
        if (json != null) {
            Object parsed;
            // Any decoding error, including malformed JSON, leaves params null, but the pending
            // entry is still returned with its receipt fields.
            try {
                parsed = (FiscalPayParams) paramsSerializer.decodeFromString(FiscalPayParams.Companion.serializer(), json);
            } catch (Throwable e) {
                parsed = ResultChecks.createFailure(e);
            }
            if (!(parsed instanceof Failure)) {
                params = (FiscalPayParams) parsed;
            }
        }
        return new FiscalPending(externalId, receiptNumber, receiptSum, params);
    }

    /**
     * Положительная сумма из строки или null.
     */
    public static final BigDecimal parsePositiveAmount(String value) {
        BigDecimal bigDecimal;
        Object object;
        // Null input, or a string that parseDecimal returns null for, gives null, as does a zero
        // or negative value; for example "0" yields null while "12.50" yields 12.50.
        if (value != null && (bigDecimal = NumberParsing.parseDecimal(value)) != null) {
            object = bigDecimal;
            if (bigDecimal.signum() <= 0) {
                object = null;
            }
        } else {
            object = null;
        }
        return (BigDecimal) object;
    }
}
