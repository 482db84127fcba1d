package app.cashier.stock;

import java.util.List;

/**
 * The supplies screen's state as app.printer.ui.PrinterSettingSetter (kind 27, the supplies list) reads it: the
 * supplies under items. app.cashier.ops.SuppliesUiState is this state.
 */
public class SuppliesUiState extends supplies.SuppliesState {
    protected SuppliesUiState(List items, boolean isLoading, String error) {
        super(items, isLoading, error);
    }
}
