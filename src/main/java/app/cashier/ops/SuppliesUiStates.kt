package app.cashier.ops

import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto
import ru.bravevio.cashier.core.network.dto.KassaExpenseDto
import ru.bravevio.cashier.core.network.dto.StockItemDto
import ru.bravevio.cashier.core.network.dto.SupplyDto
import ru.bravevio.cashier.core.network.dto.WriteOffItemDto

/** The screen before the first load: empty lists, zero totals, categories not loaded. */
fun SuppliesUiState(): SuppliesUiState =
    SuppliesUiState(emptyList<SupplyDto>(), emptyList<StockItemDto>(), false, null, emptyList<WriteOffItemDto>(), 0L, emptyList<KassaExpenseDto>(), 0L, emptyList<ExpenseCategoryDto>(), false)

/** The named copy the view model uses; like the state's own copy$default, a copy marks the categories loaded. */
fun SuppliesUiState.copy(
    supplies: List<SupplyDto> = this.supplies,
    stockItems: List<StockItemDto> = this.stockItems,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
    writeOffs: List<WriteOffItemDto> = this.writeOffs,
    writeOffsTotal: Long = this.writeOffsTotal,
    expenses: List<KassaExpenseDto> = this.expenses,
    expensesTotal: Long = this.expensesTotal,
    expenseCategories: List<ExpenseCategoryDto> = this.expenseCategories,
): SuppliesUiState = SuppliesUiState.`copy$default`(this, supplies, stockItems, isLoading, error, writeOffs, writeOffsTotal, expenses, expensesTotal, expenseCategories, 0)
