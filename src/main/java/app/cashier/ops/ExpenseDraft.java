/*
 * Holds one expense entry as typed: a name, the raw amount text and an optional category id, with
 * value equality over all three fields. amountCents turns the free-form amount text into a whole
 * number of cents and returns 0 whenever the text cannot be read as a positive amount.
 * ExpenseFormDialog relies on that 0 to choose its button label and to decide whether confirming
 * is allowed.
 */
package app.cashier.ops;

import app.cashier.ui4.CashierScreensKt;
import app.coroutines.LogFormatter;
import app.intrinsics.Intrinsics;
import kotlin.Result.Failure;
import app.lang.ResultChecks;
import app.text.DecimalParser;
import app.text.StringRepeat;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Локальный черновик расхода: имя + сумма + категория. */
public final class ExpenseDraft {
    public final String name;
    public final String amountText;
    public final String categoryId;

    /**
     * name and amountText are passed to Intrinsics.e before being stored, while categoryId is
     * stored unchecked and may be null; hashCode counts a null categoryId as 0.
     */
    public ExpenseDraft(String name, String amountText, String categoryId) {
        Intrinsics.e(name, "name");
        Intrinsics.e(amountText, "amountText");
        this.name = name;
        this.amountText = amountText;
        this.categoryId = categoryId;
    }

    /** Сумма в копейках; 0 для пустого, некорректного или неположительного ввода. */
    public final long amountCents() {
        try {
            String str = this.amountText;
            Intrinsics.e(str, "text");
            // Commas become dots and whitespace is dropped, so "1 250,5" becomes "1250.5" before
            // any check.
            String normalized = StringRepeat.replace(str, ',', '.');
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < normalized.length(); i++) {
                char ch = normalized.charAt(i);
                if (!CashierScreensKt.isWhitespace(ch)) {
                    sb.append(ch);
                }
            }
            String string = sb.toString();
            Intrinsics.d(string, "toString(...)");
            if (string.length() == 0) {
                return 0L;
            }
            // Only digits and dots pass this scan, since ':' is the character right after '9'; a
            // sign, letter or any other character returns 0, so "-5" gives 0 before parsing.
            for (int i = 0; i < string.length(); i++) {
                char ch = string.charAt(i);
                if (('0' > ch || ch >= ':') && ch != '.') {
                    return 0L;
                }
            }
            BigDecimal decimal = DecimalParser.toBigDecimalOrNull(string);
            // Zero and unparseable values also give 0, so any positive result means a usable
            // amount.
            if (decimal == null || decimal.signum() <= 0) {
                return 0L;
            }
            Object obj;
            try {
                // Moves the point two places and rounds half up: "12.345" becomes 1234.5 and then
                // 1235. longValueExact throws if the result does not fit a long; that error is
                // wrapped by ResultChecks.failure, and a Failure becomes 0 below.
                obj = Long.valueOf(decimal.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact());
            } catch (Throwable error) {
                obj = ResultChecks.failure(error);
            }
            if (obj instanceof Failure) {
                obj = 0L;
            }
            return ((Number) obj).longValue();
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpenseDraft)) {
            return false;
        }
        ExpenseDraft expenseDraft = (ExpenseDraft) other;
        if (!Intrinsics.a(this.name, expenseDraft.name)) {
            return false;
        }
        if (!Intrinsics.a(this.amountText, expenseDraft.amountText)) {
            return false;
        }
        if (!Intrinsics.a(this.categoryId, expenseDraft.categoryId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal drafts hash alike.
        int hash = LogFormatter.hashWith(this.amountText, this.name.hashCode() * 31, 31);
        String str = this.categoryId;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.name;
        String str2 = this.amountText;
        String str3 = this.categoryId;
        return LogFormatter.finish(LogFormatter.builderOf("ExpenseDraft(name=", str, ", amountText=", str2, ", categoryId="), str3, ")");
    }
}
