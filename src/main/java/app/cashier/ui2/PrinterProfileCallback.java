/*
 * Binds one PrinterProfile to a one-argument action so it can be called with no arguments. Every
 * variant forwards the profile to the action in the same way, so variant only records which of the
 * four row callbacks (0 to 3) built the instance.
 */
package app.cashier.ui2;

import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class PrinterProfileCallback implements I2.a {
    public final int variant;
    public final I2.c_2 action;
    public final PrinterProfile profile;

    public PrinterProfileCallback(I2.c_2 action, PrinterProfile profile, int variant) {
        this.variant = variant;
        this.action = action;
        this.profile = profile;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    action.invoke(profile);
                    break;
                }
            case 1:
                {
                    action.invoke(profile);
                    break;
                }
            case 2:
                {
                    action.invoke(profile);
                    break;
                }
            default:
                {
                    action.invoke(profile);
                    break;
                }
        }
        return v2.z_2.a;
    }
}
