/*
 * Keeps a customer-facing presentation dialog on a secondary presentation display while a
 * lifecycle owner is active. f registers a display listener on the main looper and starts a
 * presentation request job, and g cancels that job, unregisters the listener and dismisses the
 * dialog, so f and g are meant to be called in that order. Display added and removed events go
 * through showOnDisplay, which reads pendingPresentation and the current dialog and replaces the
 * dialog only when the target display differs. The dialog field is shared with
 * DialogDismissListener, which clears it when the shown dialog closes.
 */
package app.cashier.ui;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;
import app.coroutines.CoroutineLambda;
import app.display.DisplayController;
import app.logging.AppLogger;
import app.logging.LogCategory;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;
import ru.bravevio.cashier.MainActivity;
import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class CustomerDisplayPresenter implements androidx.lifecycle.d_2 {
    public final DisplayController controller;
    public final PrinterSettings settings;
    public final MainActivity activity;
    /**
     * Job from the latest f call; null before f and after g.
     */
    public Job presentationRequest;
    /**
     * May be null if the system service is unavailable, in which case listener registration and
     * showOnDisplay are skipped.
     */
    public final DisplayManager displayManager;
    public final DisplayChangeListener displayListener;
    /**
     * Gate read by showOnDisplay: while it is false, no display is looked up and any open dialog
     * is dismissed.
     */
    public boolean pendingPresentation;
    /**
     * Assigned only after show succeeds, so a non-null value refers to a dialog that was shown. It
     * is cleared by dismissDialog and by the dismiss listener.
     */
    public CustomerPresentation dialog;

    public CustomerDisplayPresenter(MainActivity mainActivity, DisplayController displayController,
                                    PrinterSettings printerSettings) {
        Intrinsics.checkNotNullParameter(displayController, "controller");
        Intrinsics.checkNotNullParameter(printerSettings, "settings");
        this.activity = mainActivity;
        this.controller = displayController;
        this.settings = printerSettings;
        this.displayManager = (DisplayManager) mainActivity.getSystemService(DisplayManager.class);
        this.displayListener = new DisplayChangeListener(this);
    }

    /**
     * Shows the presentation on the first presentation display, or dismisses it when there is none.
     */
    public static final void showOnDisplay(CustomerDisplayPresenter customerDisplayPresenter) {
        LogCategory category = LogCategory.UI;
        DisplayManager displayManager = customerDisplayPresenter.displayManager;
        if (displayManager == null) {
            return;
        }
        Display display = null;
        // With several presentation displays, the first one returned is used. With none, display
        // stays null and the dialog is dismissed below.
        if (customerDisplayPresenter.pendingPresentation) {
            Display[] displays = displayManager.getDisplays("android.hardware.display.category.PRESENTATION");
            Intrinsics.checkNotNullExpressionValue(displays, "getDisplays(...)");
            display = displays.length != 0 ? displays[0] : null;
        }
        if (display == null) {
            customerDisplayPresenter.dismissDialog();
            return;
        }
        CustomerPresentation customerPresentation = customerDisplayPresenter.dialog;
        // If the open dialog already sits on the chosen display, for example both have id 2,
        // nothing is recreated; a dialog on id 3 would be replaced.
        if (customerPresentation != null && customerPresentation.isShowing() && customerPresentation.getDisplay() != null && customerPresentation.getDisplay().getDisplayId() == display.getDisplayId()) {
            return;
        }
        customerDisplayPresenter.dismissDialog();
        CustomerPresentation customerPresentation2 = new CustomerPresentation(customerDisplayPresenter.activity, display, customerDisplayPresenter.controller);
        // The listener is attached before show, so a dismissal at any later point clears the
        // presenter field only if it still holds this dialog.
        customerPresentation2.setOnDismissListener(new DialogDismissListener(customerDisplayPresenter, customerPresentation2));
        try {
            customerPresentation2.show();
            customerDisplayPresenter.dialog = customerPresentation2;
            AppLogger.info("CustomerDisplay: показан на дисплее " + display.getDisplayId() + " (" + display.getName() + ")", category);
        } catch (WindowManager.InvalidDisplayException e) {
            // show throws this when the display is gone. The field is left null, since
            // dismissDialog already cleared it.
            AppLogger.error("CustomerDisplay: дисплей " + display.getDisplayId() + " недоступен: " + e.getMessage(), category);
            customerDisplayPresenter.dialog = null;
        }
    }

    /**
     * Clears the field before dismissing, so the dismiss listener finds the field no longer equal
     * to this dialog and leaves it alone.
     */
    public final void dismissDialog() {
        CustomerPresentation customerPresentation = this.dialog;
        if (customerPresentation != null) {
            this.dialog = null;
            if (customerPresentation.isShowing()) {
                customerPresentation.dismiss();
            }
        }
    }

    @Override
    public final void f(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DisplayManager displayManager = this.displayManager;
        if (displayManager != null) {
            displayManager.registerDisplayListener(this.displayListener, new Handler(Looper.getMainLooper()));
        }
        Job job = this.presentationRequest;
        if (job != null) {
            // Cancels the job from an earlier f call, so only the newest request job is kept.
            job.cancel(null);
        }
        this.presentationRequest = U2.B_2.u(androidx.lifecycle.L_2.f(owner), null, null, new CoroutineLambda(this, null, 7), 3);
    }

    @Override
    public final void g(LifecycleOwner owner) {
        Job job = this.presentationRequest;
        if (job != null) {
            job.cancel(null);
        }
        // Nulling the field makes the next f call skip the cancel.
        this.presentationRequest = null;
        DisplayManager displayManager = this.displayManager;
        if (displayManager != null) {
            displayManager.unregisterDisplayListener(this.displayListener);
        }
        dismissDialog();
    }
}
