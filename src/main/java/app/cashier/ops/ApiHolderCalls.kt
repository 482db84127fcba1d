package app.cashier.ops

import app.logging.LogCategory
import network.runRequest
import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto

/** The till's expense categories (`GET expense-categories/`); a failure throws the parsed ApiException. */
suspend fun ApiHolder.expenseCategories() =
    runRequest({ api.getExpenseCategories() }, "expenses.categories", LogCategory.NETWORK)
