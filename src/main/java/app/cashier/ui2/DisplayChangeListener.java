/*
 * Keeps a state value in step with the connected displays: on every add, change or removal it
 * recomputes r0.c_2.b0 from the DisplayManager and stores the result.
 */
package app.cashier.ui2;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public final O.X_2 state;

    public DisplayChangeListener(DisplayManager displayManager, O.X_2 state) {
        this.displayManager = displayManager;
        this.state = state;
    }

    @Override
    public final void onDisplayAdded(int i) {
        // The display id is ignored, and each of the three events rescans through displayManager.
        this.state.setValue(r0.c_2.b0(this.displayManager));
    }

    @Override
    public final void onDisplayChanged(int i) {
        this.state.setValue(r0.c_2.b0(this.displayManager));
    }

    @Override
    public final void onDisplayRemoved(int i) {
        this.state.setValue(r0.c_2.b0(this.displayManager));
    }
}
