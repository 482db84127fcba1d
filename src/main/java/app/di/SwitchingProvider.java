/*
 * Builds the app's objects on request: get() picks one constructor call from the pair (kind, id)
 * and fills its arguments by calling get() on the matching provider fields of the shared
 * component. Kind 0 covers the application-level graph, from the preferences DataStore, HTTP
 * client, Retrofit API and Room database up to the printing, fiscal and sync services. Any other
 * kind covers the screen view models, which consume those services. Dependencies are resolved
 * depth-first when asked for, so requesting RealtimeSync or PaymentViewModel first builds
 * everything beneath it, and no binding may depend on itself, directly or through others. get()
 * keeps no state and builds a new object on each call; whether an instance is reused depends on
 * the component's provider fields.
 */
package app.di;

import app.kassa.ApiCallFactory;
import app.kassa.ApiConfig;
import app.kassa.ApiConfigHolder;
import app.kassa.ApiJson;
import app.kassa.AuthInterceptor;
import app.kassa.ConnectivityMonitor;
import app.kassa.KassaApi;
import app.kassa.PageLoader;

import app.print.BluetoothPrinter;
import app.print.KitchenReceiptService;
import app.print.KitchenTicketPrinter;
import app.print.KitchenTicketSender;
import app.print.OrderPrintCache;
import app.print.PrintRouter;
import app.print.PrintSpooler;
import app.print.Printable;
import app.print.ReceiptPrinter;
import app.print.WakeLockManager;

import app.sync.FiscalHeartbeatService;
import app.sync.HybridLogicalClock;
import app.sync.OutboxSync;
import app.sync.RealtimeSync;

import app.tables.TableStore;
import app.tables.TablesRepository;

import app.menu.MenuRepository;
import app.menu.MenuStore;

import app.orders.ui.OrdersStore;
import app.orders.ui.SettingsRemoteSource;

import app.payment.FiscalCoordinator;
import app.payment.PaymentSettingsHolder;

import app.fiscal.shift.PrinterDiscovery;

import app.shift.ShiftService;
import app.shift.ShiftStore;
import app.shift.ShiftSync;

import preferences.ShiftCompanion;

import app.store.StoreRepository;
import app.store.StoreService;

import app.cashier.ops.ApiHolder;

import app.acquiring.TerminalRepository;

import app.snapshot.SnapshotCache;
import app.snapshot.SnapshotPruner;

import app.payments.PendingCartDao;
import outbox.OutboxDao;
import app.holder.DatabaseHolder;

import app.display.DisplayController;

import app.fiscal.CashierRepository;
import app.fiscal.FiscalCommandRunner;
import app.fiscal.FiscalDeviceSettings;
import app.fiscal.FiscalIntentHandler;
import app.fiscal.FiscalReceiptSender;
import app.fiscal.FiscalReporter;
import app.fiscal.FiscalTaskHandler;
import app.fiscal.FiscalTaskProcessor;

import app.realtime.ToneAlertPlayer;

import app.pairing.AppDependencies;

import app.session.AppPreferences;
import app.session.TokenStore;

import app.state.AppStateHolder;

import ru.bravevio.cashier.core.data.AppDatabase;
import ru.bravevio.cashier.core.realtime.KassaSocket;
import ru.bravevio.cashier.debug.DebugLaunchViewModel;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.login.LoginViewModel;
import ru.bravevio.cashier.features.orders.OrdersViewModel;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.settings.PrinterSettings;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.shift.ShiftViewModel;
import ru.bravevio.cashier.features.store.DeviceConfigStore;
import ru.bravevio.cashier.features.store.StoreViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;
import ru.bravevio.cashier.features.table.OrderStore;
import ru.bravevio.cashier.features.table.TableDetailViewModel;
import ru.bravevio.cashier.navigation.AuthGateViewModel;
import ru.bravevio.cashier.navigation.BillingNoticeViewModel;
import ru.bravevio.cashier.navigation.FiscalNoticeViewModel;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;
import ru.bravevio.cashier.navigation.OfflineStatusViewModel;
import ru.bravevio.cashier.navigation.PrintStatusViewModel;

import android.app.Application;
import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import kotlinx.serialization.json.Json;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import U2.B_2;
import U2.K_2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import X3.m0_2;

/**
 * One class serves every binding: the pair (kind, id), fixed at construction, decides which object
 * get() builds, and the only other state is the component it draws dependencies from.
 */
public final class SwitchingProvider implements t2.c_2 {
  // 0: application-scoped bindings; any other value: view models
  public final int kind;

  /**
   * Source of every constructor argument; each argument comes from get() on one of its provider
   * fields, so building one object can first build its whole dependency chain.
   */
  public final ApplicationComponent component;

  /**
   * Index into the switch for the chosen kind: 0 to 57 are handled for kind 0 and 0 to 19 for any
   * other kind; any other value makes get() throw an AssertionError carrying the id.
   */
  public final int id;

  /**
   * Stores the arguments without checking them, so an id outside the handled range is only noticed
   * when get() is first called.
   */
  public SwitchingProvider(ApplicationComponent component, int id, int kind) {
    this.kind = kind;
    this.component = component;
    this.id = id;
  }

  /**
   * Each cast on a provider result throws ClassCastException at run time if a component field was
   * wired to a provider of a different type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final Object get() {
    // Only 0 is tested; every other kind goes to the view model table, so kind 1 and kind 7 behave
    // the same.
    switch (kind) {
      case 0:
        switch (id) {
          // PageLoader needs the OkHttpClient, so the first request for it also builds the
          // AuthInterceptor, TokenStore, ConnectivityMonitor and preferences chain behind the
          // client.
          case 0: // PageLoader
            return new PageLoader((AppStateHolder) component.appStateHolderProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (OkHttpClient) component.okHttpClientProvider.get());

          case 1: // AppStateHolder
            // AppStateHolder, AppPreferences, PrinterSettings, HybridLogicalClock and
            // FiscalDeviceSettings all take their store from the same dataStoreProvider, so they
            // read and write the same preferences file.
            return new AppStateHolder((DataStore) component.dataStoreProvider.get());

          // DataStore fails when two active instances use the same file in one process, so this
          // case must be reached only once per process and every preferences consumer must go
          // through dataStoreProvider.
          case 2: { // preferences DataStore
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            CompletableJob job = B_2.d();
            CoroutineDispatcher dispatcher = K_2.a;
            CoroutineScope scope = B_2.b(X3.u_2.g0(job, b3.d_2.f));
            // The lambda lets the factory resolve the file lazily; preferencesDataStoreFile maps
            // the name to shop-till.preferences_pb inside the app's datastore directory under its
            // files directory.
            Function0 fileProducer = () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "shop-till");
            // R8 inlined PreferenceDataStoreFactory.create here (OkioStorage on the system file system, the
            // no-op corruption handler, no migrations, the preferences wrapper): the library's own call.
            java.util.List emptyList = w2.t_2.d;
            return PreferenceDataStoreFactory.INSTANCE.create(null, emptyList, scope, fileProducer);
          }

          case 3: // AppPreferences
            return new AppPreferences((DataStore) component.dataStoreProvider.get());

          // The client is shared by PageLoader, KassaSocket, Retrofit and ApiCallFactory, so the
          // interceptors, cache and timeouts set here apply to all of them.
          case 4: { // OkHttpClient
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            // AuthInterceptor is resolved before the client exists, so AuthInterceptor and its own
            // dependencies must never need the OkHttpClient, KassaApi or anything built on them.
            AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptorProvider.get();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Level NONE makes the logging interceptor pass requests through untouched; raising
            // the level here is the single switch for request and response logging on every client
            // user.
            logging.level(HttpLoggingInterceptor.Level.NONE);
            File cacheDir = context.getCacheDir();
            File cacheFile = new File(cacheDir, "http_cache");
            // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cap for the http_cache directory;
            // OkHttp evicts the oldest entries beyond it and stores only responses that HTTP
            // caching rules allow.
            Cache cache = new Cache(cacheFile, 10485760L);
            // Application interceptors run in the order added, so AuthInterceptor changes each
            // request before the logging interceptor sees it, and the log would show the headers
            // the auth step added.
            OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache)
                .addInterceptor(authInterceptor).addInterceptor(logging);
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect (15 s) and read (30 s) limits apply to each attempt, while the 60 s call
            // timeout bounds the whole call including retries and redirects. The 30 s ping applies
            // only to HTTP/2 and WebSocket connections and fails a connection whose pong does not
            // arrive.
            OkHttpClient client = builder.connectTimeout(15L, unit).readTimeout(30L, unit).callTimeout(60L, unit)
                .pingInterval(30L, unit).retryOnConnectionFailure(true).build();
            m0_2.K(client);
            return client;
          }

          case 5: // AuthInterceptor
            // Besides tokens from TokenStore, the interceptor can consult AppPreferences and
            // connectivity state on each request passing through the shared client.
            return new AuthInterceptor((AppPreferences) component.appPreferencesProvider.get(), (TokenStore) component.tokenStoreProvider.get(), (ConnectivityMonitor) component.connectivityMonitorProvider.get());

          case 6: // TokenStore
            // Takes no dependencies, so it can be built at any point in the graph, including
            // inside the HTTP client chain.
            return new TokenStore();

          case 7: // ConnectivityMonitor
            return new ConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

          case 8: // RealtimeSync
            // The widest binding in the graph, with eighteen dependencies; building it pulls in
            // the socket, the database-backed stores, the outbox, printing, the kitchen services
            // and the whole fiscal chain.
            return new RealtimeSync((AppPreferences) component.appPreferencesProvider.get(), (KassaSocket) component.kassaSocketProvider.get(), (ShiftStore) component.shiftStoreProvider.get(), (TableStore) component.tableStoreProvider.get(), (MenuStore) component.menuStoreProvider.get(), (OrdersStore) component.ordersStoreProvider.get(), (OrderStore) component.orderStoreProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get(), (ConnectivityMonitor) component.connectivityMonitorProvider.get(), (OutboxSync) component.outboxSyncProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get(), (FiscalHeartbeatService) component.fiscalHeartbeatServiceProvider.get(), (KitchenTicketPrinter) component.kitchenTicketPrinterProvider.get(), (KitchenTicketSender) component.kitchenTicketSenderProvider.get(), (KitchenReceiptService) component.kitchenReceiptServiceProvider.get(), (ToneAlertPlayer) component.toneAlertPlayerProvider.get(), (FiscalCoordinator) component.fiscalCoordinatorProvider.get(), (FiscalTaskHandler) component.fiscalTaskHandlerProvider.get());

          case 9: // KassaSocket
            // The socket reuses the shared client, so it gets the same interceptors and the 30 s
            // ping interval configured in case 4.
            return new KassaSocket((OkHttpClient) component.okHttpClientProvider.get());

          case 10: // ShiftStore
            return new ShiftStore((ShiftService) component.shiftServiceProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get());

          case 11: // ShiftService
            return new ShiftService((KassaApi) component.kassaApiProvider.get());

          // Before creating the proxy, checks walk KassaApi and every interface it extends and
          // reject non-interfaces and generic interfaces with IllegalArgumentException.
          case 12: { // KassaApi, created as a Retrofit proxy
            Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
            // A class or abstract class cannot back a dynamic proxy, so it is rejected before any
            // further check.
            if (!KassaApi.class.isInterface()) {
              throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Breadth-first work queue over the interface hierarchy, seeded with KassaApi alone.
            ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
            pending.add(KassaApi.class);
            while (!pending.isEmpty()) {
              Class<?> candidate = pending.removeFirst();
              // A generic interface cannot be turned into concrete requests. For example, if
              // KassaApi extended a generic Paged<T>, the second pass would throw naming Paged as
              // an interface of KassaApi.
              if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != KassaApi.class) {
                  message.append(" which is an interface of ");
                  message.append(KassaApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
              }
              // Queues the super-interfaces so inherited ones are checked as well; the loop ends
              // once an interface with no super-interfaces empties the queue.
              Collections.addAll(pending, candidate.getInterfaces());
            }
            // Retrofit backs the interface with a java.lang.reflect.Proxy; each method's
            // annotations are parsed into a request template on its first call, so a bad
            // declaration only fails when that method is first used.
            Object proxy = retrofit.create(KassaApi.class);
            return (KassaApi) proxy;
          }

          // Building Retrofit pulls in the client, the shared Json and the PageLoader, and reads
          // the base URL from the static config at that moment.
          case 13: { // Retrofit
            OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
            Json json = (Json) component.jsonProvider.get();
            // resolved here but not passed to the Retrofit instance
            PageLoader pageLoader = (PageLoader) component.pageLoaderProvider.get();
            MediaType contentType = MediaType.Companion.get("application/json");
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // The base URL is copied into an HttpUrl below, so later changes to config.baseUrl do
            // not move an already built Retrofit, although the same config object is handed on to
            // ApiCallFactory.
            ApiConfig config = ApiConfigHolder.config;
            String baseUrlString = config.baseUrl + "/";
            Objects.requireNonNull(baseUrlString, "baseUrl == null");
            // HttpUrl.get throws IllegalArgumentException on a malformed URL rather than returning
            // null.
            HttpUrl baseUrl = HttpUrl.get(baseUrlString);
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
              throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            // Retrofit creates every call through this factory instead of the client directly, so
            // each request passes through ApiCallFactory with both the client and the config
            // available to it.
            ApiCallFactory callFactory = new ApiCallFactory(client, config);
            // Request and response bodies are encoded with the shared Json, and outgoing bodies
            // are tagged application/json.
            converterFactories.add(KotlinSerializationConverterFactory.create(json, contentType));
            // No custom call adapters are registered, so only Retrofit's defaults are used.
            // Converter factories are consulted in list order and the first one that handles a
            // type wins: Retrofit's built-in converters, then the JSON converter, then the
            // platform defaults; the Retrofit instance cannot change them after construction.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl);
            for (Object factory : converterFactories) {
              retrofitBuilder.addConverterFactory((Converter.Factory) factory);
            }
            // No callback executor is set, so on Android Retrofit delivers enqueue callbacks on
            // the main thread by default.
            return retrofitBuilder.build();
          }

          case 14: { // Json
            // Returns the single ApiJson.json instance, so Retrofit and OutboxSync encode and
            // decode with the same settings.
            Object json = ApiJson.json;
            m0_2.K(json);
            return json;
          }

          case 15: { // SnapshotCache
            // The snapshot DAO is read from the database here, so the first SnapshotCache request
            // also builds the Room database in case 16.
            AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
            DatabaseHolder snapshotDao = database.snapshotDao();
            m0_2.K(snapshotDao);
            return new SnapshotCache(snapshotDao);
          }

          case 16: { // AppDatabase
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            RoomDatabase.Builder builder = D1.b_2.b(context, AppDatabase.class, "demo-pos.db");
            // Room chains these migrations from the on-disk version to the current schema version;
            // a new schema version needs its migration added here, or the fallback below wipes
            // stored carts, outbox entries and snapshots.
            builder.addMigrations(AppDatabase.FIRST_MIGRATION, AppDatabase.SECOND_MIGRATION, AppDatabase.THIRD_MIGRATION);
            // No migration path (a version older than 2): start empty, on an upgrade as on a downgrade.
            builder.fallbackToDestructiveMigration();
            // Building does not open the file; Room opens it, and runs any migration, on the first
            // DAO access.
            return (AppDatabase) builder.build();
          }

          case 17: // TableStore
            // Tables are loaded through the API repository, with SnapshotCache shared with the
            // other stores.
            return new TableStore((TablesRepository) component.tablesRepositoryProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get());

          case 18: // TablesRepository
            return new TablesRepository((KassaApi) component.kassaApiProvider.get());

          case 19: // MenuStore
            // Besides the API and SnapshotCache, the menu store also reads PrinterSettings, which
            // comes from the preferences DataStore.
            return new MenuStore((MenuRepository) component.menuRepositoryProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get(), (PrinterSettings) component.printerSettingsProvider.get());

          case 20: // MenuRepository
            return new MenuRepository((KassaApi) component.kassaApiProvider.get());

          case 21: // PrinterSettings
            return new PrinterSettings((DataStore) component.dataStoreProvider.get());

          case 22: // OrdersStore
            return new OrdersStore((SettingsRemoteSource) component.settingsRemoteSourceProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get());

          case 23: // SettingsRemoteSource
            return new SettingsRemoteSource((KassaApi) component.kassaApiProvider.get());

          case 24: { // OrderStore
            // Dependencies are resolved in argument order. MenuStore, TableStore, PrintRouter and
            // OutboxSync each pull in their own chains before the OrderStore is built.
            SettingsRemoteSource remoteSource = (SettingsRemoteSource) component.settingsRemoteSourceProvider.get();
            MenuStore menuStore = (MenuStore) component.menuStoreProvider.get();
            TableStore tableStore = (TableStore) component.tableStoreProvider.get();
            AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
            // Pending carts are stored in the Room database through this DAO, so the order state
            // survives restarts.
            PendingCartDao orderDao = database.pendingCartDao();
            m0_2.K(orderDao);
            OrderPrintCache printCache = (OrderPrintCache) component.orderPrintCacheProvider.get();
            OutboxSync outboxSync = (OutboxSync) component.outboxSyncProvider.get();
            PrintRouter printRouter = (PrintRouter) component.printRouterProvider.get();
            return new OrderStore(remoteSource, menuStore, tableStore, orderDao, printCache, outboxSync, printRouter);
          }

          case 25: // OrderPrintCache
            return new OrderPrintCache((SnapshotCache) component.snapshotCacheProvider.get());

          case 26: { // OutboxSync
            // Outbox entries live in their own DAO of the same database as the pending carts and
            // snapshots.
            AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
            OutboxDao outboxDao = database.outboxDao();
            m0_2.K(outboxDao);
            SettingsRemoteSource remoteSource = (SettingsRemoteSource) component.settingsRemoteSourceProvider.get();
            ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) component.connectivityMonitorProvider.get();
            // The clock persists in the preferences DataStore shared with AppPreferences, so it
            // draws on the same file.
            HybridLogicalClock clock = (HybridLogicalClock) component.hybridLogicalClockProvider.get();
            Json json = (Json) component.jsonProvider.get();
            // OutboxSync is a dependency of many services and view models, so most of the graph
            // depends on the database, the API and the DataStore through it.
            return new OutboxSync(outboxDao, remoteSource, connectivityMonitor, clock, json);
          }

          case 27: // HybridLogicalClock
            return new HybridLogicalClock((DataStore) component.dataStoreProvider.get());

          case 28: // PrintRouter
            // PrintRouter and ReceiptPrinter both take the PrintSpooler provider, and
            // ReceiptPrinter also needs MenuStore, so the router's chain reaches the API and
            // database.
            return new PrintRouter((PrinterSettings) component.printerSettingsProvider.get(), (ReceiptPrinter) component.receiptPrinterProvider.get(), (OrderPrintCache) component.orderPrintCacheProvider.get(), (PrintSpooler) component.printSpoolerProvider.get());

          case 29: // ReceiptPrinter
            return new ReceiptPrinter((PrinterSettings) component.printerSettingsProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (PrintSpooler) component.printSpoolerProvider.get(), (MenuStore) component.menuStoreProvider.get());

          case 30: // PrintSpooler
            // The spooler receives the Bluetooth printer typed only as Printable, so it depends on
            // that interface alone.
            return new PrintSpooler((Printable) component.bluetoothPrinterProvider.get());

          case 31: { // BluetoothPrinter
            Object companion = BluetoothPrinter.Companion;
            return new BluetoothPrinter(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          }

          case 32: // DeviceConfigStore
            return new DeviceConfigStore((KassaApi) component.kassaApiProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get());

          case 33: // FiscalHeartbeatService
            return new FiscalHeartbeatService((KassaApi) component.kassaApiProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (ConnectivityMonitor) component.connectivityMonitorProvider.get(), (OutboxSync) component.outboxSyncProvider.get(), (CashierRepository) component.cashierRepositoryProvider.get(), (FiscalCommandRunner) component.fiscalCommandRunnerProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get());

          case 34: // CashierRepository
            // CashierRepository takes the application context and the fiscal device settings, and
            // is shared by most fiscal bindings and several view models.
            return new CashierRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (FiscalDeviceSettings) component.fiscalDeviceSettingsProvider.get());

          case 35: { // FiscalDeviceSettings
            Object companion = FiscalDeviceSettings.Companion;
            return new FiscalDeviceSettings((DataStore) component.dataStoreProvider.get());
          }

          case 36: // FiscalCommandRunner
            // Takes no dependencies.
            return new FiscalCommandRunner();

          case 37: // KitchenTicketPrinter
            return new KitchenTicketPrinter((KassaApi) component.kassaApiProvider.get(), (PrinterSettings) component.printerSettingsProvider.get(), (PrintRouter) component.printRouterProvider.get(), (PrintSpooler) component.printSpoolerProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get());

          case 38: // KitchenTicketSender
            return new KitchenTicketSender((KassaApi) component.kassaApiProvider.get(), (PrinterSettings) component.printerSettingsProvider.get(), (PrintRouter) component.printRouterProvider.get(), (PrintSpooler) component.printSpoolerProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get());

          case 39: // KitchenReceiptService
            return new KitchenReceiptService((KassaApi) component.kassaApiProvider.get(), (PrinterSettings) component.printerSettingsProvider.get(), (PrintRouter) component.printRouterProvider.get(), (PrintSpooler) component.printSpoolerProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get());

          case 40: // ToneAlertPlayer
            return new ToneAlertPlayer((PrinterSettings) component.printerSettingsProvider.get());

          case 41: // FiscalCoordinator
            // The fiscal DAO comes from the static ApplicationComponent.fiscalDao helper instead
            // of a provider field; cases 41 to 46 and 50, and view model 4, all obtain it this
            // way.
            return new FiscalCoordinator((DeviceConfigStore) component.deviceConfigStoreProvider.get(), (MenuStore) component.menuStoreProvider.get(), (CashierRepository) component.cashierRepositoryProvider.get(), (ShiftStore) component.shiftStoreProvider.get(), (TableStore) component.tableStoreProvider.get(), (FiscalReceiptSender) component.fiscalReceiptSenderProvider.get(), (FiscalReporter) component.fiscalReporterProvider.get(), ApplicationComponent.fiscalDao(component));

          case 42: { // FiscalReceiptSender
            Object companion = FiscalReceiptSender.Companion;
            // The sender needs both FiscalTaskProcessor and FiscalIntentHandler, and the handler
            // itself needs the processor, so the processor is resolved before either.
            return new FiscalReceiptSender(ApplicationComponent.fiscalDao(component), (CashierRepository) component.cashierRepositoryProvider.get(), (FiscalCommandRunner) component.fiscalCommandRunnerProvider.get(), (FiscalTaskProcessor) component.fiscalTaskProcessorProvider.get(), (FiscalIntentHandler) component.fiscalIntentHandlerProvider.get());
          }

          case 43: // FiscalTaskProcessor
            return new FiscalTaskProcessor(ApplicationComponent.fiscalDao(component), (CashierRepository) component.cashierRepositoryProvider.get());

          case 44: { // FiscalIntentHandler
            Object companion = FiscalIntentHandler.Companion;
            return new FiscalIntentHandler(ApplicationComponent.fiscalDao(component), (CashierRepository) component.cashierRepositoryProvider.get(), (FiscalCommandRunner) component.fiscalCommandRunnerProvider.get(), (FiscalTaskProcessor) component.fiscalTaskProcessorProvider.get());
          }

          case 45: // FiscalReporter
            return new FiscalReporter(ApplicationComponent.fiscalDao(component), (KassaApi) component.kassaApiProvider.get());

          case 46: // FiscalTaskHandler
            // The task handler draws on every other fiscal binding plus KassaApi, so building it
            // builds the whole fiscal chain.
            return new FiscalTaskHandler(ApplicationComponent.fiscalDao(component), (CashierRepository) component.cashierRepositoryProvider.get(), (FiscalCommandRunner) component.fiscalCommandRunnerProvider.get(), (FiscalTaskProcessor) component.fiscalTaskProcessorProvider.get(), (FiscalIntentHandler) component.fiscalIntentHandlerProvider.get(), (KassaApi) component.kassaApiProvider.get(), (FiscalReporter) component.fiscalReporterProvider.get());

          case 47: { // SnapshotPruner
            Object companion = SnapshotPruner.Companion;
            AppDatabase database = (AppDatabase) component.appDatabaseProvider.get();
            DatabaseHolder snapshotDao = database.snapshotDao();
            m0_2.K(snapshotDao);
            OutboxSync outboxSync = (OutboxSync) component.outboxSyncProvider.get();
            // The pruner works on the same snapshot DAO as SnapshotCache and has OutboxSync
            // available alongside it.
            return new SnapshotPruner(snapshotDao, outboxSync);
          }

          case 48: // WakeLockManager
            // The wake lock manager is tied to the PrintSpooler provider used by the printing
            // services.
            return new WakeLockManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (PrintSpooler) component.printSpoolerProvider.get());

          case 49: // DisplayController
            // The display controller reads the order, menu and table stores, printer settings,
            // preferences and the API.
            return new DisplayController((OrderStore) component.orderStoreProvider.get(), (MenuStore) component.menuStoreProvider.get(), (TableStore) component.tableStoreProvider.get(), (PrinterSettings) component.printerSettingsProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (KassaApi) component.kassaApiProvider.get());

          case 50: { // ShiftSync
            Object companion = ShiftSync.Companion;
            FiscalCoordinator fiscalCoordinator = (FiscalCoordinator) component.fiscalCoordinatorProvider.get();
            ShiftStore shiftStore = (ShiftStore) component.shiftStoreProvider.get();
            TableStore tableStore = (TableStore) component.tableStoreProvider.get();
            FiscalIntentHandler intentHandler = (FiscalIntentHandler) component.fiscalIntentHandlerProvider.get();
            FiscalReceiptSender receiptSender = (FiscalReceiptSender) component.fiscalReceiptSenderProvider.get();
            // ShiftSync combines the shift and table stores with the fiscal chain; StoreService
            // and several view models depend on it, so they build that chain too.
            return new ShiftSync(fiscalCoordinator, shiftStore, tableStore, intentHandler, receiptSender, ApplicationComponent.fiscalDao(component), (CashierRepository) component.cashierRepositoryProvider.get(), (FiscalTaskHandler) component.fiscalTaskHandlerProvider.get());
          }

          case 51: // AppDependencies
            // AppDependencies combines the API, preferences and PageLoader, and LoginViewModel is
            // its consumer in this table.
            return new AppDependencies((KassaApi) component.kassaApiProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (PageLoader) component.pageLoaderProvider.get());

          case 52: // PaymentSettingsHolder
            return new PaymentSettingsHolder((SettingsRemoteSource) component.settingsRemoteSourceProvider.get());

          case 53: // TerminalRepository
            return new TerminalRepository((DeviceConfigStore) component.deviceConfigStoreProvider.get());

          case 54: { // PrinterDiscovery
            Object companion = PrinterDiscovery.Companion;
            return new PrinterDiscovery(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          }

          case 55: // StoreService
            // StoreService needs ShiftSync, so store features pull in the full fiscal chain.
            return new StoreService((StoreRepository) component.storeRepositoryProvider.get(), (ShiftSync) component.shiftSyncProvider.get());

          case 56: // StoreRepository
            return new StoreRepository((KassaApi) component.kassaApiProvider.get());

          case 57: // ApiHolder
            return new ApiHolder((KassaApi) component.kassaApiProvider.get());

          // Reached for any id above 57 with kind 0; the id is carried in the error.
          default: throw new AssertionError(id);
        }

      // View models get their services from the same component providers as the application
      // bindings above.
      default:
        switch (id) {
          case 0: // AuthGateViewModel
            // The auth gate sees only preferences and tokens, so it can be built without the API,
            // the database or the fiscal chain.
            return new AuthGateViewModel((AppPreferences) component.appPreferencesProvider.get(), (TokenStore) component.tokenStoreProvider.get());

          case 1: // BillingNoticeViewModel
            return new BillingNoticeViewModel((DeviceConfigStore) component.deviceConfigStoreProvider.get());

          case 2: // DebugLaunchViewModel
            // Needs only the shift and table stores, though these still build their repositories
            // and the API.
            return new DebugLaunchViewModel((ShiftStore) component.shiftStoreProvider.get(), (TableStore) component.tableStoreProvider.get());

          case 3: // DisplayModeViewModel
            // Shares the KassaSocket with RealtimeSync and the orders and shift screens.
            return new DisplayModeViewModel((PrinterSettings) component.printerSettingsProvider.get(), (KassaApi) component.kassaApiProvider.get(), (KassaSocket) component.kassaSocketProvider.get(), (MenuStore) component.menuStoreProvider.get());

          case 4: { // FiscalNoticeViewModel
            DeviceConfigStore deviceConfigStore = (DeviceConfigStore) component.deviceConfigStoreProvider.get();
            CashierRepository cashierRepository = (CashierRepository) component.cashierRepositoryProvider.get();
            ShiftStore shiftStore = (ShiftStore) component.shiftStoreProvider.get();
            TableStore tableStore = (TableStore) component.tableStoreProvider.get();
            FiscalIntentHandler intentHandler = (FiscalIntentHandler) component.fiscalIntentHandlerProvider.get();
            // Dependencies are resolved in argument order, ending with the fiscal DAO helper and
            // FiscalTaskHandler.
            return new FiscalNoticeViewModel(deviceConfigStore, cashierRepository, shiftStore, tableStore, intentHandler, ApplicationComponent.fiscalDao(component), (FiscalTaskHandler) component.fiscalTaskHandlerProvider.get());
          }

          case 5: { // FiscalReceiptTasksViewModel
            Object companion = FiscalReceiptTasksViewModel.Companion;
            return new FiscalReceiptTasksViewModel((FiscalTaskHandler) component.fiscalTaskHandlerProvider.get(), (ShiftSync) component.shiftSyncProvider.get());
          }

          case 6: { // FiscalRefundViewModel
            Object companion = FiscalRefundViewModel.Companion;
            // Also takes PrintRouter, so opening a refund screen builds the printing chain as well
            // as the fiscal one.
            return new FiscalRefundViewModel((FiscalTaskHandler) component.fiscalTaskHandlerProvider.get(), (ShiftSync) component.shiftSyncProvider.get(), (PrintRouter) component.printRouterProvider.get(), (CashierRepository) component.cashierRepositoryProvider.get());
          }

          case 7: { // FiscalViewModel
            Object companion = FiscalViewModel.Companion;
            return new FiscalViewModel((CashierRepository) component.cashierRepositoryProvider.get(), (FiscalDeviceSettings) component.fiscalDeviceSettingsProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get(), (ShiftSync) component.shiftSyncProvider.get());
          }

          case 8: // HallViewModel
            return new HallViewModel((TableStore) component.tableStoreProvider.get(), (ShiftStore) component.shiftStoreProvider.get(), (OrderStore) component.orderStoreProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get());

          case 9: { // LoginViewModel
            // Receives the Application object rather than a plain Context, both taken from the
            // same application context module.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
            return new LoginViewModel(application, (AppDependencies) component.appDependenciesProvider.get(), (PageLoader) component.pageLoaderProvider.get());
          }

          case 10: // MenuBoardViewModel
            return new MenuBoardViewModel((KassaApi) component.kassaApiProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get(), (MenuStore) component.menuStoreProvider.get());

          case 11: // OfflineStatusViewModel
            return new OfflineStatusViewModel((ConnectivityMonitor) component.connectivityMonitorProvider.get(), (OutboxSync) component.outboxSyncProvider.get());

          case 12: // OrdersViewModel
            return new OrdersViewModel((OrdersStore) component.ordersStoreProvider.get(), (KassaSocket) component.kassaSocketProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get());

          case 13: // PaymentViewModel
            // The widest view model, with twelve dependencies; it reaches payment settings, the
            // terminal repository, receipt printing, the customer display and fiscal coordination.
            return new PaymentViewModel((OrderStore) component.orderStoreProvider.get(), (SettingsRemoteSource) component.settingsRemoteSourceProvider.get(), (TableStore) component.tableStoreProvider.get(), (PaymentSettingsHolder) component.paymentSettingsHolderProvider.get(), (PrintRouter) component.printRouterProvider.get(), (ShiftStore) component.shiftStoreProvider.get(), (ConnectivityMonitor) component.connectivityMonitorProvider.get(), (OutboxSync) component.outboxSyncProvider.get(), (TerminalRepository) component.terminalRepositoryProvider.get(), (ReceiptPrinter) component.receiptPrinterProvider.get(), (DisplayController) component.displayControllerProvider.get(), (FiscalCoordinator) component.fiscalCoordinatorProvider.get());

          case 14: // PrintStatusViewModel
            return new PrintStatusViewModel((PrintSpooler) component.printSpoolerProvider.get(), (PrinterSettings) component.printerSettingsProvider.get());

          case 15: // SettingsViewModel
            // Takes PrinterDiscovery, whose provider resolves case 54, along with the printing,
            // outbox and store bindings.
            return new SettingsViewModel((PrinterSettings) component.printerSettingsProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (PrinterDiscovery) component.printerDiscoveryProvider.get(), (ReceiptPrinter) component.receiptPrinterProvider.get(), (OutboxSync) component.outboxSyncProvider.get(), (MenuStore) component.menuStoreProvider.get(), (TableStore) component.tableStoreProvider.get());

          case 16: // ShiftViewModel
            // A new ShiftCompanion is created for each view model, wrapping the same
            // CashierRepository that is also passed on its own as the last argument.
            return new ShiftViewModel((ShiftStore) component.shiftStoreProvider.get(), new ShiftCompanion((CashierRepository) component.cashierRepositoryProvider.get()), (OutboxSync) component.outboxSyncProvider.get(), (TableStore) component.tableStoreProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get(), (KassaSocket) component.kassaSocketProvider.get(), (ShiftSync) component.shiftSyncProvider.get(), (CashierRepository) component.cashierRepositoryProvider.get());

          case 17: // StoreViewModel
            return new StoreViewModel((StoreService) component.storeServiceProvider.get(), (ShiftStore) component.shiftStoreProvider.get());

          case 18: // SuppliesViewModel
            // SuppliesViewModel reaches the API through ApiHolder rather than KassaApi directly.
            return new SuppliesViewModel((ApiHolder) component.apiHolderProvider.get(), (ShiftStore) component.shiftStoreProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get(), (ShiftSync) component.shiftSyncProvider.get());

          case 19: // TableDetailViewModel
            // Needs ten services, including DisplayController and PrintRouter, so building it
            // builds nearly the whole order and printing graph.
            return new TableDetailViewModel((OrderStore) component.orderStoreProvider.get(), (TableStore) component.tableStoreProvider.get(), (MenuStore) component.menuStoreProvider.get(), (SettingsRemoteSource) component.settingsRemoteSourceProvider.get(), (PrintRouter) component.printRouterProvider.get(), (ConnectivityMonitor) component.connectivityMonitorProvider.get(), (OutboxSync) component.outboxSyncProvider.get(), (DeviceConfigStore) component.deviceConfigStoreProvider.get(), (DisplayController) component.displayControllerProvider.get(), (PrinterSettings) component.printerSettingsProvider.get());

          // Reached for any id above 19 with a non-zero kind; the id is carried in the error.
          default: throw new AssertionError(id);
        }
    }
  }
}
