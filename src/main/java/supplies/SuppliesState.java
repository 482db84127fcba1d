package supplies;

import java.util.List;

/**
 * The supplies screen's state as the supplies list (L3.C_2 kind 1) reads it: the supplies (items), the
 * loading flag and the error. app.cashier.ops.SuppliesUiState is this state.
 */
public class SuppliesState {
    public final List items;
    public final boolean isLoading;
    public final String error;

    protected SuppliesState(List items, boolean isLoading, String error) {
        this.items = items;
        this.isLoading = isLoading;
        this.error = error;
    }
}
