/*
 * Reruns the presenter's showOnDisplay whenever a display is added or removed, so the dialog
 * follows the attached displays. Display changes are ignored, and callbacks arrive on the
 * main-looper handler passed at registration.
 */
package app.cashier.ui;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public DisplayChangeListener(CustomerDisplayPresenter customerDisplayPresenter) {
        this.presenter = customerDisplayPresenter;
    }

    @Override
    public final void onDisplayAdded(int i) {
        CustomerDisplayPresenter.showOnDisplay(this.presenter);
    }

    @Override
    public final void onDisplayChanged(int i) {
    }

    @Override
    public final void onDisplayRemoved(int i) {
        CustomerDisplayPresenter.showOnDisplay(this.presenter);
    }

    public final CustomerDisplayPresenter presenter;
}
