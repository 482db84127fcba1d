package app.di;

import app.builders.ActivityRetainedComponentBuilderImpl;

import app.format.CashierComposables;

import app.inject.InstanceProvider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import app.text.MessageFormatter;

import app.support.ServiceComponentBuilderImpl;

import app.payments.FiscalRepository;

import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.core.data.AppDatabase;

/**
 * Application-wide Hilt component. Each field holds the provider built for one integer index, and
 * other classes read these fields directly, so a field's index must stay paired with the type its
 * readers cast to.
 */
public final class ApplicationComponent extends SingletonComponentBase {
    /**
     * Kept so builders created here hold a reference back to this exact component instance.
     */
    public final ApplicationComponent self = this;
    /**
     * Built with index 16. There is no provider16 field, so the database is reached only through
     * this field.
     */
    public final InstanceProvider appDatabaseProvider;
    public final InstanceProvider pageLoaderProvider;
    public final InstanceProvider appStateHolderProvider;
    public final InstanceProvider shiftStoreProvider;
    public final InstanceProvider shiftServiceProvider;
    public final InstanceProvider kassaApiProvider;
    public final InstanceProvider retrofitProvider;
    public final InstanceProvider jsonProvider;
    public final InstanceProvider snapshotCacheProvider;
    public final InstanceProvider tableStoreProvider;
    public final InstanceProvider tablesRepositoryProvider;
    public final InstanceProvider menuStoreProvider;
    public final InstanceProvider dataStoreProvider;
    public final InstanceProvider menuRepositoryProvider;
    public final InstanceProvider printerSettingsProvider;
    public final InstanceProvider ordersStoreProvider;
    public final InstanceProvider settingsRemoteSourceProvider;
    public final InstanceProvider orderStoreProvider;
    public final InstanceProvider orderPrintCacheProvider;
    public final InstanceProvider outboxSyncProvider;
    public final InstanceProvider hybridLogicalClockProvider;
    public final InstanceProvider printRouterProvider;
    public final InstanceProvider receiptPrinterProvider;
    public final InstanceProvider appPreferencesProvider;
    public final InstanceProvider printSpoolerProvider;
    public final InstanceProvider bluetoothPrinterProvider;
    public final InstanceProvider deviceConfigStoreProvider;
    public final InstanceProvider fiscalHeartbeatServiceProvider;
    public final InstanceProvider cashierRepositoryProvider;
    public final InstanceProvider fiscalDeviceSettingsProvider;
    public final InstanceProvider fiscalCommandRunnerProvider;
    public final InstanceProvider kitchenTicketPrinterProvider;
    public final InstanceProvider kitchenTicketSenderProvider;
    public final InstanceProvider kitchenReceiptServiceProvider;
    public final InstanceProvider okHttpClientProvider;
    public final InstanceProvider toneAlertPlayerProvider;
    public final InstanceProvider fiscalCoordinatorProvider;
    public final InstanceProvider fiscalReceiptSenderProvider;
    public final InstanceProvider fiscalTaskProcessorProvider;
    public final InstanceProvider fiscalIntentHandlerProvider;
    public final InstanceProvider fiscalReporterProvider;
    public final InstanceProvider fiscalTaskHandlerProvider;
    public final InstanceProvider prunerProvider;
    public final InstanceProvider printKeepAliveProvider;
    public final InstanceProvider displayControllerProvider;
    public final InstanceProvider authInterceptorProvider;
    public final InstanceProvider shiftSyncProvider;
    public final InstanceProvider appDependenciesProvider;
    public final InstanceProvider paymentSettingsHolderProvider;
    public final InstanceProvider terminalRepositoryProvider;
    public final InstanceProvider printerDiscoveryProvider;
    public final InstanceProvider storeServiceProvider;
    public final InstanceProvider storeRepositoryProvider;
    public final InstanceProvider apiHolderProvider;
    public final InstanceProvider tokenStoreProvider;
    public final InstanceProvider connectivityMonitorProvider;
    public final InstanceProvider syncProvider;
    public final InstanceProvider kassaSocketProvider;
    /**
     * Supplied by the caller and stored before any provider is created, so it is already set by
     * the time the first provider receives this component.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Each provider is created with a reference to this not-yet-finished component. The
     * construction order here is the order the fields get assigned, not the order of the indices.
     */
    public ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.dataStoreProvider = MessageFormatter.createProvider(this, 2);
        this.appStateHolderProvider = MessageFormatter.createProvider(this, 1);
        this.appPreferencesProvider = MessageFormatter.createProvider(this, 3);
        this.tokenStoreProvider = MessageFormatter.createProvider(this, 6);
        this.connectivityMonitorProvider = MessageFormatter.createProvider(this, 7);
        this.authInterceptorProvider = MessageFormatter.createProvider(this, 5);
        this.okHttpClientProvider = MessageFormatter.createProvider(this, 4);
        this.pageLoaderProvider = MessageFormatter.createProvider(this, 0);
        this.kassaSocketProvider = MessageFormatter.createProvider(this, 9);
        this.jsonProvider = MessageFormatter.createProvider(this, 14);
        this.retrofitProvider = MessageFormatter.createProvider(this, 13);
        this.kassaApiProvider = MessageFormatter.createProvider(this, 12);
        this.shiftServiceProvider = MessageFormatter.createProvider(this, 11);
        // Index 16 goes to databaseProvider; provideDao reads its value and casts it to
        // AppDatabase.
        this.appDatabaseProvider = MessageFormatter.createProvider(this, 16);
        this.snapshotCacheProvider = MessageFormatter.createProvider(this, 15);
        this.shiftStoreProvider = MessageFormatter.createProvider(this, 10);
        this.tablesRepositoryProvider = MessageFormatter.createProvider(this, 18);
        this.tableStoreProvider = MessageFormatter.createProvider(this, 17);
        this.menuRepositoryProvider = MessageFormatter.createProvider(this, 20);
        this.printerSettingsProvider = MessageFormatter.createProvider(this, 21);
        this.menuStoreProvider = MessageFormatter.createProvider(this, 19);
        this.settingsRemoteSourceProvider = MessageFormatter.createProvider(this, 23);
        this.ordersStoreProvider = MessageFormatter.createProvider(this, 22);
        this.orderPrintCacheProvider = MessageFormatter.createProvider(this, 25);
        this.hybridLogicalClockProvider = MessageFormatter.createProvider(this, 27);
        this.outboxSyncProvider = MessageFormatter.createProvider(this, 26);
        this.bluetoothPrinterProvider = MessageFormatter.createProvider(this, 31);
        this.printSpoolerProvider = MessageFormatter.createProvider(this, 30);
        this.receiptPrinterProvider = MessageFormatter.createProvider(this, 29);
        this.printRouterProvider = MessageFormatter.createProvider(this, 28);
        this.orderStoreProvider = MessageFormatter.createProvider(this, 24);
        this.deviceConfigStoreProvider = MessageFormatter.createProvider(this, 32);
        this.fiscalDeviceSettingsProvider = MessageFormatter.createProvider(this, 35);
        this.cashierRepositoryProvider = MessageFormatter.createProvider(this, 34);
        this.fiscalCommandRunnerProvider = MessageFormatter.createProvider(this, 36);
        this.fiscalHeartbeatServiceProvider = MessageFormatter.createProvider(this, 33);
        this.kitchenTicketPrinterProvider = MessageFormatter.createProvider(this, 37);
        this.kitchenTicketSenderProvider = MessageFormatter.createProvider(this, 38);
        this.kitchenReceiptServiceProvider = MessageFormatter.createProvider(this, 39);
        this.toneAlertPlayerProvider = MessageFormatter.createProvider(this, 40);
        this.fiscalTaskProcessorProvider = MessageFormatter.createProvider(this, 43);
        this.fiscalIntentHandlerProvider = MessageFormatter.createProvider(this, 44);
        this.fiscalReceiptSenderProvider = MessageFormatter.createProvider(this, 42);
        this.fiscalReporterProvider = MessageFormatter.createProvider(this, 45);
        this.fiscalCoordinatorProvider = MessageFormatter.createProvider(this, 41);
        this.fiscalTaskHandlerProvider = MessageFormatter.createProvider(this, 46);
        this.syncProvider = MessageFormatter.createProvider(this, 8);
        this.prunerProvider = MessageFormatter.createProvider(this, 47);
        this.printKeepAliveProvider = MessageFormatter.createProvider(this, 48);
        this.displayControllerProvider = MessageFormatter.createProvider(this, 49);
        this.shiftSyncProvider = MessageFormatter.createProvider(this, 50);
        this.appDependenciesProvider = MessageFormatter.createProvider(this, 51);
        this.paymentSettingsHolderProvider = MessageFormatter.createProvider(this, 52);
        this.terminalRepositoryProvider = MessageFormatter.createProvider(this, 53);
        this.printerDiscoveryProvider = MessageFormatter.createProvider(this, 54);
        this.storeRepositoryProvider = MessageFormatter.createProvider(this, 56);
        this.storeServiceProvider = MessageFormatter.createProvider(this, 55);
        this.apiHolderProvider = MessageFormatter.createProvider(this, 57);
    }

    /**
     * Obtains the AppDatabase from databaseProvider and returns its snapshotDao() as a
     * FiscalRepository. Fails at once if either the database or the DAO is null, rather than
     * handing a null to dependents.
     */
    public static FiscalRepository provideDao(ApplicationComponent applicationComponent) {
        // The cast requires provider index 16 to yield an AppDatabase; anything else throws
        // ClassCastException here.
        AppDatabase database = (AppDatabase) applicationComponent.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        // The DAO comes from the database obtained on this call.
        FiscalRepository fiscalRepositorySnapshotDao = database.snapshotDao();
        CashierComposables.checkProvidesNotNull(fiscalRepositorySnapshotDao);
        return fiscalRepositorySnapshotDao;
    }

    /**
     * An empty set: no fragment is listed here.
     */
    @Override 
    public Set getDisableFragmentGetContextFix() {
        return Collections.EMPTY_SET;
    }

    /**
     * Each call returns a new builder bound to this component.
     */
    @Override 
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        ActivityRetainedComponentBuilderImpl builder = new ActivityRetainedComponentBuilderImpl();
        builder.applicationComponent = this.self;
        return builder;
    }

    /**
     * Each call creates a new builder. The arguments 7 and false are passed as they stand.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(7, false);
    }
}
