/*
 * Draws one list item in one of two layouts, chosen by a variant fixed in the two shared
 * instances. Both branches start the same way: when bits 2 and 4 of the changed integer are clear,
 * they fold a composer test on the item into it. They then take the composer's K path instead of
 * drawing when the masked bits equal 18 and composer.x() is true. Supply items are handed whole to
 * SuppliesComposables.supplyItem. Kassa expenses are laid out in this class as a negative amount
 * row with a title, a minus-prefixed amount and a subtitle made from the category and time.
 */
package app.cashier.ops;

import app.coroutines.LogFormatter;
import app.format.AmountTone;
import app.format.CashierComposables;
import app.format.MoneyAndDateFormatter;
import app.sync.retry.RetryHelpers;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto;
import ru.bravevio.cashier.core.network.dto.KassaExpenseDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;

// List row content: variant 0 shows a supply, variant 1 a kassa expense.
public final class ExpenseRowContent implements I2.f {
    /**
     * The only two instances. Variant 0 draws supplies, and any other value, such as 1, takes the
     * expense branch.
     */
    public static final ExpenseRowContent SUPPLY_ROW = new ExpenseRowContent(0);
    public static final ExpenseRowContent EXPENSE_ROW = new ExpenseRowContent(1);
    public final int variant;

    public ExpenseRowContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        kotlin.Unit unit = v2.z_2.a;
        int unchanged = 2;
        switch (variant) {
            case 0:
                {
                    SupplyDto supply = (SupplyDto) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    int intValue = ((Number) obj3).intValue();
                    J2.l_2.e(supply, "supply");
                    // When neither bit 2 nor bit 4 is set, the item is tested with composer.f, or
                    // with composer.h if bit 8 is set. A true result adds 4 and a false one adds
                    // 2, so an incoming 0 becomes 4 or 2.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.f(supply) : composer.h(supply)) ? 4 : unchanged;
                    }
                    // Mask 19 keeps bits 1, 2 and 16, so 2|16 gives 18 and reaches the x() check,
                    // while 4|16 gives 16 and always draws.
                    if ((intValue & 19) == 18 && composer.x()) {
                        composer.K();
                    } else {
                        SupplyDto.Companion supplyDto = SupplyDto.Companion;
                        // Only bits 2, 4 and 8 of the computed value are passed on, with bit 8
                        // always set.
                        SuppliesComposables.supplyItem(supply, composer, intValue & 14 | 8);
                    }
                    return unit;
                }
            default:
                {
                    KassaExpenseDto item = (KassaExpenseDto) obj;
                    O.p_2 composer2 = O.p_2.of(obj2);
                    int intValue2 = ((Number) obj3).intValue();
                    J2.l_2.e(item, "item");
                    // This is the same fold and skip test as the supply branch, written inline.
                    if ((((intValue2 & 6) == 0 ? intValue2 | (((intValue2 & 8) == 0 ? composer2.f(item) : composer2.h(item)) ? 4 : unchanged)
                            : intValue2) & 19) == 18 && composer2.x()) {
                        composer2.K();
                    } else {
                        String titleText = RetryHelpers.title(item);
                        // Times are shown in the device's default time zone.
                        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                        J2.l_2.e(zoneIdSystemDefault, "zone");
                        ExpenseCategoryDto expenseCategoryDto = item.category;
                        // categoryName stays null unless the processed category name is non-empty
                        // and passes the title test.
                        String categoryName = null;
                        if (expenseCategoryDto != null) {
                            String str = expenseCategoryDto.name;
                            if (str != null) {
                                String strTrim = R2.k_2.N0(str).toString();
                                // The category is shown only when it differs from the title.
                                if (strTrim != null && strTrim.length() > 0 && !strTrim.equals(RetryHelpers.title(item))) {
                                    categoryName = strTrim;
                                }
                            }
                        }
                        DateTimeFormatter localTimeFormatter = MoneyAndDateFormatter.TIME_FORMAT;
                        // The parts are the category (possibly null) and the formatted time,
                        // combined with " · " as the separator.
                        String[] parts = new String[2];
                        parts[0] = categoryName;
                        Instant instant = item.createdAt;
                        J2.l_2.e(instant, "instant");
                        J2.l_2.d(parts[1] = MoneyAndDateFormatter.TIME_FORMAT.format(instant.atZone(zoneIdSystemDefault)), "format(...)");
                        String strJoinToString = w2.l_2.H0(w2.k_2.K(parts), " · ", null, null, null, 62);
                        // The amount is formatted and prefixed with "−", and the row uses the
                        // Negative tone.
                        CashierComposables.AmountRow(titleText, LogFormatter.prefixWith("−", SuppliesComposables.formatAmount(item.amount)), null, strJoinToString, null, AmountTone.Negative, composer2, 1572864, 180);
                    }
                    return unit;
                }
        }
    }
}
