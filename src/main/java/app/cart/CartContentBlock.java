package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ComposeUtils;

/** Обёртка [F2.e_2], вызывающая [ComposeUtils#showOrderDetails] с сохранёнными аргументами. */
public final class CartContentBlock implements F2.e_2 {
    public final Modifier modifier;
    public final CartUiState cartState;
    public final kotlin.jvm.functions.Function1 onCommentChange;
    public final kotlin.jvm.functions.Function1 onPhoneChange;
    public final kotlin.jvm.functions.Function1 onAddressChange;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSend;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * The fields are read only when c runs, so each call renders whatever cartState was captured
     * here.
     */
    public CartContentBlock(Modifier modifier, CartUiState cartState, kotlin.jvm.functions.Function1 onCommentChange,
            kotlin.jvm.functions.Function1 onPhoneChange, kotlin.jvm.functions.Function1 onAddressChange, kotlin.jvm.functions.Function0 onSave,
            kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSend, kotlin.jvm.functions.Function0 onClose, int i) {
        this.modifier = modifier;
        this.cartState = cartState;
        this.onCommentChange = onCommentChange;
        this.onPhoneChange = onPhoneChange;
        this.onAddressChange = onAddressChange;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onSend = onSend;
        this.onClose = onClose;
    }

    @Override
    public final Object c(final Object composer, final Object changed) {
        Composer composerImpl = (Composer) composer;
        // The flags come from a fixed constant rather than from changed, so every call passes the
        // same value.
        int flags = L.d_2.R(113442881);
        // The argument order must match showOrderDetails: three text callbacks, then save, cancel,
        // send and close.
        ComposeUtils.showOrderDetails(this.modifier, this.cartState, this.onCommentChange, this.onPhoneChange, this.onAddressChange, this.onSave, this.onCancel, this.onSend, this.onClose, composerImpl, flags);
        return s2.z_2.a;
    }

}
