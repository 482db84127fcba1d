/*
 * Builds each object of the application graph on demand, choosing what to build from two ints
 * fixed at construction: group 0 selects the bindings whose ids AppComponentImpl assigns, and any
 * other group selects view models. get() constructs the requested object and fetches each
 * dependency by calling get() on the matching provider field of the owning AppComponentImpl. One
 * request can therefore walk down a chain, for example SyncCoordinator to ShiftRepository to
 * ShiftRemoteSource to CashierApi to T_2 to OkHttpClient to AuthInterceptor to SessionStore to the
 * data store. Nothing is cached in this class, and an id outside its group's range raises
 * AssertionError.
 */
package di;

import A1.D_2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import auth.AuthRepository;

import billing.BillingRepository;
import billing.StoreRemoteSource;
import app.store.StoreRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dao.LocalStoreDao;
import dao.PendingOperationDao;
import dao.TableDao;

import device.DeviceInfo;

import hall.HallRemoteSource;
import hall.HallRepository;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l1.y_2;

import l3.S_2;
import l3.T_2;

import menu.MenuRemoteSource;
import menu.MenuRepository;

import n.j0_2;

import network.AuthInterceptor;
import app.network.CashierApi;
import network.ConnectivityMonitor;
import network.JsonConfig;

import offline.OfflinePreferences;
import offline.OfflineSyncManager;
import app.sync.SyncCoordinator;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import orders.ContextLambda;
import orders.OrdersRemoteSource;
import orders.OrdersRepository;

import payment.PaymentRepository;

import preferences.ShiftPreferences;

import printing.PrintQueue;
import printing.PrinterConnection;
import printing.ReceiptPrinter;

import R2.B_2;
import R2.K_2;
import R2.s0_2;

import ru.bravevio.cashier.core.data.AppDatabase;
import ru.bravevio.cashier.core.realtime.RealtimeClient;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.SettingsStore;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;
import ru.bravevio.cashier.features.table.TableDetailViewModel;
import ru.bravevio.cashier.features.table.TableRepository;
import ru.bravevio.cashier.navigation.AuthGateViewModel;
import ru.bravevio.cashier.navigation.BillingNoticeViewModel;
import ru.bravevio.cashier.navigation.OfflineStatusViewModel;

import session.AuthEvents;
import session.SessionStore;

import shift.ShiftRemoteSource;
import shift.ShiftRepository;

import storage.LocalStore;

import supplies.SuppliesRepository;

public final class SwitchingProvider implements q2.c_2 {
    /**
     * 0 selects the binding switch and every other value selects the view-model switch; no other
     * value is checked.
     */
    public final int groupId;
    /**
     * Source of every dependency. Its provider fields are final values set in its constructor, so
     * get() must not run before that constructor has finished.
     */
    public final AppComponentImpl component;
    /**
     * Case number inside the selected group: 0 to 35 for group 0 and 0 to 11 otherwise.
     */
    public final int providerId;

    /**
     * Arguments arrive as component, providerId, groupId, which differs from the field order, so
     * callers pass the case number second and the group last.
     */
    public SwitchingProvider(AppComponentImpl component, int providerId, int groupId) {
        this.groupId = groupId;
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Apart from case 11 of group 0, which returns the static JsonConfig.json, every branch
     * creates a new object on each call. Case 9 makes a new proxy and case 2 a new job, scope and
     * store; only the dependencies fetched through the owner's fields can be shared.
     */
    @Override
    public final Object get() {
        int group = groupId;
        int id = providerId;
        AppComponentImpl owner = component;
        // group 0 builds singleton bindings, any other group builds view models
        switch (group) {
            // Results here are typed Object, so a wrong type only shows up later as a
            // ClassCastException where a caller casts, as the casts inside this method do.
            case 0:
                {
                    Object instance;
                    switch (id) {
                        // SyncCoordinator takes eleven dependencies, fetched in
                        // constructor-argument order. Each get() may build its own chain first, so
                        // this case reaches most of the graph, including the database via
                        // LocalStore, the HTTP client via RealtimeClient and the data store via
                        // SessionStore.
                        case 0:
                            {
                                SessionStore sessionStore = (SessionStore) owner.sessionStoreProvider.get();
                                RealtimeClient realtimeClient = (RealtimeClient) owner.realtimeClientProvider.get();
                                ShiftRepository shiftRepository = (ShiftRepository) owner.shiftRepositoryProvider.get();
                                HallRepository hallRepository = (HallRepository) owner.hallRepositoryProvider.get();
                                MenuRepository menuRepository = (MenuRepository) owner.menuRepositoryProvider.get();
                                OrdersRepository ordersRepository = (OrdersRepository) owner.ordersRepositoryProvider.get();
                                TableRepository tableRepository = (TableRepository) owner.tableRepositoryProvider.get();
                                LocalStore localStore = (LocalStore) owner.localStoreProvider.get();
                                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) owner.connectivityMonitorProvider.get();
                                OfflineSyncManager offlineSyncManager = (OfflineSyncManager) owner.offlineSyncManagerProvider.get();
                                BillingRepository billingRepository = (BillingRepository) owner.billingRepositoryProvider.get();
                                instance = new SyncCoordinator(sessionStore, realtimeClient, shiftRepository, hallRepository,
                                        menuRepository, ordersRepository, tableRepository, localStore, connectivityMonitor,
                                        offlineSyncManager, billingRepository);
                                break;
                            }
                        // The value is cast to l1.f. When dataStoreProvider is backed by case 2,
                        // which returns a p1.d_2, that type must be assignable to l1.f or this
                        // cast throws ClassCastException. Cases 24, 26 and 32 rely on the same
                        // cast.
                        case 1:
                            {
                                l1.f dataStore = (l1.f) owner.dataStoreProvider.get();
                                instance = new SessionStore(dataStore);
                                break;
                            }
                        // Builds the preferences data store from the application context: a file
                        // producer over the context, storage wrapped around it, a handler, a
                        // migration list and a scope. All of them are created anew on every call,
                        // so two calls give two separate stores, each with its own scope.
                        case 2:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule);
                                G2.l_2.e(context, "ctx");
                                // A new job on each call, which the scope built below joins with
                                // Y2.d_2.f through d0.h_2.r before B_2.a turns the result into the
                                // scope.
                                s0_2 supervisorJob = B_2.c();
                                Y2.e_2 dispatcher = K_2.a;
                                W2.c_2 scope = B_2.a(d0.h_2.r(supervisorJob, Y2.d_2.f));
                                // The file producer captures the context. n1.f receives it wrapped
                                // in an A1.B_2, together with j3.s_2.a.
                                ContextLambda fileProducer = new ContextLambda(8, context);
                                n1.f storage = new n1.f(j3.s_2.a, new A1.B_2(29, fileProducer));
                                D_2 handler = new D_2(26);
                                java.util.List migrationValue = t2.v_2.d;
                                // Migrations come from c3.h_2.q applied to a single A.b_2 built on
                                // t2.v_2.d.
                                List migrations = c3.h_2.q(new A.b_2(25, migrationValue, null));
                                // y_2 joins storage, migrations, handler and scope, in that
                                // argument order.
                                y_2 dataStore = new y_2(storage, migrations, handler, scope);
                                // The y_2 is wrapped in one p1.d_2, which is wrapped in a second
                                // p1.d_2; the outer one is the value returned.
                                p1.d_2 preferencesStore = new p1.d_2(dataStore);
                                instance = new p1.d_2(preferencesStore);
                                break;
                            }
                        case 3:
                            {
                                // RealtimeClient gets the client from okHttpClientProvider, and
                                // with it the auth interceptor, cache, timeouts and ping interval
                                // configured in case 4.
                                OkHttpClient client = (OkHttpClient) owner.okHttpClientProvider.get();
                                instance = new RealtimeClient(client);
                                break;
                            }
                        case 4:
                            {
                                // Fetching the auth interceptor here also builds the session store
                                // and auth events it needs, so creating the HTTP client always
                                // pulls in the data store.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule);
                                AuthInterceptor authInterceptor = (AuthInterceptor) owner.authInterceptorProvider.get();
                                G2.l_2.e(context, "ctx");
                                G2.l_2.e(authInterceptor, "authInterceptor");
                                // At level NONE the logging interceptor writes nothing, so traffic
                                // passes through it unlogged.
                                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                                interceptor.level(HttpLoggingInterceptor.Level.NONE);
                                File cacheDir = context.getCacheDir();
                                File file = new File(cacheDir, "http_cache");
                                // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB response cache kept
                                // in the http_cache folder under the app's cache directory.
                                Cache cache = new Cache(file, 10485760L);
                                // Application interceptors run in the order they are added. The
                                // auth interceptor therefore handles each request before the
                                // logging interceptor, which sees the request as the auth
                                // interceptor left it.
                                OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache)
                                        .addInterceptor(authInterceptor).addInterceptor(interceptor);
                                // Timeouts in seconds: 15 to connect, 30 per read, and 60 for the
                                // whole call including retries and redirects. Pings every 30
                                // seconds check HTTP/2 and web socket connections, and
                                // retryOnConnectionFailure lets the client retry after a
                                // connection failure.
                                TimeUnit unit = TimeUnit.SECONDS;
                                instance = builder.connectTimeout(15L, unit).readTimeout(30L, unit).callTimeout(60L, unit)
                                        .pingInterval(30L, unit).retryOnConnectionFailure(true).build();
                                d0.b_2.L(instance);
                                break;
                            }
                        case 5:
                            {
                                // Every request sent through the client built in case 4 passes
                                // this interceptor, which is built from the session store and the
                                // auth events.
                                SessionStore sessionStore = (SessionStore) owner.sessionStoreProvider.get();
                                AuthEvents authEvents = (AuthEvents) owner.authEventsProvider.get();
                                instance = new AuthInterceptor(sessionStore, authEvents);
                                break;
                            }
                        case 6:
                            // Takes no arguments. Both AuthInterceptor (case 5) and
                            // AuthGateViewModel read it through authEventsProvider.
                            instance = new AuthEvents();
                            break;
                        case 7:
                            {
                                // Each repository here, like those in cases 14, 16 and 18, pairs
                                // its remote source with LocalStore, which in turn pulls in the
                                // database through case 12.
                                ShiftRemoteSource remoteSource = (ShiftRemoteSource) owner.shiftRemoteSourceProvider.get();
                                LocalStore localStore = (LocalStore) owner.localStoreProvider.get();
                                instance = new ShiftRepository(remoteSource, localStore);
                                break;
                            }
                        case 8:
                            {
                                // Remote sources in cases 8, 15, 17, 19 and 34, and the
                                // repositories in cases 25 and 35, take CashierApi straight from
                                // cashierApiProvider.
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                instance = new ShiftRemoteSource(api);
                                break;
                            }
                        case 9:
                            {
                                // Creates the CashierApi implementation as a dynamic proxy, after
                                // checking that CashierApi and every interface above it have no
                                // type parameters.
                                T_2 retrofit = (T_2) owner.retrofitProvider.get();
                                G2.l_2.e(retrofit, "retrofit");
                                // Proxy.newProxyInstance can only implement interfaces, so a class
                                // is rejected here with IllegalArgumentException before any proxy
                                // is attempted.
                                if (!CashierApi.class.isInterface()) {
                                    throw new IllegalArgumentException("API declarations must be interfaces.");
                                }
                                // Breadth-first walk over CashierApi and every interface it
                                // extends, directly or indirectly; the deque starts with one entry
                                // and grows as getInterfaces adds parents.
                                ArrayDeque interfaces = new ArrayDeque<>(1);
                                interfaces.add(CashierApi.class);
                                while (!interfaces.isEmpty()) {
                                    Class candidate = (Class) interfaces.removeFirst();
                                    // Example: if CashierApi extended a generic interface X<T>,
                                    // the walk would pop CashierApi (no type parameters) and queue
                                    // X. It would then pop X and throw, naming X and adding that
                                    // it is an interface of CashierApi. A generic CashierApi
                                    // itself gets the message without that suffix.
                                    if (candidate.getTypeParameters().length != 0) {
                                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                                        builder.append(candidate.getName());
                                        if (candidate != CashierApi.class) {
                                            builder.append(" which is an interface of ");
                                            builder.append(CashierApi.class.getName());
                                        }
                                        String message = builder.toString();
                                        throw new IllegalArgumentException(message);
                                    }
                                    // An interface reached through two parents is queued and
                                    // checked twice. The walk still ends, because interface
                                    // hierarchies cannot contain cycles.
                                    Collections.addAll(interfaces, candidate.getInterfaces());
                                }
                                // S_2 is the InvocationHandler, so every method called on the
                                // proxy, including equals, hashCode and toString, is routed to it
                                // with the T_2 instance it was built with.
                                Object proxy = Proxy.newProxyInstance(CashierApi.class.getClassLoader(), new Class[]{CashierApi.class},
                                        new S_2(retrofit));
                                G2.l_2.d(proxy, "create(...)");
                                // A new proxy is created on every call of this case.
                                instance = (CashierApi) proxy;
                                break;
                            }
                        case 10:
                            {
                                // Assembles T_2 from the HTTP client, the base URL, the converter
                                // factories and the call adapter factories, validating the URL
                                // before anything else is built.
                                OkHttpClient client = (OkHttpClient) owner.okHttpClientProvider.get();
                                f3.c_2 json = (f3.c_2) owner.jsonProvider.get();
                                G2.l_2.e(client, "client");
                                G2.l_2.e(json, "json");
                                MediaType type = MediaType.Companion.get("application/json");
                                ArrayList converterFactories = new ArrayList<>();
                                ArrayList callAdapterFactories = new ArrayList<>();
                                // The ternary picks between the base URL with and without a
                                // trailing slash, based on O2.q_2.P. A bare host parses to the
                                // path "/" either way, so its path segments are [""].
                                HttpUrl url = HttpUrl.get(!O2.q_2.P("https://api.cashier.example", "/", false)
                                        ? "https://api.cashier.example/" : "https://api.cashier.example");
                                Objects.requireNonNull(url, "baseUrl == null");
                                List<String> pathSegments = url.pathSegments();
                                // The last path segment must be empty, meaning the URL ends in
                                // "/". A bare host gives [""] and passes, a base ending in "/v1/"
                                // gives ["v1", ""] and passes, and one ending in "/v1" gives
                                // ["v1"] and throws IllegalArgumentException.
                                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                                    String message = "baseUrl must end in /: " + url;
                                    throw new IllegalArgumentException(message);
                                }
                                G2.l_2.e(type, "contentType");
                                // The JSON converter factory uses the application/json type and a
                                // j0_2 built around the json object from jsonProvider.
                                j0_2 serializer = new j0_2(json);
                                converterFactories.add(new p2.a_2(type, serializer));
                                // The callback executor and the platform both come from static
                                // fields of l3.K_2; the platform derives the default call adapters
                                // from that executor.
                                W1.a_2 callbackExecutor = l3.K_2.a;
                                l3.a_2 platform = l3.K_2.c;
                                // The caller-supplied call-adapter list is empty, so the final
                                // list holds only the platform defaults.
                                ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
                                List defaultCallAdapterFactories = platform.a(callbackExecutor);
                                allCallAdapterFactories.addAll(defaultCallAdapterFactories);
                                List defaultConverterFactories = platform.b();
                                int size = defaultConverterFactories.size();
                                // Capacity is the custom converters plus one for l3.b_2 plus the
                                // defaults: with one custom factory and n defaults, 1 + 1 + n
                                // slots.
                                int capacity = converterFactories.size() + 1 + size;
                                ArrayList allConverterFactories = new ArrayList<>(capacity);
                                // Final order: l3.b_2(0) first, the JSON factory second, and the
                                // platform defaults last.
                                allConverterFactories.add(new l3.b_2(0));
                                allConverterFactories.addAll(converterFactories);
                                allConverterFactories.addAll(defaultConverterFactories);
                                // Both lists are wrapped unmodifiable and their backing ArrayLists
                                // never leave this case, so T_2 receives lists that no one can
                                // change afterwards.
                                List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
                                List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
                                defaultCallAdapterFactories.size();
                                instance = new T_2(client, url, unmodifiableConverterFactories, unmodifiableCallAdapterFactories);
                                break;
                            }
                        case 11:
                            // Returns the static JsonConfig.json, the same object on every call.
                            // The JSON converter in case 10 and OfflineSyncManager in case 23
                            // therefore share one configuration.
                            instance = JsonConfig.json;
                            d0.b_2.L(instance);
                            break;
                        case 12:
                            {
                                // LocalStore wraps the DAO taken from the database supplied by
                                // appDatabaseProvider.
                                AppDatabase database = (AppDatabase) owner.appDatabaseProvider.get();
                                G2.l_2.e(database, "db");
                                LocalStoreDao localStoreDao = database.localStoreDao();
                                d0.b_2.L(localStoreDao);
                                instance = new LocalStore(localStoreDao);
                                break;
                            }
                        case 13:
                            {
                                // Builds the database named cashier.db from the application
                                // context, registering AppDatabase.MIGRATIONS and setting builder
                                // fields l and m before b() produces the instance.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule);
                                G2.l_2.e(context, "ctx");
                                A1.t_2 builder = A1.h_2.a(context, AppDatabase.class, "cashier.db");
                                AppDatabase.Companion.getClass();
                                builder.a(AppDatabase.MIGRATIONS);
                                builder.l = false;
                                builder.m = true;
                                instance = (AppDatabase) builder.b();
                                break;
                            }
                        case 14:
                            {
                                HallRemoteSource remoteSource = (HallRemoteSource) owner.hallRemoteSourceProvider.get();
                                LocalStore localStore = (LocalStore) owner.localStoreProvider.get();
                                instance = new HallRepository(remoteSource, localStore);
                                break;
                            }
                        case 15:
                            {
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                instance = new HallRemoteSource(api);
                                break;
                            }
                        case 16:
                            {
                                MenuRemoteSource remoteSource = (MenuRemoteSource) owner.menuRemoteSourceProvider.get();
                                LocalStore localStore = (LocalStore) owner.localStoreProvider.get();
                                instance = new MenuRepository(remoteSource, localStore);
                                break;
                            }
                        case 17:
                            {
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                instance = new MenuRemoteSource(api);
                                break;
                            }
                        case 18:
                            {
                                OrdersRemoteSource remoteSource = (OrdersRemoteSource) owner.ordersRemoteSourceProvider.get();
                                LocalStore localStore = (LocalStore) owner.localStoreProvider.get();
                                instance = new OrdersRepository(remoteSource, localStore);
                                break;
                            }
                        case 19:
                            {
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                instance = new OrdersRemoteSource(api);
                                break;
                            }
                        case 20:
                            {
                                // TableRepository takes OrdersRemoteSource directly rather than
                                // OrdersRepository, plus the menu and hall repositories, the table
                                // DAO from the database and the print queue.
                                OrdersRemoteSource ordersRemoteSource = (OrdersRemoteSource) owner.ordersRemoteSourceProvider.get();
                                MenuRepository menuRepository = (MenuRepository) owner.menuRepositoryProvider.get();
                                HallRepository hallRepository = (HallRepository) owner.hallRepositoryProvider.get();
                                AppDatabase database = (AppDatabase) owner.appDatabaseProvider.get();
                                G2.l_2.e(database, "db");
                                TableDao tableDao = database.tableDao();
                                d0.b_2.L(tableDao);
                                PrintQueue printQueue = (PrintQueue) owner.printQueueProvider.get();
                                instance = new TableRepository(ordersRemoteSource, menuRepository, hallRepository, tableDao, printQueue);
                                break;
                            }
                        case 21:
                            // Takes no arguments. TableRepository and ReceiptPrinter both read it
                            // through printQueueProvider.
                            instance = new PrintQueue();
                            break;
                        case 22:
                            {
                                // Built from the application context only. SyncCoordinator,
                                // OfflineSyncManager and several view models read it.
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule);
                                instance = new ConnectivityMonitor(context);
                                break;
                            }
                        case 23:
                            {
                                // OfflineSyncManager combines the pending-operation DAO, the
                                // orders remote source, connectivity, offline preferences and the
                                // shared json object, in that argument order.
                                AppDatabase database = (AppDatabase) owner.appDatabaseProvider.get();
                                G2.l_2.e(database, "db");
                                PendingOperationDao pendingOperationDao = database.pendingOperationDao();
                                d0.b_2.L(pendingOperationDao);
                                OrdersRemoteSource ordersRemoteSource = (OrdersRemoteSource) owner.ordersRemoteSourceProvider.get();
                                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) owner.connectivityMonitorProvider.get();
                                OfflinePreferences offlinePreferences = (OfflinePreferences) owner.offlinePreferencesProvider.get();
                                f3.c_2 json = (f3.c_2) owner.jsonProvider.get();
                                instance = new OfflineSyncManager(pendingOperationDao, ordersRemoteSource, connectivityMonitor,
                                        offlinePreferences, json);
                                break;
                            }
                        case 24:
                            {
                                // Like cases 1, 26 and 32, this store sits on the object from
                                // dataStoreProvider.
                                l1.f dataStore = (l1.f) owner.dataStoreProvider.get();
                                instance = new OfflinePreferences(dataStore);
                                break;
                            }
                        case 25:
                            {
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                instance = new BillingRepository(api);
                                break;
                            }
                        case 26:
                            {
                                l1.f dataStore = (l1.f) owner.dataStoreProvider.get();
                                instance = new SettingsStore(dataStore);
                                break;
                            }
                        case 27:
                            {
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                SessionStore sessionStore = (SessionStore) owner.sessionStoreProvider.get();
                                // AuthRepository needs both the API and the session store;
                                // LoginViewModel receives it through authRepositoryProvider.
                                instance = new AuthRepository(api, sessionStore);
                                break;
                            }
                        case 28:
                            {
                                OrdersRemoteSource ordersRemoteSource = (OrdersRemoteSource) owner.ordersRemoteSourceProvider.get();
                                // PaymentRepository depends only on the orders remote source.
                                instance = new PaymentRepository(ordersRemoteSource);
                                break;
                            }
                        case 29:
                            // Java evaluates the arguments left to right: the settings store, then
                            // the printer connection (which itself reads the settings and session
                            // stores), then the print queue.
                            instance = new ReceiptPrinter((SettingsStore) owner.settingsStoreProvider.get(),
                                    (PrinterConnection) owner.printerConnectionProvider.get(),
                                    (PrintQueue) owner.printQueueProvider.get());
                            break;
                        case 30:
                            // PrinterConnection gets the application context, the settings store
                            // and the session store.
                            instance = new PrinterConnection(ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule),
                                    (SettingsStore) owner.settingsStoreProvider.get(), (SessionStore) owner.sessionStoreProvider.get());
                            break;
                        case 31:
                            // DeviceInfo needs nothing but the application context.
                            instance = new DeviceInfo(ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule));
                            break;
                        case 32:
                            {
                                l1.f dataStore = (l1.f) owner.dataStoreProvider.get();
                                instance = new ShiftPreferences(dataStore);
                                break;
                            }
                        case 33:
                            {
                                StoreRemoteSource remoteSource = (StoreRemoteSource) owner.storeRemoteSourceProvider.get();
                                // StoreRepository reaches the API only through StoreRemoteSource
                                // (case 34).
                                instance = new StoreRepository(remoteSource);
                                break;
                            }
                        case 34:
                            {
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                instance = new StoreRemoteSource(api);
                                break;
                            }
                        case 35:
                            {
                                CashierApi api = (CashierApi) owner.cashierApiProvider.get();
                                instance = new SuppliesRepository(api);
                                break;
                            }
                        default:
                            // Any id outside 0 to 35 lands here. For example, 36 throws an
                            // AssertionError whose message is "36".
                            throw new AssertionError(id);
                    }
                    return instance;
                }
            // Any group other than 0, for example 1 or -1, builds a view model.
            default:
                {
                    ViewModel viewModel;
                    switch (id) {
                        // View-model ids run from 0 to 11; each case fetches its arguments from
                        // the owner's providers just as group 0 does.
                        case 0:
                            {
                                SessionStore sessionStore = (SessionStore) owner.sessionStoreProvider.get();
                                AuthEvents authEvents = (AuthEvents) owner.authEventsProvider.get();
                                // AuthGateViewModel reads the same two providers that
                                // AuthInterceptor uses in case 5 of group 0.
                                viewModel = new AuthGateViewModel(sessionStore, authEvents);
                                break;
                            }
                        case 1:
                            {
                                BillingRepository billingRepository = (BillingRepository) owner.billingRepositoryProvider.get();
                                viewModel = new BillingNoticeViewModel(billingRepository);
                                break;
                            }
                        case 2:
                            {
                                HallRepository hallRepository = (HallRepository) owner.hallRepositoryProvider.get();
                                ShiftRepository shiftRepository = (ShiftRepository) owner.shiftRepositoryProvider.get();
                                TableRepository tableRepository = (TableRepository) owner.tableRepositoryProvider.get();
                                viewModel = new HallViewModel(hallRepository, shiftRepository, tableRepository);
                                break;
                            }
                        case 3:
                            {
                                // LoginViewModel receives the Application, taken from the module,
                                // rather than a plain Context.
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(owner.applicationContextModule);
                                AuthRepository authRepository = (AuthRepository) owner.authRepositoryProvider.get();
                                viewModel = new LoginViewModel(application, authRepository);
                                break;
                            }
                        case 4:
                            {
                                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) owner.connectivityMonitorProvider.get();
                                OfflineSyncManager offlineSyncManager = (OfflineSyncManager) owner.offlineSyncManagerProvider.get();
                                // OfflineStatusViewModel combines connectivity with
                                // OfflineSyncManager, which itself reads
                                // connectivityMonitorProvider.
                                viewModel = new OfflineStatusViewModel(connectivityMonitor, offlineSyncManager);
                                break;
                            }
                        case 5:
                            {
                                OrdersRepository ordersRepository = (OrdersRepository) owner.ordersRepositoryProvider.get();
                                RealtimeClient realtimeClient = (RealtimeClient) owner.realtimeClientProvider.get();
                                // OrdersViewModel takes RealtimeClient alongside the repository,
                                // so building it also builds the HTTP client.
                                viewModel = new OrdersViewModel(ordersRepository, realtimeClient);
                                break;
                            }
                        case 6:
                            {
                                TableRepository tableRepository = (TableRepository) owner.tableRepositoryProvider.get();
                                OrdersRemoteSource ordersRemoteSource = (OrdersRemoteSource) owner.ordersRemoteSourceProvider.get();
                                HallRepository hallRepository = (HallRepository) owner.hallRepositoryProvider.get();
                                PaymentRepository paymentRepository = (PaymentRepository) owner.paymentRepositoryProvider.get();
                                ReceiptPrinter receiptPrinter = (ReceiptPrinter) owner.receiptPrinterProvider.get();
                                ShiftRepository shiftRepository = (ShiftRepository) owner.shiftRepositoryProvider.get();
                                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) owner.connectivityMonitorProvider.get();
                                OfflineSyncManager offlineSyncManager = (OfflineSyncManager) owner.offlineSyncManagerProvider.get();
                                // PaymentViewModel takes eight dependencies, both
                                // OrdersRemoteSource and TableRepository among them. Fetching
                                // ReceiptPrinter here also reaches the settings store, the printer
                                // connection and the print queue.
                                viewModel = new PaymentViewModel(tableRepository, ordersRemoteSource, hallRepository, paymentRepository,
                                        receiptPrinter, shiftRepository, connectivityMonitor, offlineSyncManager);
                                break;
                            }
                        case 7:
                            {
                                SettingsStore settingsStore = (SettingsStore) owner.settingsStoreProvider.get();
                                SessionStore sessionStore = (SessionStore) owner.sessionStoreProvider.get();
                                DeviceInfo deviceInfo = (DeviceInfo) owner.deviceInfoProvider.get();
                                PrinterConnection printerConnection = (PrinterConnection) owner.printerConnectionProvider.get();
                                OfflineSyncManager offlineSyncManager = (OfflineSyncManager) owner.offlineSyncManagerProvider.get();
                                MenuRepository menuRepository = (MenuRepository) owner.menuRepositoryProvider.get();
                                // SettingsViewModel takes six dependencies, in this argument
                                // order.
                                viewModel = new SettingsViewModel(settingsStore, sessionStore, deviceInfo, printerConnection,
                                        offlineSyncManager, menuRepository);
                                break;
                            }
                        case 8:
                            {
                                ShiftRepository shiftRepository = (ShiftRepository) owner.shiftRepositoryProvider.get();
                                ShiftPreferences shiftPreferences = (ShiftPreferences) owner.shiftPreferencesProvider.get();
                                BillingRepository billingRepository = (BillingRepository) owner.billingRepositoryProvider.get();
                                viewModel = new ShiftViewModel(shiftRepository, shiftPreferences, billingRepository);
                                break;
                            }
                        case 9:
                            {
                                StoreRepository storeRepository = (StoreRepository) owner.storeRepositoryProvider.get();
                                ShiftRepository shiftRepository = (ShiftRepository) owner.shiftRepositoryProvider.get();
                                viewModel = new StoreViewModel(storeRepository, shiftRepository);
                                break;
                            }
                        case 10:
                            {
                                SuppliesRepository suppliesRepository = (SuppliesRepository) owner.suppliesRepositoryProvider.get();
                                ShiftRepository shiftRepository = (ShiftRepository) owner.shiftRepositoryProvider.get();
                                BillingRepository billingRepository = (BillingRepository) owner.billingRepositoryProvider.get();
                                // SuppliesViewModel pairs its repository with the shift and
                                // billing repositories.
                                viewModel = new SuppliesViewModel(suppliesRepository, shiftRepository, billingRepository);
                                break;
                            }
                        case 11:
                            {
                                TableRepository tableRepository = (TableRepository) owner.tableRepositoryProvider.get();
                                HallRepository hallRepository = (HallRepository) owner.hallRepositoryProvider.get();
                                MenuRepository menuRepository = (MenuRepository) owner.menuRepositoryProvider.get();
                                OrdersRemoteSource ordersRemoteSource = (OrdersRemoteSource) owner.ordersRemoteSourceProvider.get();
                                ReceiptPrinter receiptPrinter = (ReceiptPrinter) owner.receiptPrinterProvider.get();
                                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) owner.connectivityMonitorProvider.get();
                                // TableDetailViewModel takes six dependencies, in this argument
                                // order.
                                viewModel = new TableDetailViewModel(tableRepository, hallRepository, menuRepository,
                                        ordersRemoteSource, receiptPrinter, connectivityMonitor);
                                break;
                            }
                        default:
                            // Any view-model id outside 0 to 11 lands here. For example, 12 throws
                            // an AssertionError whose message is "12".
                            throw new AssertionError(id);
                    }
                    return viewModel;
                }
        }
    }
}
