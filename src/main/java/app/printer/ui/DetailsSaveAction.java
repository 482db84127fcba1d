package app.printer.ui;

import androidx.compose.runtime.MutableState;

/**
 * The «Сохранить» button of the order details dialog (SettingsContentLambda kind 3, ComposeUtils.showDishDetails):
 * hands the comment, guest name and guest phone the form's fields hold to onSave.
 */
public final class DetailsSaveAction implements F2.a_2 {
    public final F2.f onSave;
    public final MutableState commentState;
    public final MutableState nameState;
    public final MutableState phoneState;

    public DetailsSaveAction(F2.f onSave, MutableState commentState, MutableState nameState, MutableState phoneState,
            int kind) {
        this.onSave = onSave;
        this.commentState = commentState;
        this.nameState = nameState;
        this.phoneState = phoneState;
    }

    @Override
    public final Object invoke() {
        onSave.invoke(commentState.getValue(), nameState.getValue(), phoneState.getValue());
        return s2.z_2.a;
    }
}
