/*
 * Clears the presenter's dialog field when a presentation closes, but only if the field still
 * refers to that dialog. This way, dismissing an older dialog never drops the newer one that
 * replaced it.
 */
package app.cashier.ui;

public final class DialogDismissListener implements android.content.DialogInterface.OnDismissListener {
    public DialogDismissListener(CustomerDisplayPresenter customerDisplayPresenter, CustomerPresentation customerPresentation) {
        this.presenter = customerDisplayPresenter;
        this.dialog = customerPresentation;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface p1) {
        CustomerPresentation customerPresentation = this.dialog;
        CustomerDisplayPresenter customerDisplayPresenter = this.presenter;
        if (customerDisplayPresenter.dialog == customerPresentation) {
            customerDisplayPresenter.dialog = null;
        }
    }

    public final CustomerDisplayPresenter presenter;
    public final CustomerPresentation dialog;
}
