package app.bars;

import android.app.Activity;

import app.cashier.ui3.SystemBarsLegacy;

/** The API 31+ side of MainActivity's splash screen (core-splashscreen picks the platform splash itself). */
public final class SystemBarsModern extends SystemBarsLegacy {
    public SystemBarsModern(Activity activity) {
        super(activity);
    }
}
