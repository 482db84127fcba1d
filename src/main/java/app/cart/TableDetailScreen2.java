package app.cart;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class TableDetailScreen2 implements I2.e_2 {
    public final Modifier theme;
    public final CartUiState state;
    public final boolean isLoading;
    public final boolean isSaving;
    public final boolean isError;
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean isReadOnly;
    public final ManualPrintUiState uiState;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onAddItem;
    public final kotlin.jvm.functions.Function1 onRemoveItem;
    public final kotlin.jvm.functions.Function0 onPay;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * Captured arguments for orderContent, passed in the same order. Neighbouring parameters share
     * types (isLoading, isSaving, isError; onItemClick, onAddItem, onRemoveItem; onPay, onCancel,
     * onPrint, onClose), so swapping two still compiles but wires the wrong value.
     */
    public TableDetailScreen2(Modifier theme, CartUiState state, boolean isLoading, boolean isSaving,
            boolean isError, kotlin.jvm.functions.Function0 onBack, boolean isReadOnly,
            ManualPrintUiState uiState, kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onAddItem,
            kotlin.jvm.functions.Function1 onRemoveItem, kotlin.jvm.functions.Function0 onPay, kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function0 onPrint, kotlin.jvm.functions.Function0 onClose, int changed) {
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
        Composer $composer2 = (Composer) $composer;
        OrderScreens.orderContent(theme, state, isLoading, isSaving, isError, onBack,
            isReadOnly, uiState, onRetry, onItemClick, onAddItem, onRemoveItem, onPay, onCancel, onPrint, onClose, $composer2,
            O.d_2.T(196673));
        return v2.z_2.a;
    }
}
