package app.cashier.ui3;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * MainActivity's splash screen (core-splashscreen's installSplashScreen, which R8 inlined into onCreate as
 * SplashScreen.Impl below API 31 and Impl31 from 31 on): apply() installs it before the content is set.
 */
public class SystemBarsLegacy {
    public final Activity activity;

    public SystemBarsLegacy(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        SplashScreen.installSplashScreen(this.activity);
    }
}
