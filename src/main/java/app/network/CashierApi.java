/*
 * Declares the cashier backend endpoints for Retrofit: pairing, menu, payment settings, the shift
 * lifecycle, orders and payment, tables and their orders, batch sync, device configuration, and
 * the supply section. Every method takes a trailing Continuation, which Retrofit treats as a
 * Kotlin suspend function, and yields a retrofit2.Response, so non-2xx statuses arrive as values
 * that ApiErrorMapper.toApiException can convert. Paths have no leading slash, so Retrofit
 * resolves them relative to the base URL. In the supply section, purchase order creation and
 * receipt and supply creation take an Idempotency-Key header, purchase order cancellation sends no
 * body, and supplies and stock items come back as bare JSON lists.
 */
package app.network;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.PATCH;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.bravevio.cashier.core.network.dto.CancelOrderRequest;
import ru.bravevio.cashier.core.network.dto.CloseShiftRequest;
import ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest;
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;
import ru.bravevio.cashier.core.network.dto.CreateTableRequest;
import ru.bravevio.cashier.core.network.dto.DeviceConfigDto;
import ru.bravevio.cashier.core.network.dto.MenuResponseDto;
import ru.bravevio.cashier.core.network.dto.OpenShiftRequest;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.OrderEnvelopeDto;
import ru.bravevio.cashier.core.network.dto.OrdersListResponseDto;
import ru.bravevio.cashier.core.network.dto.PairRequestDto;
import ru.bravevio.cashier.core.network.dto.PairResponseDto;
import ru.bravevio.cashier.core.network.dto.PayOrderRequest;
import ru.bravevio.cashier.core.network.dto.PaymentSettingsResponseDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrdersResponse;
import ru.bravevio.cashier.core.network.dto.ReceivePurchaseOrderRequest;
import ru.bravevio.cashier.core.network.dto.ShiftEnvelopeDto;
import ru.bravevio.cashier.core.network.dto.ShiftWrapperDto;
import ru.bravevio.cashier.core.network.dto.StockItemDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.core.network.dto.StoreSuppliersResponse;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.core.network.dto.SyncBatchRequest;
import ru.bravevio.cashier.core.network.dto.SyncResponse;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.core.network.dto.TablesListResponseDto;
import ru.bravevio.cashier.core.network.dto.UpdateTableRequest;
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest;

/**
 * Retrofit-интерфейс API кассира.
 *
 * Ключ устройства подставляется автоматически
 * через [DeviceAuthInterceptor].
 */
public interface CashierApi {

    /**
     * The only path under api/public instead of api/cashier; DeviceAuthInterceptor still adds a
     * device or API key header here whenever a non-blank one is stored.
     */
    @POST("api/public/devices/pair")
    @NotNull
    Object pairDevice(@Body @NotNull PairRequestDto pairRequestDto, @NotNull Continuation<? super Response<PairResponseDto>> continuation);

    /**
     * Menu, payment settings, shift, tables and device configuration are fetched with no
     * parameters at all, so whatever identifies the caller comes only from the headers
     * DeviceAuthInterceptor adds.
     */
    @GET("api/cashier/kassa/menu/")
    @NotNull
    Object getMenu(@NotNull Continuation<? super Response<MenuResponseDto>> continuation);

    @GET("api/cashier/kassa/payment-settings/")
    @NotNull
    Object getPaymentSettings(@NotNull Continuation<? super Response<PaymentSettingsResponseDto>> continuation);

    /**
     * GET, POST and PATCH share this one shift path and differ only by HTTP method; the POST and
     * PATCH calls answer with ShiftWrapperDto, the GET with ShiftEnvelopeDto.
     */
    @GET("api/cashier/kassa/shift/")
    @NotNull
    Object getShift(@NotNull Continuation<? super Response<ShiftEnvelopeDto>> continuation);

    @POST("api/cashier/kassa/shift/")
    @NotNull
    Object openShift(@Body @NotNull OpenShiftRequest openShiftRequest, @NotNull Continuation<? super Response<ShiftWrapperDto>> continuation);

    @PATCH("api/cashier/kassa/shift/")
    @NotNull
    Object closeShift(@Body @NotNull CloseShiftRequest closeShiftRequest, @NotNull Continuation<? super Response<ShiftWrapperDto>> continuation);

    @GET("api/cashier/kassa/orders/")
    @NotNull
    Object getOrders(@Query("status") @Nullable String status,
            @Query("q") @Nullable String query,
            @Query("from") @Nullable String from,
            @Query("to") @Nullable String to,
            @Query("limit") @Nullable Integer limit,
            @Query("offset") @Nullable Integer offset,
            @NotNull Continuation<? super Response<OrdersListResponseDto>> continuation);


    /**
     * Retrofit inserts the id into the path URL-encoded by default. Idempotency-Key is sent as a
     * header on each call, so retries of one payment must reuse the same key value for it to mark
     * them as a single operation.
     */
    @POST("api/cashier/kassa/orders/{id}/pay/")
    @NotNull
    Object payOrder(@Path("id") @NotNull String id,
                    @Body @NotNull PayOrderRequest payOrderRequest,
                    @Header("Idempotency-Key") @NotNull String idempotencyKey,
                    @NotNull Continuation<? super Response<OrderDto>> continuation);

    /**
     * Unlike payOrder, cancellation sends no Idempotency-Key header, only the id and the
     * CancelOrderRequest body.
     */
    @POST("api/cashier/kassa/orders/{id}/cancel/")
    @NotNull
    Object cancelOrder(@Path("id") @NotNull String id, @Body @NotNull CancelOrderRequest cancelOrderRequest, @NotNull Continuation<? super Response<OrderDto>> continuation);

    @GET("api/cashier/kassa/tables/")
    @NotNull
    Object getTables(@NotNull Continuation<? super Response<TablesListResponseDto>> continuation);

    /**
     * GET and POST share the table order path; POST sends UpsertTableOrderRequest, and both answer
     * with OrderEnvelopeDto.
     */
    @GET("api/cashier/kassa/tables/{id}/order/")
    @NotNull
    Object getTableOrder(@Path("id") @NotNull String id, @NotNull Continuation<? super Response<OrderEnvelopeDto>> continuation);

    @POST("api/cashier/kassa/tables/{id}/order/")
    @NotNull
    Object upsertTableOrder(@Path("id") @NotNull String id, @Body @NotNull UpsertTableOrderRequest upsertTableOrderRequest, @NotNull Continuation<? super Response<OrderEnvelopeDto>> continuation);

    /**
     * Tables are created with POST on the collection path and changed with PATCH on the item path;
     * both return the single TableDto.
     */
    @POST("api/cashier/kassa/tables/")
    @NotNull
    Object createTable(@Body @NotNull CreateTableRequest createTableRequest, @NotNull Continuation<? super Response<TableDto>> continuation);

    @PATCH("api/cashier/kassa/tables/{id}/")
    @NotNull
    Object updateTable(@Path("id") @NotNull String id, @Body @NotNull UpdateTableRequest updateTableRequest, @NotNull Continuation<? super Response<TableDto>> continuation);

    /**
     * The whole SyncBatchRequest goes out in one POST and one SyncResponse comes back, so the
     * batch succeeds or fails as a single HTTP exchange.
     */
    @POST("api/cashier/kassa/sync/")
    @NotNull
    Object syncBatch(@Body @NotNull SyncBatchRequest syncBatchRequest, @NotNull Continuation<? super Response<SyncResponse>> continuation);

    @GET("api/cashier/kassa/device-config/")
    @NotNull
    Object getDeviceConfig(@NotNull Continuation<? super Response<DeviceConfigDto>> continuation);

    // --- Снабжение.

    // Список заявок.
    @GET("api/cashier/kassa/store/orders/")
    @NotNull
    Object getPurchaseOrders(@Query("status") @Nullable String status,
                             @Query("supplierId") @Nullable String supplierId,
                             @Query("limit") @Nullable Integer limit,
                             @NotNull Continuation<? super Response<PurchaseOrdersResponse>> continuation);

    // Оприходование через заявку. Требует заголовка Idempotency-Key.
    @POST("api/cashier/kassa/store/orders/{id}/receive/")
    @NotNull
    Object receivePurchaseOrder(@Path("id") @NotNull String id,
                                @Header("Idempotency-Key") @NotNull String idempotencyKey,
                                @Body @NotNull ReceivePurchaseOrderRequest request,
                                @NotNull Continuation<? super Response<PurchaseOrderDto>> continuation);

    // Отмена заявки.
    @POST("api/cashier/kassa/store/orders/{id}/cancel/")
    @NotNull
    Object cancelPurchaseOrder(@Path("id") @NotNull String id,
                               @NotNull Continuation<? super Response<PurchaseOrderDto>> continuation);

    // Справочник поставщиков с фильтрами [q] и [tag].
    @GET("api/cashier/kassa/store/suppliers/")
    @NotNull
    Object getStoreSuppliers(@Query("q") @Nullable String query,
                             @Query("tag") @Nullable String tag,
                             @NotNull Continuation<? super Response<StoreSuppliersResponse>> continuation);

    // Подробности по одному поставщику.
    @GET("api/cashier/kassa/store/suppliers/{id}/")
    @NotNull
    Object getStoreSupplier(@Path("id") @NotNull String id,
                            @NotNull Continuation<? super Response<StoreSupplierDetailDto>> continuation);

    // Создание заявки. Передаётся Idempotency-Key.
    @POST("api/cashier/kassa/store/orders/")
    @NotNull
    Object createPurchaseOrder(@Header("Idempotency-Key") @NotNull String idempotencyKey,
                               @Body @NotNull CreatePurchaseOrderRequest request,
                               @NotNull Continuation<? super Response<PurchaseOrderDto>> continuation);

    // Список поступлений (приходных документов).
    @GET("api/cashier/kassa/supplies/")
    @NotNull
    Object getSupplies(@Query("limit") @Nullable Integer limit,
                       @NotNull Continuation<? super Response<List<SupplyDto>>> continuation);

    // Создание поставки. Также требует Idempotency-Key.
    @POST("api/cashier/kassa/supplies/")
    @NotNull
    Object createSupply(@Header("Idempotency-Key") @NotNull String idempotencyKey,
                        @Body @NotNull CreateSupplyRequest request,
                        @NotNull Continuation<? super Response<SupplyDto>> continuation);

    // Номенклатура. [q] — строка поиска.
    @GET("api/cashier/kassa/stock/items/")
    @NotNull
    Object getStockItems(@Query("q") @Nullable String query,
                         @NotNull Continuation<? super Response<List<StockItemDto>>> continuation);
}
