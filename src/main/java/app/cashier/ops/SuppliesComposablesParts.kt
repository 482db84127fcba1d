@file:JvmName("SuppliesComposables")

package app.cashier.ops

import app.coroutines.ReceiptMappingKt
import app.format.MoneyAndDateFormatter
import java.math.BigDecimal

/*
 * The member of the other version's SuppliesComposables.java (kept out: the main scaffold's router shows this
 * version's SuppliesScreenKt.SuppliesContent) that a file in the build calls (app.store.supplier.SupplierScreenContent),
 * under the class name it uses.
 */

/** An amount in minor units with the currency sign: 12345 becomes "123.45 ₽" (SuppliesComposables.formatAmount). */
fun formatAmount(amount: Long): String =
    ReceiptMappingKt.concat(MoneyAndDateFormatter.formatAmount(BigDecimal.valueOf(amount).movePointLeft(2)), " ", app.currency.CurrencyHolder.currencyHolder())
