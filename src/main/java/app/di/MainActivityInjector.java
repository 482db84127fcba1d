/*
 * Fills MainActivity's customerDisplay and appSettings fields from the application graph, at most
 * once per activity instance.
 */
package app.di;

import app.activity.HostActivity;

import app.context.ContextAvailableListener;

import app.display.DisplayController;

import dagger.hilt.internal.UnsafeCasts;

import ru.bravevio.cashier.MainActivity;

import ru.bravevio.cashier.features.settings.PrinterSettings;

public final class MainActivityInjector implements ContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The injected flag is set before any lookup, so a second call returns at once, even if the
     * first call threw partway through.
     */
    @Override 
    public void injectMembers(HostActivity host) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.injected) {
            return;
        }
        mainActivity.injected = true;
        // The generated component is cast first to MainActivityEntryPoint and then to
        // OpenShiftContinuation, so it must be both types or a ClassCastException follows.
        MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) mainActivity.generatedComponent();
        MainActivity mainActivity2 = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
        ApplicationComponent applicationComponent = ((OpenShiftContinuation) entryPoint).applicationComponent;
        // provider49 and provider21 are the providers ApplicationComponent also names
        // displayControllerProvider and printerSettingsProvider.
        mainActivity2.customerDisplay = (DisplayController) applicationComponent.provider49.get();
        mainActivity2.appSettings = (PrinterSettings) applicationComponent.provider21.get();
    }
}
