package N3;

/** R8 name of {@link app.cart.CartContentBlock} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class i_2 extends app.cart.CartContentBlock {
    public i_2(androidx.compose.ui.Modifier modifier, app.cart.CartUiState cartState, F2.c_2 onCommentChange, F2.c_2 onPhoneChange, F2.c_2 onAddressChange, F2.a_2 onSave, F2.a_2 onCancel, F2.a_2 onSend, F2.a_2 onClose, int i) {
        super(modifier, cartState, onCommentChange, onPhoneChange, onAddressChange, onSave, onCancel, onSend, onClose, i);
    }
}
