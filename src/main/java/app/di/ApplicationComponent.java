/*
 * Builds the application-wide dependency graph. The constructor creates one InstanceProvider for
 * each index from 0 to 57 with MessageFormatter.createProvider, passing itself and the index. It
 * then copies those providers into descriptively named fields. Index 16 lives in databaseProvider,
 * and provideDao reads it to supply the fiscal repository. Builders for retained-activity and
 * service components are created here, and readers such as MainActivityInjector take values
 * straight from the numbered fields.
 */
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

public final class ApplicationComponent extends SingletonComponentBase {
    /**
     * A reference to this component, handed to each retained-component builder.
     */
    public final ApplicationComponent self = this;
    /**
     * The provider for index 16; no provider16 field exists. provideDao casts what it returns to
     * AppDatabase, and appDatabaseProvider names the same object.
     */
    public final InstanceProvider databaseProvider;
    /**
     * In every numbered field, the number in the name equals the index passed to createProvider
     * for it; for example, provider49 is built with index 49.
     */
    public final InstanceProvider provider0;
    public final InstanceProvider provider1;
    public final InstanceProvider provider10;
    public final InstanceProvider provider11;
    public final InstanceProvider provider12;
    public final InstanceProvider provider13;
    public final InstanceProvider provider14;
    public final InstanceProvider provider15;
    public final InstanceProvider provider17;
    public final InstanceProvider provider18;
    public final InstanceProvider provider19;
    public final InstanceProvider provider2;
    public final InstanceProvider provider20;
    public final InstanceProvider provider21;
    public final InstanceProvider provider22;
    public final InstanceProvider provider23;
    public final InstanceProvider provider24;
    public final InstanceProvider provider25;
    public final InstanceProvider provider26;
    public final InstanceProvider provider27;
    public final InstanceProvider provider28;
    public final InstanceProvider provider29;
    public final InstanceProvider provider3;
    public final InstanceProvider provider30;
    public final InstanceProvider provider31;
    public final InstanceProvider provider32;
    public final InstanceProvider provider33;
    public final InstanceProvider provider34;
    public final InstanceProvider provider35;
    public final InstanceProvider provider36;
    public final InstanceProvider provider37;
    public final InstanceProvider provider38;
    public final InstanceProvider provider39;
    public final InstanceProvider provider4;
    public final InstanceProvider provider40;
    public final InstanceProvider provider41;
    public final InstanceProvider provider42;
    public final InstanceProvider provider43;
    public final InstanceProvider provider44;
    public final InstanceProvider provider45;
    public final InstanceProvider provider46;
    public final InstanceProvider provider47;
    public final InstanceProvider provider48;
    public final InstanceProvider provider49;
    public final InstanceProvider provider5;
    public final InstanceProvider provider50;
    public final InstanceProvider provider51;
    public final InstanceProvider provider52;
    public final InstanceProvider provider53;
    public final InstanceProvider provider54;
    public final InstanceProvider provider55;
    public final InstanceProvider provider56;
    public final InstanceProvider provider57;
    public final InstanceProvider provider6;
    public final InstanceProvider provider7;
    public final InstanceProvider provider8;
    public final InstanceProvider provider9;
    /**
     * The names the graph's readers use for the providers above: SwitchingProvider one per index, CashierApp
     * a few of its own. Each is the same provider as the indexed field.
     */
    public final InstanceProvider pageLoaderProvider;
    public final InstanceProvider appStateHolderProvider;
    public final InstanceProvider dataStoreProvider;
    public final InstanceProvider appPreferencesProvider;
    public final InstanceProvider okHttpClientProvider;
    public final InstanceProvider authInterceptorProvider;
    public final InstanceProvider tokenStoreProvider;
    public final InstanceProvider connectivityMonitorProvider;
    public final InstanceProvider syncProvider;
    public final InstanceProvider kassaSocketProvider;
    public final InstanceProvider shiftStoreProvider;
    public final InstanceProvider shiftServiceProvider;
    public final InstanceProvider kassaApiProvider;
    public final InstanceProvider retrofitProvider;
    public final InstanceProvider jsonProvider;
    public final InstanceProvider snapshotCacheProvider;
    public final InstanceProvider tableStoreProvider;
    public final InstanceProvider tablesRepositoryProvider;
    public final InstanceProvider menuStoreProvider;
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
    public final InstanceProvider shiftSyncProvider;
    public final InstanceProvider appDependenciesProvider;
    public final InstanceProvider paymentSettingsHolderProvider;
    public final InstanceProvider terminalRepositoryProvider;
    public final InstanceProvider printerDiscoveryProvider;
    public final InstanceProvider storeServiceProvider;
    public final InstanceProvider storeRepositoryProvider;
    public final InstanceProvider apiHolderProvider;
    public final InstanceProvider appDatabaseProvider;
    /**
     * instancesProvider, appSettingsProvider and intentSyncProvider each repeat a provider that an
     * earlier name here already holds, so two names share one provider in each case.
     */
    public final InstanceProvider instancesProvider;
    public final InstanceProvider appSettingsProvider;
    public final InstanceProvider intentSyncProvider;
    /**
     * applicationContextModule and contextModule both hold the module passed to the constructor.
     */
    public final ApplicationContextModule applicationContextModule;
    public final ApplicationContextModule contextModule;

    /**
     * The alias block reads the numbered fields by simple name. Java rejects reading a blank final
     * field before it is definitely assigned, so every createProvider line must stay above the
     * aliases. The createProvider calls themselves run in no numeric order, and the constructor
     * calls get on none of the providers.
     */
    public ApplicationComponent(ApplicationContextModule applicationContextModule) {
        this.contextModule = applicationContextModule;
        this.provider2 = MessageFormatter.createProvider(this, 2);
        this.provider1 = MessageFormatter.createProvider(this, 1);
        this.provider3 = MessageFormatter.createProvider(this, 3);
        this.provider6 = MessageFormatter.createProvider(this, 6);
        this.provider7 = MessageFormatter.createProvider(this, 7);
        this.provider5 = MessageFormatter.createProvider(this, 5);
        this.provider4 = MessageFormatter.createProvider(this, 4);
        this.provider0 = MessageFormatter.createProvider(this, 0);
        this.provider9 = MessageFormatter.createProvider(this, 9);
        this.provider14 = MessageFormatter.createProvider(this, 14);
        this.provider13 = MessageFormatter.createProvider(this, 13);
        this.provider12 = MessageFormatter.createProvider(this, 12);
        this.provider11 = MessageFormatter.createProvider(this, 11);
        // Index 16 goes to databaseProvider instead of a numbered field; keep this index and field
        // together if the line moves.
        this.databaseProvider = MessageFormatter.createProvider(this, 16);
        this.provider15 = MessageFormatter.createProvider(this, 15);
        this.provider10 = MessageFormatter.createProvider(this, 10);
        this.provider18 = MessageFormatter.createProvider(this, 18);
        this.provider17 = MessageFormatter.createProvider(this, 17);
        this.provider20 = MessageFormatter.createProvider(this, 20);
        this.provider21 = MessageFormatter.createProvider(this, 21);
        this.provider19 = MessageFormatter.createProvider(this, 19);
        this.provider23 = MessageFormatter.createProvider(this, 23);
        this.provider22 = MessageFormatter.createProvider(this, 22);
        this.provider25 = MessageFormatter.createProvider(this, 25);
        this.provider27 = MessageFormatter.createProvider(this, 27);
        this.provider26 = MessageFormatter.createProvider(this, 26);
        this.provider31 = MessageFormatter.createProvider(this, 31);
        this.provider30 = MessageFormatter.createProvider(this, 30);
        this.provider29 = MessageFormatter.createProvider(this, 29);
        this.provider28 = MessageFormatter.createProvider(this, 28);
        this.provider24 = MessageFormatter.createProvider(this, 24);
        this.provider32 = MessageFormatter.createProvider(this, 32);
        this.provider35 = MessageFormatter.createProvider(this, 35);
        this.provider34 = MessageFormatter.createProvider(this, 34);
        this.provider36 = MessageFormatter.createProvider(this, 36);
        this.provider33 = MessageFormatter.createProvider(this, 33);
        this.provider37 = MessageFormatter.createProvider(this, 37);
        this.provider38 = MessageFormatter.createProvider(this, 38);
        this.provider39 = MessageFormatter.createProvider(this, 39);
        this.provider40 = MessageFormatter.createProvider(this, 40);
        this.provider43 = MessageFormatter.createProvider(this, 43);
        this.provider44 = MessageFormatter.createProvider(this, 44);
        this.provider42 = MessageFormatter.createProvider(this, 42);
        this.provider45 = MessageFormatter.createProvider(this, 45);
        this.provider41 = MessageFormatter.createProvider(this, 41);
        this.provider46 = MessageFormatter.createProvider(this, 46);
        this.provider8 = MessageFormatter.createProvider(this, 8);
        this.provider47 = MessageFormatter.createProvider(this, 47);
        this.provider48 = MessageFormatter.createProvider(this, 48);
        this.provider49 = MessageFormatter.createProvider(this, 49);
        this.provider50 = MessageFormatter.createProvider(this, 50);
        this.provider51 = MessageFormatter.createProvider(this, 51);
        this.provider52 = MessageFormatter.createProvider(this, 52);
        this.provider53 = MessageFormatter.createProvider(this, 53);
        this.provider54 = MessageFormatter.createProvider(this, 54);
        this.provider56 = MessageFormatter.createProvider(this, 56);
        this.provider55 = MessageFormatter.createProvider(this, 55);
        this.provider57 = MessageFormatter.createProvider(this, 57);
        // The readers' names, bound once every provider exists.
        this.pageLoaderProvider = provider0;
        this.appStateHolderProvider = provider1;
        this.dataStoreProvider = provider2;
        this.appPreferencesProvider = provider3;
        this.okHttpClientProvider = provider4;
        this.authInterceptorProvider = provider5;
        this.tokenStoreProvider = provider6;
        this.connectivityMonitorProvider = provider7;
        this.syncProvider = provider8;
        this.kassaSocketProvider = provider9;
        this.shiftStoreProvider = provider10;
        this.shiftServiceProvider = provider11;
        this.kassaApiProvider = provider12;
        this.retrofitProvider = provider13;
        this.jsonProvider = provider14;
        this.snapshotCacheProvider = provider15;
        this.tableStoreProvider = provider17;
        this.tablesRepositoryProvider = provider18;
        this.menuStoreProvider = provider19;
        this.menuRepositoryProvider = provider20;
        this.printerSettingsProvider = provider21;
        this.ordersStoreProvider = provider22;
        this.settingsRemoteSourceProvider = provider23;
        this.orderStoreProvider = provider24;
        this.orderPrintCacheProvider = provider25;
        this.outboxSyncProvider = provider26;
        this.hybridLogicalClockProvider = provider27;
        this.printRouterProvider = provider28;
        this.receiptPrinterProvider = provider29;
        this.printSpoolerProvider = provider30;
        this.bluetoothPrinterProvider = provider31;
        this.deviceConfigStoreProvider = provider32;
        this.fiscalHeartbeatServiceProvider = provider33;
        this.cashierRepositoryProvider = provider34;
        this.fiscalDeviceSettingsProvider = provider35;
        this.fiscalCommandRunnerProvider = provider36;
        this.kitchenTicketPrinterProvider = provider37;
        this.kitchenTicketSenderProvider = provider38;
        this.kitchenReceiptServiceProvider = provider39;
        this.toneAlertPlayerProvider = provider40;
        this.fiscalCoordinatorProvider = provider41;
        this.fiscalReceiptSenderProvider = provider42;
        this.fiscalTaskProcessorProvider = provider43;
        this.fiscalIntentHandlerProvider = provider44;
        this.fiscalReporterProvider = provider45;
        this.fiscalTaskHandlerProvider = provider46;
        this.prunerProvider = provider47;
        this.printKeepAliveProvider = provider48;
        this.displayControllerProvider = provider49;
        this.shiftSyncProvider = provider50;
        this.appDependenciesProvider = provider51;
        this.paymentSettingsHolderProvider = provider52;
        this.terminalRepositoryProvider = provider53;
        this.printerDiscoveryProvider = provider54;
        this.storeServiceProvider = provider55;
        this.storeRepositoryProvider = provider56;
        this.apiHolderProvider = provider57;
        // The only other name for index 16.
        this.appDatabaseProvider = databaseProvider;
        // instancesProvider is a second name for provider0, so it and pageLoaderProvider return
        // whatever provider0 returns. Likewise, appSettingsProvider shares provider21 with
        // printerSettingsProvider, and intentSyncProvider shares provider33 with
        // fiscalHeartbeatServiceProvider.
        this.instancesProvider = provider0;
        this.appSettingsProvider = provider21;
        this.intentSyncProvider = provider33;
        // This is the same object stored in contextModule at the top of the constructor.
        this.applicationContextModule = applicationContextModule;
    }

    /**
     * Gets the database from index 16 and returns its fiscalIntentDao. The cast throws
     * ClassCastException if index 16 yields another type, and Intrinsics.checkNotNullParameter
     * throws on a null database with "db" in its message. The repository then goes through
     * checkProvidesNotNull before it is returned. Every call asks databaseProvider again instead
     * of keeping the result.
     */
    public static FiscalRepository provideDao(ApplicationComponent applicationComponent) {
        AppDatabase database = (AppDatabase) applicationComponent.databaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "db");
        FiscalRepository fiscalRepositorySnapshotDao = database.fiscalIntentDao();
        CashierComposables.checkProvidesNotNull(fiscalRepositorySnapshotDao);
        return fiscalRepositorySnapshotDao;
    }

    /** The fiscal journal under the name the graph's cases read it by. */
    public static FiscalRepository fiscalDao(ApplicationComponent applicationComponent) {
        // Delegates with no extra step, so both names give the same result and the same failures.
        return provideDao(applicationComponent);
    }

    @Override 
    public Set getDisableFragmentGetContextFix() {
        return Collections.EMPTY_SET;
    }

    @Override 
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        ActivityRetainedComponentBuilderImpl builder = new ActivityRetainedComponentBuilderImpl();
        builder.applicationComponent = this.self;
        return builder;
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(7, false);
    }
}
