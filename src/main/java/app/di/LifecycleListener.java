package app.di;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.logging.AppLogger;
import app.logging.LogCategory;

import ru.bravevio.cashier.CashierApp;

/** CashierApp's observer of the process lifecycle: it logs when the till comes to the foreground and leaves it. */
public final class LifecycleListener implements DefaultLifecycleObserver {
    public final CashierApp app;

    public LifecycleListener(CashierApp app) {
        this.app = app;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AppLogger.info("App in foreground", LogCategory.LIFECYCLE);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        AppLogger.info("App in background", LogCategory.LIFECYCLE);
    }
}
