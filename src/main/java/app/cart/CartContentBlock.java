/*
 * Holds a modifier, the cart state and seven callbacks captured at construction. Each call to c
 * replays them into ComposeUtils.showOrderDetails with the composer it receives, and the instance
 * keeps no other state.
 */
package app.cart;

import app.ui.ComposeUtils;

/** Обёртка [F2.e_2], вызывающая [ComposeUtils#showOrderDetails] с сохранёнными аргументами. */
public class CartContentBlock implements F2.e_2 {
    public final androidx.compose.ui.Modifier modifier;
    public final CartUiState cartState;
    public final F2.c_2 onCommentChange;
    public final F2.c_2 onPhoneChange;
    public final F2.c_2 onAddressChange;
    public final F2.a_2 onSave;
    public final F2.a_2 onCancel;
    public final F2.a_2 onSend;
    public final F2.a_2 onClose;

    public CartContentBlock(androidx.compose.ui.Modifier modifier, CartUiState cartState, F2.c_2 onCommentChange,
            F2.c_2 onPhoneChange, F2.c_2 onAddressChange, F2.a_2 onSave,
            F2.a_2 onCancel, F2.a_2 onSend, F2.a_2 onClose, int i) {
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
        // The composer argument must be a Composer or the cast throws. The changed argument is not
        // read, and the flag value always comes from the fixed constant 113442881 passed through
        // L.d_2.R.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        int flags = L.d_2.R(113442881);
        ComposeUtils.showOrderDetails(this.modifier, this.cartState, this.onCommentChange, this.onPhoneChange, this.onAddressChange, this.onSave, this.onCancel, this.onSend, this.onClose, composerImpl, flags);
        return s2.z_2.a;
    }

}
