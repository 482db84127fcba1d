/*
 * Holds one snapshot of the supplies screen: supplies, stock items, write-offs and expenses with
 * their totals, expense categories, a loading flag and an error. All values are fixed at
 * construction. Two derived flags, loading and expenseCategoriesLoading, are computed there from
 * isLoading and expenseCategoriesLoaded. copy$default builds a changed snapshot by bit mask, while
 * equals, hashCode and toString cover the ten constructor values but not the derived flags.
 */
package app.cashier.ops;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto;
import ru.bravevio.cashier.core.network.dto.KassaExpenseDto;
import ru.bravevio.cashier.core.network.dto.StockItemDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.core.network.dto.WriteOffItemDto;

public final class SuppliesUiState extends app.cashier.stock.MoveCallback {

    public final List<SupplyDto> supplies;

    public final List<StockItemDto> stockItems;

    public final boolean isLoading;

    /**
     * May be null; hashCode counts a null error as 0.
     */
    public final String error;

    public final List<WriteOffItemDto> writeOffs;

    /**
     * Stored as given; nothing here checks it against writeOffs.
     */
    public final long writeOffsTotal;

    public final List<KassaExpenseDto> expenses;

    public final long expensesTotal;

    public final List<ExpenseCategoryDto> expenseCategories;

    /**
     * False means the categories are still pending, and expenseCategoriesLoading is derived as its
     * negation.
     */
    public final boolean expenseCategoriesLoaded;

    /** The loading flags under the names the supplies screen reads them by. */
    public final boolean loading;
    public final boolean expenseCategoriesLoading;

    public SuppliesUiState(List supplies, List stockItems, boolean isLoading, String error, List writeOffs, long writeOffsTotal, List expenses, long expensesTotal, List expenseCategories, boolean expenseCategoriesLoaded) {
        // The first four values also go to the MoveCallback constructor. Each of the five list
        // arguments is checked with J2.l_2.e; error is not checked.
        super(supplies, stockItems, isLoading, error);
        J2.l_2.e(supplies, "supplies");
        J2.l_2.e(stockItems, "stockItems");
        J2.l_2.e(writeOffs, "writeOffs");
        J2.l_2.e(expenses, "expenses");
        J2.l_2.e(expenseCategories, "expenseCategories");
        this.supplies = supplies;
        this.stockItems = stockItems;
        this.isLoading = isLoading;
        this.error = error;
        this.writeOffs = writeOffs;
        this.writeOffsTotal = writeOffsTotal;
        this.expenses = expenses;
        this.expensesTotal = expensesTotal;
        this.expenseCategories = expenseCategories;
        this.expenseCategoriesLoaded = expenseCategoriesLoaded;
        this.loading = isLoading;
        this.expenseCategoriesLoading = !expenseCategoriesLoaded;
    }

    // Fields whose bit is set in the mask are taken from the given state; the loaded flag is otherwise always true.
    public static SuppliesUiState copy$default(SuppliesUiState suppliesUiState, List supplies, List stockItems, boolean isLoading, String error, List writeOffs, long writeOffsTotal, List expenses, long expensesTotal, List expenseCategories, int mask) {
        // For example, mask 1022 sets every bit from 2 to 512, so only supplies comes from the
        // argument and everything else, the loaded flag included, comes from the given state. Mask
        // 0 takes every argument and sets the loaded flag to true.
        if ((mask & 1) != 0) {
            supplies = suppliesUiState.supplies;
        }
        if ((mask & 2) != 0) {
            stockItems = suppliesUiState.stockItems;
        }
        if ((mask & 4) != 0) {
            isLoading = suppliesUiState.isLoading;
        }
        if ((mask & 8) != 0) {
            error = suppliesUiState.error;
        }
        if ((mask & 16) != 0) {
            writeOffs = suppliesUiState.writeOffs;
        }
        if ((mask & 32) != 0) {
            writeOffsTotal = suppliesUiState.writeOffsTotal;
        }
        if ((mask & 64) != 0) {
            expenses = suppliesUiState.expenses;
        }
        if ((mask & 128) != 0) {
            expensesTotal = suppliesUiState.expensesTotal;
        }
        if ((mask & 256) != 0) {
            expenseCategories = suppliesUiState.expenseCategories;
        }
        // There is no parameter for the loaded flag, so setting bit 512 is the only way to keep a
        // false flag.
        boolean expenseCategoriesLoaded = (mask & 512) != 0 ? suppliesUiState.expenseCategoriesLoaded : true;
        return new SuppliesUiState(supplies, stockItems, isLoading, error, writeOffs, writeOffsTotal, expenses, expensesTotal, expenseCategories, expenseCategoriesLoaded);
    }

    /**
     * Compares the ten constructor values in field order and stops at the first difference. The
     * derived flags need no check because they follow from isLoading and expenseCategoriesLoaded.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuppliesUiState)) {
            return false;
        }
        SuppliesUiState suppliesUiState = (SuppliesUiState) obj;
        if (!J2.l_2.a((Object) this.supplies, (Object) suppliesUiState.supplies)) {
            return false;
        }
        if (!J2.l_2.a((Object) this.stockItems, (Object) suppliesUiState.stockItems)) {
            return false;
        }
        if (this.isLoading != suppliesUiState.isLoading) {
            return false;
        }
        if (!J2.l_2.a((Object) this.error, (Object) suppliesUiState.error)) {
            return false;
        }
        if (!J2.l_2.a((Object) this.writeOffs, (Object) suppliesUiState.writeOffs)) {
            return false;
        }
        if (this.writeOffsTotal != suppliesUiState.writeOffsTotal) {
            return false;
        }
        if (!J2.l_2.a((Object) this.expenses, (Object) suppliesUiState.expenses)) {
            return false;
        }
        if (this.expensesTotal != suppliesUiState.expensesTotal) {
            return false;
        }
        if (!J2.l_2.a((Object) this.expenseCategories, (Object) suppliesUiState.expenseCategories)) {
            return false;
        }
        if (this.expenseCategoriesLoaded != suppliesUiState.expenseCategoriesLoaded) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the ten values with multiplier 31, in the same order that equals compares them, so
        // equal states hash alike.
        int hashCode = ((this.supplies.hashCode() * 31) + this.stockItems.hashCode()) * 31;
        int hashCode2 = Boolean.hashCode(this.isLoading);
        String str = this.error;
        return ((((((((((((((hashCode + hashCode2) * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.writeOffs.hashCode()) * 31) + Long.hashCode(this.writeOffsTotal)) * 31) + this.expenses.hashCode()) * 31) + Long.hashCode(this.expensesTotal)) * 31) + this.expenseCategories.hashCode()) * 31) + Boolean.hashCode(this.expenseCategoriesLoaded);
    }

    public final String toString() {
        // Prints under the name UiState and leaves out the two derived flags.
        return "UiState(supplies=" + this.supplies + ", stockItems=" + this.stockItems + ", isLoading=" + this.isLoading + ", error=" + this.error + ", writeOffs=" + this.writeOffs + ", writeOffsTotal=" + this.writeOffsTotal + ", expenses=" + this.expenses + ", expensesTotal=" + this.expensesTotal + ", expenseCategories=" + this.expenseCategories + ", expenseCategoriesLoaded=" + this.expenseCategoriesLoaded + ")";
    }
}
