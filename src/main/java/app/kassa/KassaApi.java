package app.kassa;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.bravevio.cashier.core.network.dto.AckKitchenTicketsResponseDto;
import ru.bravevio.cashier.core.network.dto.CancelOrderRequest;
import ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsRequest;
import ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsResponseDto;
import ru.bravevio.cashier.core.network.dto.CloseShiftRequest;
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest;
import ru.bravevio.cashier.core.network.dto.CreateMenuSectionRequest;
import ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest;
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;
import ru.bravevio.cashier.core.network.dto.CreateTableRequest;
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest;
import ru.bravevio.cashier.core.network.dto.DeviceConfigDto;
import ru.bravevio.cashier.core.network.dto.DisplaySourcesResponse;
import ru.bravevio.cashier.core.network.dto.DisplayStateEnvelopeDto;
import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto;
import ru.bravevio.cashier.core.network.dto.FiscalDocumentAck;
import ru.bravevio.cashier.core.network.dto.FiscalDocumentRequest;
import ru.bravevio.cashier.core.network.dto.FiscalTaskClaimResponseDto;
import ru.bravevio.cashier.core.network.dto.FiscalTaskIdsRequest;
import ru.bravevio.cashier.core.network.dto.FiscalTaskReleaseRequest;
import ru.bravevio.cashier.core.network.dto.FiscalTaskReleaseResponseDto;
import ru.bravevio.cashier.core.network.dto.FiscalTasksResponseDto;
import ru.bravevio.cashier.core.network.dto.HeartbeatRequest;
import ru.bravevio.cashier.core.network.dto.HeartbeatResponse;
import ru.bravevio.cashier.core.network.dto.KassaExpenseDto;
import ru.bravevio.cashier.core.network.dto.KassaExpenseListDto;
import ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto;
import ru.bravevio.cashier.core.network.dto.MenuBoardConfigDto;
import ru.bravevio.cashier.core.network.dto.MenuBoardUpdateRequest;
import ru.bravevio.cashier.core.network.dto.MenuResponseDto;
import ru.bravevio.cashier.core.network.dto.MenuSectionDto;
import ru.bravevio.cashier.core.network.dto.MoveOrderRequest;
import ru.bravevio.cashier.core.network.dto.OpenShiftRequest;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.OrderEnvelopeDto;
import ru.bravevio.cashier.core.network.dto.OrdersListResponseDto;
import ru.bravevio.cashier.core.network.dto.PairRequestDto;
import ru.bravevio.cashier.core.network.dto.PairResponseDto;
import ru.bravevio.cashier.core.network.dto.PayOrderRequest;
import ru.bravevio.cashier.core.network.dto.PaymentSettingsResponseDto;
import ru.bravevio.cashier.core.network.dto.PublishDisplayStateRequest;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrdersResponse;
import ru.bravevio.cashier.core.network.dto.ReceivePurchaseOrderRequest;
import ru.bravevio.cashier.core.network.dto.ReleaseKitchenTicketsResponseDto;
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
import ru.bravevio.cashier.core.network.dto.TicketIdsRequest;
import ru.bravevio.cashier.core.network.dto.UpdateTableRequest;
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest;
import ru.bravevio.cashier.core.network.dto.WriteOffListDto;

/**
 * Retrofit-интерфейс API кассы.
 */
public interface KassaApi {

    /**
     * Device pairing sits under the public prefix and, unlike the kassa paths, has no trailing
     * slash. Keep each path exactly as written, because Retrofit resolves these relative paths
     * against the base URL.
     */
    @POST("api/public/devices/pair")
    Object pairDevice(@Body PairRequestDto body,
            Continuation<? super Response<PairResponseDto>> continuation);

    /**
     * Every call is a suspend function, and the Continuation parameter is its coroutine frame.
     * With a Response return type, non-2xx replies come back as a Response with an error body
     * instead of being thrown, so callers must check isSuccessful. I/O failures still throw.
     */
    @GET("api/cashier/kassa/device-config/")
    Object getDeviceConfig(
            Continuation<? super Response<DeviceConfigDto>> continuation);

    @POST("api/cashier/kassa/heartbeat/")
    Object sendHeartbeat(@Body HeartbeatRequest body,
            Continuation<? super Response<HeartbeatResponse>> continuation);

    @GET("api/cashier/kassa/menu/")
    Object getMenu(
            Continuation<? super Response<MenuResponseDto>> continuation);

    @PUT("api/cashier/kassa/menu-board/")
    Object updateMenuBoard(@Body MenuBoardUpdateRequest body,
            Continuation<? super Response<MenuBoardConfigDto>> continuation);

    @POST("api/cashier/kassa/menu/sections/")
    Object createMenuSection(@Body CreateMenuSectionRequest body,
            Continuation<? super Response<MenuSectionDto>> continuation);

    /**
     * GET and POST share this path, so the HTTP verb alone decides between reading the list and
     * creating a table.
     */
    @GET("api/cashier/kassa/tables/")
    Object getTables(
            Continuation<? super Response<TablesListResponseDto>> continuation);

    @POST("api/cashier/kassa/tables/")
    Object createTable(@Body CreateTableRequest body,
            Continuation<? super Response<TableDto>> continuation);

    /**
     * Retrofit URL-encodes the id, so a value containing '/' stays one path segment.
     */
    @PATCH("api/cashier/kassa/tables/{id}/")
    Object updateTable(
            @Path("id") String id,
            @Body UpdateTableRequest body,
            Continuation<? super Response<TableDto>> continuation);

    @GET("api/cashier/kassa/tables/{id}/order/")
    Object getTableOrder(
            @Path("id") String id,
            Continuation<? super Response<OrderEnvelopeDto>> continuation);

    /**
     * This shares its path with getTableOrder, and both return OrderEnvelopeDto, so one parser
     * serves the read and the write.
     */
    @POST("api/cashier/kassa/tables/{id}/order/")
    Object upsertTableOrder(
            @Path("id") String id,
            @Body UpsertTableOrderRequest body,
            Continuation<? super Response<OrderEnvelopeDto>> continuation);

    /**
     * Every filter is optional, because Retrofit leaves out any query parameter whose value is
     * null. Passing null for all of them requests the unfiltered list, which is also why limit and
     * offset are boxed.
     */
    @GET("api/cashier/kassa/orders/")
    Object getOrders(
            @Query("status") String status,
            @Query("q") String q,
            @Query("from") String from,
            @Query("to") String to,
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            Continuation<? super Response<OrdersListResponseDto>> continuation);

    /**
     * Argument order differs between methods. Here the Idempotency-Key comes after the body, while
     * the store, stock and expense creators take it first. All of these are Strings next to a
     * String id, so a swapped argument still compiles.
     */
    @POST("api/cashier/kassa/orders/{id}/move/")
    Object moveOrder(
            @Path("id") String id,
            @Body MoveOrderRequest body,
            @Header("Idempotency-Key") String key,
            Continuation<? super Response<OrderDto>> continuation);

    /**
     * Unlike moveOrder and payOrder, cancellation sends no Idempotency-Key header.
     */
    @POST("api/cashier/kassa/orders/{id}/cancel/")
    Object cancelOrder(
            @Path("id") String id,
            @Body CancelOrderRequest body,
            Continuation<? super Response<OrderDto>> continuation);

    @GET("api/cashier/kassa/store/orders/")
    Object getPurchaseOrders(
            @Query("status") String status,
            @Query("supplierId") String supplierId,
            @Query("limit") Integer limit,
            Continuation<? super Response<PurchaseOrdersResponse>> continuation);

    /**
     * Retrofit skips null header values, so a null key sends no Idempotency-Key at all. Generate
     * the key once per operation and reuse it on retries, since a new key on each attempt defeats
     * the header.
     */
    @POST("api/cashier/kassa/store/orders/")
    Object createPurchaseOrder(
            @Header("Idempotency-Key") String key,
            @Body CreatePurchaseOrderRequest body,
            Continuation<? super Response<PurchaseOrderDto>> continuation);

    @POST("api/cashier/kassa/store/orders/{id}/receive/")
    Object receivePurchaseOrder(
            @Path("id") String id,
            @Header("Idempotency-Key") String key,
            @Body ReceivePurchaseOrderRequest body,
            Continuation<? super Response<PurchaseOrderDto>> continuation);

    /**
     * There is no body and no Idempotency-Key, so the id in the path is the only input.
     */
    @POST("api/cashier/kassa/store/orders/{id}/cancel/")
    Object cancelPurchaseOrder(
            @Path("id") String id,
            Continuation<? super Response<PurchaseOrderDto>> continuation);

    @GET("api/cashier/kassa/store/suppliers/")
    Object searchStoreSuppliers(
            @Query("q") String q,
            @Query("tag") String tag,
            Continuation<? super Response<StoreSuppliersResponse>> continuation);

    @GET("api/cashier/kassa/store/suppliers/{id}/")
    Object getStoreSupplier(
            @Path("id") String id,
            Continuation<? super Response<StoreSupplierDetailDto>> continuation);

    /**
     * The response type is a bare List rather than an envelope DTO.
     */
    @GET("api/cashier/kassa/stock/items/")
    Object searchStockItems(
            @Query("q") String q,
            Continuation<? super Response<List<StockItemDto>>> continuation);

    @GET("api/cashier/kassa/stock/write-offs/")
    Object getWriteOffs(
            Continuation<? super Response<WriteOffListDto>> continuation);

    /**
     * This returns WriteOffListDto, the same type as getWriteOffs, rather than a single item.
     */
    @POST("api/cashier/kassa/stock/write-offs/")
    Object createWriteOff(
            @Header("Idempotency-Key") String key,
            @Body CreateWriteOffRequest body,
            Continuation<? super Response<WriteOffListDto>> continuation);

    @GET("api/cashier/kassa/expenses/")
    Object getExpenses(
            Continuation<? super Response<KassaExpenseListDto>> continuation);

    @POST("api/cashier/kassa/expenses/")
    Object createExpense(
            @Header("Idempotency-Key") String key,
            @Body CreateKassaExpenseRequest body,
            Continuation<? super Response<KassaExpenseDto>> continuation);

    @GET("api/cashier/kassa/expense-categories/")
    Object getExpenseCategories(
            Continuation<? super Response<List<ExpenseCategoryDto>>> continuation);

    @GET("api/cashier/kassa/supplies/")
    Object getSupplies(
            @Query("limit") Integer limit,
            Continuation<? super Response<List<SupplyDto>>> continuation);

    @POST("api/cashier/kassa/supplies/")
    Object createSupply(
            @Header("Idempotency-Key") String key,
            @Body CreateSupplyRequest body,
            Continuation<? super Response<SupplyDto>> continuation);

    /**
     * The shift uses one path for three verbs: GET reads it, POST opens it and PATCH closes it.
     * Open and close return ShiftWrapperDto while the read returns ShiftEnvelopeDto, so the two
     * are parsed differently.
     */
    @GET("api/cashier/kassa/shift/")
    Object getShift(
            Continuation<? super Response<ShiftEnvelopeDto>> continuation);

    @PATCH("api/cashier/kassa/shift/")
    Object closeShift(@Body CloseShiftRequest body,
            Continuation<? super Response<ShiftWrapperDto>> continuation);

    @POST("api/cashier/kassa/shift/")
    Object openShift(@Body OpenShiftRequest body,
            Continuation<? super Response<ShiftWrapperDto>> continuation);

    @GET("api/cashier/kassa/payment-settings/")
    Object getPaymentSettings(
            Continuation<? super Response<PaymentSettingsResponseDto>>
                    continuation);

    @POST("api/cashier/kassa/orders/{id}/pay/")
    Object payOrder(
            @Path("id") String id,
            @Body PayOrderRequest body,
            @Header("Idempotency-Key") String key,
            Continuation<? super Response<OrderDto>> continuation);

    /**
     * Receipt and precheck requests reuse KitchenTicketsResponseDto, so changing that type affects
     * all three queues.
     */
    @GET("api/cashier/kassa/receipt-requests/")
    Object getReceiptRequests(
            Continuation<? super Response<KitchenTicketsResponseDto>>
                    continuation);

    @GET("api/cashier/kassa/precheck-requests/")
    Object getPrecheckRequests(
            Continuation<? super Response<KitchenTicketsResponseDto>>
                    continuation);

    @GET("api/cashier/kassa/kitchen-tickets/")
    Object getKitchenTickets(
            Continuation<? super Response<KitchenTicketsResponseDto>>
                    continuation);

    /**
     * Tickets are claimed and later acked or released by id. Release and ack share
     * TicketIdsRequest, while claim has its own request type.
     */
    @POST("api/cashier/kassa/kitchen-tickets/claim/")
    Object claimKitchenTickets(@Body ClaimKitchenTicketsRequest body,
            Continuation<? super Response<ClaimKitchenTicketsResponseDto>>
                    continuation);

    @POST("api/cashier/kassa/kitchen-tickets/release/")
    Object releaseKitchenTickets(@Body TicketIdsRequest body,
            Continuation<? super Response<ReleaseKitchenTicketsResponseDto>>
                    continuation);

    @POST("api/cashier/kassa/kitchen-tickets/ack/")
    Object ackKitchenTickets(@Body TicketIdsRequest body,
            Continuation<? super Response<AckKitchenTicketsResponseDto>>
                    continuation);

    @GET("api/cashier/kassa/fiscal/tasks/")
    Object getFiscalTasks(
            Continuation<? super Response<FiscalTasksResponseDto>>
                    continuation);

    /**
     * Fiscal tasks follow the same claim and release pairing as kitchen tickets, with their own
     * request types. Of these calls, only createFiscalDocument sends an Idempotency-Key.
     */
    @POST("api/cashier/kassa/fiscal/tasks/claim/")
    Object claimFiscalTasks(@Body FiscalTaskIdsRequest body,
            Continuation<? super Response<FiscalTaskClaimResponseDto>>
                    continuation);

    @POST("api/cashier/kassa/fiscal/documents/")
    Object createFiscalDocument(@Body FiscalDocumentRequest body,
            @Header("Idempotency-Key") String key,
            Continuation<? super Response<FiscalDocumentAck>> continuation);

    @POST("api/cashier/kassa/fiscal/tasks/release/")
    Object releaseFiscalTasks(@Body FiscalTaskReleaseRequest body,
            Continuation<? super Response<FiscalTaskReleaseResponseDto>>
                    continuation);

    @POST("api/cashier/kassa/sync/")
    Object syncBatch(@Body SyncBatchRequest body,
            Continuation<? super Response<SyncResponse>> continuation);

    /**
     * A null source drops the query parameter entirely.
     */
    @GET("api/cashier/kassa/display/state/")
    Object getDisplayState(@Query("source") String source,
            Continuation<? super Response<DisplayStateEnvelopeDto>>
                    continuation);

    @POST("api/cashier/kassa/display/state/")
    Object publishDisplayState(@Body PublishDisplayStateRequest body,
            Continuation<? super Response<DisplayStateEnvelopeDto>>
                    continuation);

    @GET("api/cashier/kassa/display/sources/")
    Object getDisplaySources(
            Continuation<? super Response<DisplaySourcesResponse>>
                    continuation);
}
