/*
 * Checks the texts the screens show for money and dates: amounts grouped by no-break spaces with a
 * decimal comma, a typographic minus for negatives, the currency symbol taken from the shared
 * CurrencyHolder, an editable amount that parses back, and dates that show the year only when it
 * is not the current one.
 */
package app.format

import app.cashier.ui3.CashierDialogs
import app.currency.CurrencyHolder
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import shift.ShiftScreenKt

/** The screens' money and date texts (MoneyAndDateFormatter, with the menu's currency symbol). */
class MoneyAndDateTest {
    /**
     * The currency symbol is shared global state, and the price test sets it to "$", so the ruble
     * sign is put back after each test to keep later tests from reading the changed symbol.
     */
    @After
    fun resetCurrency() {
        CurrencyHolder.currencyHolder.value = "₽"
    }

    @Test
    fun amountsGroupThousandsAndShowKopecksOnlyWhenThereAreAny() {
        assertEquals("1\u00a0234\u00a0567,50", MoneyAndDateFormatter.formatAmount(BigDecimal("1234567.5")))
        assertEquals("1\u00a0000", MoneyAndDateFormatter.formatAmount(BigDecimal("1000.00")))
        assertEquals("0", MoneyAndDateFormatter.formatAmount(BigDecimal("0.00")))
        // 12.345 comes out as 12,35, so a third decimal is rounded at the half rather than cut
        // off.
        assertEquals("12,35", MoneyAndDateFormatter.formatAmount(BigDecimal("12.345")))
    }

    @Test
    fun theShiftScreensAmountsReadTheSameOnARussianTill() {
        val saved = Locale.getDefault()
        // The default locale is switched to Russian for this call only, and the finally block
        // restores it so other tests keep the JVM's own locale.
        Locale.setDefault(Locale("ru", "RU"))
        try {
            assertEquals("1 234,50", ShiftScreenKt.formatMoney(BigDecimal("1234.5")))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun negativeAmountsCarryATypographicMinus() {
        assertEquals("\u22121\u00a0000", MoneyAndDateFormatter.formatAmount(BigDecimal("-1000")))
        // -0.001 rounds to zero but keeps its minus and two decimals, while plain 0.00 shows as
        // "0".
        assertEquals("\u22120,00", MoneyAndDateFormatter.formatAmount(BigDecimal("-0.001")))
    }

    @Test
    fun anEditableAmountReadsBackAsTheSameNumber() {
        val text = CashierDialogs.formatAmount2(BigDecimal("1500.5"))
        assertEquals("1500.50", text)
        // compareTo is used because BigDecimal.equals also compares scale, so 1500.50 and 1500.5
        // are not equal under it.
        assertEquals(0, CashierDialogs.parseDecimal(text)!!.compareTo(BigDecimal("1500.5")))
    }

    @Test
    fun pricesEndWithTheMenusCurrencySymbol() {
        assertEquals("250\u00a0₽", MoneyAndDateFormatter.formatPrice(BigDecimal("250")))
        CurrencyHolder.currencyHolder.value = "$"
        assertEquals("99,90\u00a0$", MoneyAndDateFormatter.formatMoney(BigDecimal("99.9")))
    }

    @Test
    fun dateTimeShowsTheYearOnlyOutsideTheCurrentYear() {
        val zone = ZoneId.systemDefault()
        // The date is built in whatever year the test runs, so the year is left out; 2021 stands
        // for any earlier year.
        val thisYear = LocalDateTime.now(zone).withMonth(3).withDayOfMonth(5).withHour(9).withMinute(7)
        assertEquals("5 мар., 09:07", MoneyAndDateFormatter.formatDateTime(thisYear.atZone(zone).toInstant()))
        val earlier = LocalDateTime.of(2021, 12, 31, 23, 59).atZone(zone).toInstant()
        assertEquals("31 дек. 2021 г., 23:59", MoneyAndDateFormatter.formatDateTime(earlier))
    }
}
