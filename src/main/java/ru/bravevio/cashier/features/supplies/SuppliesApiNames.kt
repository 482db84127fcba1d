package ru.bravevio.cashier.features.supplies

import app.cashier.ops.ApiHolder
import app.kassa.KassaApi
import app.logging.LogCategory
import java.util.UUID
import network.runRequest
import retrofit2.Response
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto
import ru.bravevio.cashier.core.network.dto.KassaExpenseDto
import ru.bravevio.cashier.core.network.dto.StockItemDto
import ru.bravevio.cashier.core.network.dto.SupplyDto

/* The back office's calls and fields under the names SuppliesViewModel calls them by (lists as Kotlin lists). */

/** The till's expense categories (`GET expense-categories/`); a failure throws the parsed ApiException. */
internal suspend fun ApiHolder.expenseCategories() =
    runRequest({ api.getExpenseCategories() }, "expenses.categories", LogCategory.NETWORK) as List<ExpenseCategoryDto>

internal suspend fun KassaApi.getSupplies() = getSupplies(null) as Response<List<SupplyDto>>

internal suspend fun KassaApi.getStockItems() = searchStockItems(null) as Response<List<StockItemDto>>

internal suspend fun KassaApi.getKassaExpenses() = getExpenses()

internal suspend fun KassaApi.createKassaExpense(key: String?, request: CreateKassaExpenseRequest) = createExpense(key, request)

/** A new supply with its own Idempotency-Key. */
internal suspend fun KassaApi.createSupply(request: CreateSupplyRequest) = createSupply(UUID.randomUUID().toString(), request)

internal val SupplyDto.paymentMethod: String? get() = paymentSource
internal val SupplyDto.name: String? get() = supplierName
internal val SupplyDto.totalAmountKopecks: Long get() = totalCost
internal val KassaExpenseDto.amountKopecks: Long get() = amount
internal val KassaExpenseDto.description: String? get() = comment
