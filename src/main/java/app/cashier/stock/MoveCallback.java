package app.cashier.stock;

import java.util.List;

/**
 * The supplies screen's state as SuppliesScreenKt reads it: the supplies and the stock items the supply
 * form offers. app.cashier.ops.SuppliesUiState is this state.
 */
public class MoveCallback extends SuppliesUiState {
    public final List supplies;
    public final List stockItems;

    protected MoveCallback(List supplies, List stockItems, boolean isLoading, String error) {
        super(supplies, isLoading, error);
        this.supplies = supplies;
        this.stockItems = stockItems;
    }
}
