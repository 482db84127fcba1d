@file:JvmName("SuppliesComposables")

package app.cashier.ops

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cashier.stock.SuppliesScreenKt
import app.coroutines.ReceiptMappingKt
import app.format.MoneyAndDateFormatter
import ru.bravevio.cashier.features.supplies.SuppliesViewModel
import java.math.BigDecimal

/*
 * The members of the other version's SuppliesComposables.java (kept out: the main scaffold's router shows this
 * version's SuppliesScreenKt.SuppliesContent) that files in the build call, under the class name they use.
 */

/** An amount in minor units with the currency sign: 12345 becomes "123.45 ₽" (SuppliesComposables.formatAmount). */
fun formatAmount(amount: Long): String =
    ReceiptMappingKt.concat(MoneyAndDateFormatter.formatAmount(BigDecimal.valueOf(amount).movePointLeft(2)), " ", app.currency.CurrencyHolder.currencyHolder())

/** formatAmount under the name app.store.supplier.StoreSupplierScreensKt calls it by. */
fun formatMoney(amount: Long): String = formatAmount(amount)

/** The supplies screen (app.orders.ui.DeferredScreenAction kind 6 restarts it): this version's SuppliesScreenKt.SuppliesScreen. */
@Suppress("UNCHECKED_CAST")
fun suppliesScreen(model: SuppliesViewModel, tabs: Function2<*, *, *>?, modifier: Modifier, composer: Composer, changed: Int) {
    SuppliesScreenKt.SuppliesScreen(model, tabs as Function2<Any?, Any?, Any?>?, modifier, composer, changed)
}
