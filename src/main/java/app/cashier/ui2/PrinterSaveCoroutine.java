/*
 * A coroutine step that reads the shared message and edited-profile state and hands any message to
 * one of two snackbar hosts through a launched ClearSessionJob. It then resets the message in the
 * view model. g builds a fresh copy through m, bound to the given continuation, and runs that
 * copy's body o at once with the unit value.
 */
package app.cashier.ui2;

import K.p1;

import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

/**
 * Shows the pending settings message in the profile editor's snackbar while a profile is open,
 * otherwise in the screen's snackbar, then clears the message.
 */
public final class PrinterSaveCoroutine extends B2.i_2 implements I2.e_2 {
    public final p1 profileSnackbar;
    public final p1 screenSnackbar;
    public final U2.z_2 scope;
    public final SettingsViewModel model;
    public final O.X_2 message;
    public final O.X_2 editedProfile;

    public PrinterSaveCoroutine(p1 profileSnackbar, p1 screenSnackbar, U2.z_2 scope, SettingsViewModel model, O.X_2 message, O.X_2 editedProfile,
                                z2.d_2 continuation) {
        super(2, continuation);
        this.profileSnackbar = profileSnackbar;
        this.screenSnackbar = screenSnackbar;
        this.scope = scope;
        this.model = model;
        this.message = message;
        this.editedProfile = editedProfile;
    }

    @Override
    public final Object g(Object o, Object o1) {
        PrinterSaveCoroutine coroutine = (PrinterSaveCoroutine) m((U2.z_2) o, (z2.d_2) o1);
        kotlin.Unit unit = v2.z_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final z2.d_2 m(Object o, z2.d_2 continuation) {
        O.X_2 message = this.message;
        O.X_2 editedProfile = this.editedProfile;
        // Every captured value is carried into the new instance, so each run reads the state
        // holders at the moment o executes.
        return new PrinterSaveCoroutine(profileSnackbar, screenSnackbar, scope, model, message, editedProfile, continuation);
    }

    @Override
    public final Object o(Object o) {
        v2.a.e(o);
        String value = (String) message.getValue();
        kotlin.Unit unit = v2.z_2.a;
        // A null message ends the step without launching a job or touching the model.
        if (value == null) {
            return unit;
        }
        // Example: with message "Saved" and a profile open, the text goes to profileSnackbar; with
        // editedProfile null it goes to screenSnackbar.
        p1 host = (PrinterProfile) editedProfile.getValue() != null ? profileSnackbar : screenSnackbar;
        ClearSessionJob job = new ClearSessionJob(host, value, null, 1);
        U2.B_2.u(scope, null, null, job, 3);
        // clearMessage runs straight after the launch without waiting for the job; the text is
        // already held in value, so the snackbar still gets it.
        model.clearMessage();
        return unit;
    }
}
