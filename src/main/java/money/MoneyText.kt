@file:JvmName("MoneyText")

package money

import java.math.BigDecimal

/** An amount in roubles as the screens show it, without the currency sign (app.format's grouping). */
fun formatMoney(amount: BigDecimal): String = app.format.MoneyAndDateFormatter.formatAmount(amount)
