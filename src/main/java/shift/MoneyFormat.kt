@file:JvmName("MoneyFormat")

package shift

import app.shift.ReceiptFormatter

/** An amount in kopecks as the shift's texts show it. */
fun formatMoney(amount: Long): String = ReceiptFormatter.formatMoney(amount)
