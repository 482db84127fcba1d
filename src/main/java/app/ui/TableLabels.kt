package app.ui

import ru.bravevio.cashier.core.network.dto.TableDto

/** A table's label under the name app.print.MultiCaseConsumer kind 9 reads it by: app.cart.OrderScreens.tableLabel. */
object TableLabels {
    @JvmStatic
    fun describe(table: TableDto): String = app.cart.OrderScreens.tableLabel(table)
}
