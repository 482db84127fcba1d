/*
 * Turns a shift report JSON object into a FiscalReportSummary. summarize keeps the object entries
 * of the receiptsInfo array and picks the first INCOME and the first REVERT_INCOME entry with
 * findByType. Every number is read through readLong, which accepts integers or numeric text. A
 * missing or unreadable number becomes 0, except shiftNumber, which stays null.
 */
package app.fiscal;

import json.JsonNumbers;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class FiscalReportParser {

    // Reads a numeric field given either as an integer or as decimal text.
    public static Long readLong(JsonObject shiftDocument, String key) {
        // A missing key, or a value that is an object or array, gives null without any parsing.
        Object obj = shiftDocument.get(key);
        JsonPrimitive p = (obj instanceof JsonPrimitive) ? (JsonPrimitive) obj : null;
        if (p != null) {
            Long asLong = JsonNumbers.asLong(p);
            if (asLong != null) {
                return asLong;
            }
            // When asLong yields nothing, the content is parsed as a double and cast to long,
            // which truncates toward zero: "12.9" gives 12, "-3.7" gives -3, and "abc" gives null.
            Double dOrNull = StringsKt.toDoubleOrNull(p.getContent());
            if (dOrNull != null) {
                return (long) dOrNull.doubleValue();
            }
        }
        return null;
    }

    public static FiscalReportSummary summarize(JsonObject shiftDocument) {
        Intrinsics.checkNotNullParameter(shiftDocument, "report");
        // A missing or non-array receiptsInfo is read as empty, and non-object items are dropped.
        // A report without it still yields a summary of zeros plus any top-level fields.
        Object obj3 = shiftDocument.get("receiptsInfo");
        Iterable receiptsInfo = (obj3 instanceof JsonArray) ? (JsonArray) obj3 : null;
        Iterable entries = receiptsInfo == null ? EmptyList.INSTANCE : receiptsInfo;
        ArrayList list = new ArrayList<>();
        for (JsonElement obj4 : (Iterable<JsonElement>) entries) {
            JsonObject entry = (obj4 instanceof JsonObject) ? (JsonObject) obj4 : null;
            if (entry != null) {
                list.add(entry);
            }
        }
        JsonObject income = findByType("INCOME", list);
        JsonObject refund = findByType("REVERT_INCOME", list);
        int size = list.size();
        long refundSum = 0L;
        int i = 0;
        long countTotal = 0L;
        // Sums count over every kept entry, whatever its type, with a missing count taken as 0.
        // This total is used only when totalReceiptCount is absent.
        while (i < size) {
            Object item = list.get(i);
            i++;
            JsonObject entry = (JsonObject) item;
            Long count = readLong(entry, "count");
            countTotal += count != null ? count.longValue() : 0L;
        }
        Long shiftNumber = readLong(shiftDocument, "shiftNumber");
        Long totalReceiptCount = readLong(shiftDocument, "totalReceiptCount");
        // Example: with no totalReceiptCount and entries INCOME count 5 amount 1000 and
        // REVERT_INCOME count 1 amount 200, receipts is 6, income is 5 and 1000, and refund is 1
        // and 200.
        long receipts = totalReceiptCount != null ? totalReceiptCount.longValue() : countTotal;
        Long incomeCountValue;
        long incomeCount;
        if (income != null && (incomeCountValue = readLong(income, "count")) != null) {
            incomeCount = incomeCountValue;
        } else {
            incomeCount = 0L;
        }
        Long incomeSumValue;
        long incomeSum;
        if (income != null && (incomeSumValue = readLong(income, "amount")) != null) {
            incomeSum = incomeSumValue;
        } else {
            incomeSum = 0L;
        }
        Long refundCountValue;
        long refundCount;
        if (refund != null && (refundCountValue = readLong(refund, "count")) != null) {
            refundCount = refundCountValue;
        } else {
            refundCount = 0L;
        }
        if (refund != null) {
            Long refundSumValue = readLong(refund, "amount");
            if (refundSumValue != null) {
                refundSum = refundSumValue;
            }
        }
        return new FiscalReportSummary(shiftNumber, receipts, incomeCount, incomeSum, refundCount, refundSum);
    }

    // First entry whose string "type" equals the given type, or null.
    public static final JsonObject findByType(String type, ArrayList list) {
        int size = list.size();
        int i = 0;
        while (true) {
            // found is reset on each pass. It ends as the matching entry, or stays null once i
            // reaches size, and that null is returned.
            Object found = null;
            if (i < size) {
                Object item = list.get(i);
                i++;
                JsonObject entry = (JsonObject) item;
                Object typeValue = entry.get("type");
                JsonPrimitive scalar;
                if (typeValue instanceof JsonPrimitive) {
                    scalar = (JsonPrimitive) typeValue;
                } else {
                    scalar = null;
                }
                if (scalar != null) {
                    // A type given as a number or boolean never matches, even when its text equals
                    // the wanted type, because only string primitives are read.
                    if (!scalar.isString()) {
                        scalar = null;
                    }
                    if (scalar != null) {
                        found = scalar.getContent();
                    }
                }
                if (!Intrinsics.areEqual(found, type)) {
                    continue;
                }
                found = item;
            }
            return (JsonObject) found;
        }
    }
}
