@file:JvmName("RetryHelpers")

package app.sync.retry

import ru.bravevio.cashier.core.network.dto.KassaExpenseDto

/**
 * The title of a till expense's row in the supplies screen's «Расходы за смену» (app.cashier.ops.ExpenseRowContent):
 * its comment, else its category's name, else «Расход». The row adds the category beside it when it differs.
 */
fun title(expense: KassaExpenseDto): String =
    expense.comment?.trim()?.takeIf { it.isNotEmpty() }
        ?: expense.category?.name?.trim()?.takeIf { it.isNotEmpty() }
        ?: "Расход"
