/*
 * Draws one write-off item as a negative amount row. The title is the stock item's name and the
 * amount is formatted with a "−" prefix. The subtitle has a first line that joins several parts
 * with " · ": quantity with unit, reason, creation time in the device zone, and creator. The same
 * changed-bits fold and 19/18 skip test as ExpenseRowContent decide whether to draw.
 */
package app.cashier.ops;

import app.coroutines.LogFormatter;
import app.format.AmountTone;
import app.format.CashierComposables;
import app.format.MoneyAndDateFormatter;
import app.store.supplier.OrderUiKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import ru.bravevio.cashier.core.network.dto.WriteOffItemDto;

// List row content for a write-off item; a non-blank comment goes on its own line.
public final class WriteOffRowContent implements I2.f {
    public static final WriteOffRowContent INSTANCE = new WriteOffRowContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        WriteOffItemDto it = (WriteOffItemDto) obj;
        O.p_2 composer = O.p_2.of(obj2);
        int intValue = ((Number) obj3).intValue();
        J2.l_2.e(it, "item");
        // ref is read before the skip test, but its name and unit are used only when drawing.
        WriteOffItemDto.Ref ref = it.stockItem;
        if ((((intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.f(it) : composer.h(it)) ? 4 : 2) : intValue)
                & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            String str = ref.name;
            // The formatted quantity and the unit are joined with a single space.
            String str2 = LogFormatter.joinWith(OrderUiKt.formatDecimal(it.quantity), " ", ref.unit);
            String hLine = it.reason;
            DateTimeFormatter localTimeFormatter = MoneyAndDateFormatter.TIME_FORMAT;
            Instant instant = it.createdAt;
            ZoneId zoneId = ZoneId.systemDefault();
            J2.l_2.e(instant, "instant");
            J2.l_2.e(zoneId, "zone");
            String timeText = MoneyAndDateFormatter.TIME_FORMAT.format(instant.atZone(zoneId));
            J2.l_2.d(timeText, "format(...)");
            String createdBy = it.createdBy;
            String commentText = null;
            // A creator that is null or matches the s0 test becomes a null entry in the joined
            // parts.
            String strJoinToString = w2.l_2.H0(w2.k_2.K(new String[]{str2, hLine, timeText, createdBy == null || R2.k_2.s0(createdBy) ? null : createdBy}), " · ", null, null, null, 62);
            String str3 = it.comment;
            String subtitle;
            // When joinWith returns null, the subtitle falls back to the single-line text, as it
            // also does when there is no comment.
            if (str3 != null) {
                if (!R2.k_2.s0(str3)) {
                    commentText = str3;
                }
                if (commentText != null) {
                    subtitle = LogFormatter.joinWith(strJoinToString, "\n", commentText);
                    if (subtitle == null) {
                        subtitle = strJoinToString;
                    }
                } else {
                    subtitle = strJoinToString;
                }
            } else {
                subtitle = strJoinToString;
            }
            // This uses the same flags and tone as the expense rows, so write-offs and expenses
            // look alike.
            CashierComposables.AmountRow(str, LogFormatter.prefixWith("−", SuppliesComposables.formatAmount(it.amount)), null, subtitle, null, AmountTone.Negative, composer, 1572864, 180);
        }
        return v2.z_2.a;
    }
}
