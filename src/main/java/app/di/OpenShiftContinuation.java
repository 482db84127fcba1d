/*
 * Serves the Hilt view-model factories for one activity: a fixed set of view-model class names and
 * a builder for their view-model component. Both the application component and the
 * activity-retained parent come in through the constructor and are passed on unchanged.
 * getHiltInternalFactoryFactory calls the other two getters, so each call gets a new key map and a
 * new builder.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import app.inject.ClassKeyMap;

/**
 * MainActivity's activity component: MainActivityInjector takes the application component from it, and the
 * Hilt view-model factories (hiltViewModel in the screens) take the keys of the view models the graph can
 * build and a builder of their view-model component.
 */
public final class OpenShiftContinuation implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        MainActivityEntryPoint {
    public final ApplicationComponent applicationComponent;
    /**
     * The parent this component was built by. It is handed, together with the application
     * component, to every view-model component builder made here.
     */
    public final EnsureScheduledContinuation retainedComponent;

    public OpenShiftContinuation(ApplicationComponent applicationComponent, EnsureScheduledContinuation retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    /** The view models ViewModelMapImpl provides, by class name. */
    @Override
    public Map getViewModelKeys() {
        // LinkedHashMap keeps the names in the order listed. The map is built again on every call,
        // so no two callers ever receive the same instance.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        // Twenty names, held only as strings: nothing links them to the classes, so renaming or
        // moving a view model class means changing its entry here too.
        for (String name : new String[] {"ru.bravevio.cashier.navigation.AuthGateViewModel",
                "ru.bravevio.cashier.navigation.BillingNoticeViewModel", "ru.bravevio.cashier.debug.DebugLaunchViewModel",
                "ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel",
                "ru.bravevio.cashier.navigation.FiscalNoticeViewModel",
                "ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel",
                "ru.bravevio.cashier.navigation.FiscalRefundViewModel", "ru.bravevio.cashier.features.settings.FiscalViewModel",
                "ru.bravevio.cashier.features.hall.HallViewModel", "ru.bravevio.cashier.features.login.LoginViewModel",
                "ru.bravevio.cashier.features.settings.MenuBoardViewModel",
                "ru.bravevio.cashier.navigation.OfflineStatusViewModel", "ru.bravevio.cashier.features.orders.OrdersViewModel",
                "ru.bravevio.cashier.features.payment.PaymentViewModel", "ru.bravevio.cashier.navigation.PrintStatusViewModel",
                "ru.bravevio.cashier.features.settings.SettingsViewModel", "ru.bravevio.cashier.features.shift.ShiftViewModel",
                "ru.bravevio.cashier.features.store.StoreViewModel", "ru.bravevio.cashier.features.supplies.SuppliesViewModel",
                "ru.bravevio.cashier.features.table.TableDetailViewModel"}) {
            // Every value is TRUE; an entry's presence is what records the name.
            keys.put(name, Boolean.TRUE);
        }
        return new ClassKeyMap(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call, each one given this component's same application component
        // and retained parent.
        return new ViewModelComponentBuilderImpl(this.applicationComponent, this.retainedComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both getters, so each factory-factory gets its own freshly built key map and its
        // own view-model component builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                getViewModelComponentBuilder());
    }
}
