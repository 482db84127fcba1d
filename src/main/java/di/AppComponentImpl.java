/*
 * Holds the application-level object graph as one provider field per binding, all filled in the
 * constructor and never reassigned. Each field comes from C.e_2.t with this component and a number
 * from 0 to 35. Those numbers are the ids that group 0 of SwitchingProvider.get switches on. Its
 * cases read their dependencies back through these same fields on the owning component, so the
 * fields form the shared state that links every binding to the ones it needs.
 */
package di;

import components.RetainedComponentBuilder;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import n.j0_2;

public final class AppComponentImpl extends AppComponent {
    /**
     * Alias of this, handed to RetainedComponentBuilder by retainedComponentBuilder.
     */
    public final AppComponentImpl self = this;
    /**
     * Read by SwitchingProvider whenever a case needs the Context or the Application.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Each q2.c_2 field exposes get(). SwitchingProvider reads these fields on its owner, so a
     * field must already be assigned before any provider that reads it is called; an unassigned
     * final field would still be null and fail with a NullPointerException.
     */
    public final q2.c_2 dataStoreProvider;
    public final q2.c_2 sessionStoreProvider;
    public final q2.c_2 authEventsProvider;
    public final q2.c_2 authInterceptorProvider;
    public final q2.c_2 okHttpClientProvider;
    public final q2.c_2 realtimeClientProvider;
    public final q2.c_2 jsonProvider;
    public final q2.c_2 retrofitProvider;
    public final q2.c_2 cashierApiProvider;
    public final q2.c_2 shiftRemoteSourceProvider;
    public final q2.c_2 appDatabaseProvider;
    public final q2.c_2 localStoreProvider;
    public final q2.c_2 shiftRepositoryProvider;
    public final q2.c_2 hallRemoteSourceProvider;
    public final q2.c_2 hallRepositoryProvider;
    public final q2.c_2 menuRemoteSourceProvider;
    public final q2.c_2 menuRepositoryProvider;
    public final q2.c_2 ordersRemoteSourceProvider;
    public final q2.c_2 ordersRepositoryProvider;
    public final q2.c_2 printQueueProvider;
    public final q2.c_2 tableRepositoryProvider;
    public final q2.c_2 connectivityMonitorProvider;
    public final q2.c_2 offlinePreferencesProvider;
    public final q2.c_2 offlineSyncManagerProvider;
    public final q2.c_2 billingRepositoryProvider;
    public final q2.c_2 syncCoordinatorProvider;
    public final q2.c_2 settingsStoreProvider;
    public final q2.c_2 authRepositoryProvider;
    public final q2.c_2 paymentRepositoryProvider;
    public final q2.c_2 printerConnectionProvider;
    public final q2.c_2 receiptPrinterProvider;
    public final q2.c_2 deviceInfoProvider;
    public final q2.c_2 shiftPreferencesProvider;
    public final q2.c_2 storeRemoteSourceProvider;
    public final q2.c_2 storeRepositoryProvider;
    public final q2.c_2 suppliesRepositoryProvider;

    /**
     * Ids are not in field order. Each field is assigned after every field that its matching
     * SwitchingProvider case reads. For example, syncCoordinatorProvider (0) comes after all
     * eleven providers that case 0 reads, and receiptPrinterProvider (29) comes after
     * settingsStoreProvider, printQueueProvider and printerConnectionProvider (30).
     */
    public AppComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        dataStoreProvider = C.e_2.t(this, 2);
        sessionStoreProvider = C.e_2.t(this, 1);
        authEventsProvider = C.e_2.t(this, 6);
        authInterceptorProvider = C.e_2.t(this, 5);
        okHttpClientProvider = C.e_2.t(this, 4);
        realtimeClientProvider = C.e_2.t(this, 3);
        jsonProvider = C.e_2.t(this, 11);
        retrofitProvider = C.e_2.t(this, 10);
        cashierApiProvider = C.e_2.t(this, 9);
        shiftRemoteSourceProvider = C.e_2.t(this, 8);
        appDatabaseProvider = C.e_2.t(this, 13);
        localStoreProvider = C.e_2.t(this, 12);
        shiftRepositoryProvider = C.e_2.t(this, 7);
        hallRemoteSourceProvider = C.e_2.t(this, 15);
        hallRepositoryProvider = C.e_2.t(this, 14);
        menuRemoteSourceProvider = C.e_2.t(this, 17);
        menuRepositoryProvider = C.e_2.t(this, 16);
        ordersRemoteSourceProvider = C.e_2.t(this, 19);
        ordersRepositoryProvider = C.e_2.t(this, 18);
        printQueueProvider = C.e_2.t(this, 21);
        tableRepositoryProvider = C.e_2.t(this, 20);
        connectivityMonitorProvider = C.e_2.t(this, 22);
        offlinePreferencesProvider = C.e_2.t(this, 24);
        offlineSyncManagerProvider = C.e_2.t(this, 23);
        billingRepositoryProvider = C.e_2.t(this, 25);
        syncCoordinatorProvider = C.e_2.t(this, 0);
        settingsStoreProvider = C.e_2.t(this, 26);
        authRepositoryProvider = C.e_2.t(this, 27);
        paymentRepositoryProvider = C.e_2.t(this, 28);
        printerConnectionProvider = C.e_2.t(this, 30);
        receiptPrinterProvider = C.e_2.t(this, 29);
        deviceInfoProvider = C.e_2.t(this, 31);
        shiftPreferencesProvider = C.e_2.t(this, 32);
        storeRemoteSourceProvider = C.e_2.t(this, 34);
        storeRepositoryProvider = C.e_2.t(this, 33);
        suppliesRepositoryProvider = C.e_2.t(this, 35);
    }

    /**
     * Always returns the shared immutable empty set, so no entries are ever reported.
     */
    @Override
    public final Set getDisableFragmentGetContextFix() {
        return Collections.EMPTY_SET;
    }

    /**
     * A new RetainedComponentBuilder on each call, given this component through self.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(self);
    }

    /**
     * A new n.j0_2 on each call, built with no arguments, so it receives nothing from this
     * component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new j0_2();
    }
}
