@file:JvmName("KopecksText")

package price

import java.math.BigDecimal

/** An amount held in kopecks, shown in roubles with the currency sign. */
fun formatKopecks(kopecks: Long): String = app.format.MoneyAndDateFormatter.formatPrice(BigDecimal.valueOf(kopecks, 2))
