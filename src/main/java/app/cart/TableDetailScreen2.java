/*
 * Holds every argument for the order panel: a modifier, the cart state, the loading, saving, error
 * and read-only flags, the manual print state and its callbacks. Method g forwards all of them, in
 * constructor order, to OrderScreens.orderPanel.
 */
package app.cart;

import androidx.compose.ui.Modifier;

public final class TableDetailScreen2 implements I2.e_2 {
    public final Modifier theme;
    public final CartUiState state;
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean isError;
    public final I2.a onBack;
    public final boolean isReadOnly;
    public final ManualPrintUiState uiState;
    public final I2.a onRetry;
    public final I2.c_2 onItemClick;
    public final I2.c_2 onAddItem;
    public final I2.c_2 onRemoveItem;
    public final I2.a onPay;
    public final I2.a onCancel;
    public final I2.a onPrint;
    public final I2.a onClose;

    /**
     * Every argument except changed is stored as given. Because changed is dropped, the flag value
     * used in g never depends on it.
     */
    public TableDetailScreen2(Modifier theme, CartUiState state, boolean isLoading, boolean isSaving,
            boolean isError, I2.a onBack, boolean isReadOnly,
            ManualPrintUiState uiState, I2.a onRetry,
            I2.c_2 onItemClick, I2.c_2 onAddItem,
            I2.c_2 onRemoveItem, I2.a onPay, I2.a onCancel,
            I2.a onPrint, I2.a onClose, int changed) {
        this.theme = theme;
        this.state = state;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.isError = isError;
        this.onBack = onBack;
        this.isReadOnly = isReadOnly;
        this.uiState = uiState;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onAddItem = onAddItem;
        this.onRemoveItem = onRemoveItem;
        this.onPay = onPay;
        this.onCancel = onCancel;
        this.onPrint = onPrint;
        this.onClose = onClose;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        O.p_2 $composer2 = O.p_2.of($composer);
        // The order here must match orderPanel's parameters exactly. The four booleans, the six
        // I2.a callbacks and the three I2.c_2 callbacks share types, so a swap would still compile
        // and silently wire the wrong handler.
        OrderScreens.orderPanel(theme, state, isLoading, isSaving, isError, onBack,
            isReadOnly, uiState, onRetry, onItemClick, onAddItem, onRemoveItem, onPay, onCancel, onPrint, onClose, $composer2,
            O.d_2.T(196673));
        return v2.z_2.a;
    }
}
