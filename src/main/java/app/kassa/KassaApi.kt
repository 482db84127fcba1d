package app.kassa

import java.util.List

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.bravevio.cashier.core.network.dto.AckKitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.CancelOrderRequest
import ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsRequest
import ru.bravevio.cashier.core.network.dto.ClaimKitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.CloseShiftRequest
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest
import ru.bravevio.cashier.core.network.dto.CreateMenuSectionRequest
import ru.bravevio.cashier.core.network.dto.CreatePurchaseOrderRequest
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.core.network.dto.CreateTableRequest
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest
import ru.bravevio.cashier.core.network.dto.DeviceConfigDto
import ru.bravevio.cashier.core.network.dto.DisplaySourcesResponse
import ru.bravevio.cashier.core.network.dto.DisplayStateEnvelopeDto
import ru.bravevio.cashier.core.network.dto.ExpenseCategoryDto
import ru.bravevio.cashier.core.network.dto.FiscalDocumentAck
import ru.bravevio.cashier.core.network.dto.FiscalDocumentRequest
import ru.bravevio.cashier.core.network.dto.FiscalTaskClaimResponseDto
import ru.bravevio.cashier.core.network.dto.FiscalTaskIdsRequest
import ru.bravevio.cashier.core.network.dto.FiscalTaskReleaseRequest
import ru.bravevio.cashier.core.network.dto.FiscalTaskReleaseResponseDto
import ru.bravevio.cashier.core.network.dto.FiscalTasksResponseDto
import ru.bravevio.cashier.core.network.dto.HeartbeatRequest
import ru.bravevio.cashier.core.network.dto.HeartbeatResponse
import ru.bravevio.cashier.core.network.dto.KassaExpenseDto
import ru.bravevio.cashier.core.network.dto.KassaExpenseListDto
import ru.bravevio.cashier.core.network.dto.KitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.MenuBoardConfigDto
import ru.bravevio.cashier.core.network.dto.MenuBoardUpdateRequest
import ru.bravevio.cashier.core.network.dto.MenuResponseDto
import ru.bravevio.cashier.core.network.dto.MenuSectionDto
import ru.bravevio.cashier.core.network.dto.MoveOrderRequest
import ru.bravevio.cashier.core.network.dto.OpenShiftRequest
import ru.bravevio.cashier.core.network.dto.OrderDto
import ru.bravevio.cashier.core.network.dto.OrderEnvelopeDto
import ru.bravevio.cashier.core.network.dto.OrdersListResponseDto
import ru.bravevio.cashier.core.network.dto.PairRequestDto
import ru.bravevio.cashier.core.network.dto.PairResponseDto
import ru.bravevio.cashier.core.network.dto.PayOrderRequest
import ru.bravevio.cashier.core.network.dto.PaymentSettingsResponseDto
import ru.bravevio.cashier.core.network.dto.PublishDisplayStateRequest
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.PurchaseOrdersResponse
import ru.bravevio.cashier.core.network.dto.ReceivePurchaseOrderRequest
import ru.bravevio.cashier.core.network.dto.ReleaseKitchenTicketsResponseDto
import ru.bravevio.cashier.core.network.dto.ShiftEnvelopeDto
import ru.bravevio.cashier.core.network.dto.ShiftWrapperDto
import ru.bravevio.cashier.core.network.dto.StockItemDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto
import ru.bravevio.cashier.core.network.dto.StoreSuppliersResponse
import ru.bravevio.cashier.core.network.dto.SupplyDto
import ru.bravevio.cashier.core.network.dto.SyncBatchRequest
import ru.bravevio.cashier.core.network.dto.SyncResponse
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.core.network.dto.TablesListResponseDto
import ru.bravevio.cashier.core.network.dto.TicketIdsRequest
import ru.bravevio.cashier.core.network.dto.UpdateTableRequest
import ru.bravevio.cashier.core.network.dto.UpsertTableOrderRequest
import ru.bravevio.cashier.core.network.dto.WriteOffListDto

/**
 * Retrofit-интерфейс API кассы.
 */
interface KassaApi {

    /**
     * Device pairing sits under the public prefix and, unlike the kassa paths, has no trailing
     * slash. Keep each path exactly as written, because Retrofit resolves these relative paths
     * against the base URL.
     */
    @POST("api/public/devices/pair")
    suspend fun pairDevice(@Body body: PairRequestDto): Response<PairResponseDto>

    /**
     * Every call is a suspend function, and the Continuation parameter is its coroutine frame.
     * With a Response return type, non-2xx replies come back as a Response with an error body
     * instead of being thrown, so callers must check isSuccessful. I/O failures still throw.
     */
    @GET("api/cashier/kassa/device-config/")
    suspend fun getDeviceConfig(): Response<DeviceConfigDto>

    @POST("api/cashier/kassa/heartbeat/")
    suspend fun sendHeartbeat(@Body body: HeartbeatRequest): Response<HeartbeatResponse>

    @GET("api/cashier/kassa/menu/")
    suspend fun getMenu(): Response<MenuResponseDto>

    @PUT("api/cashier/kassa/menu-board/")
    suspend fun updateMenuBoard(@Body body: MenuBoardUpdateRequest): Response<MenuBoardConfigDto>

    @POST("api/cashier/kassa/menu/sections/")
    suspend fun createMenuSection(@Body body: CreateMenuSectionRequest): Response<MenuSectionDto>

    /**
     * GET and POST share this path, so the HTTP verb alone decides between reading the list and
     * creating a table.
     */
    @GET("api/cashier/kassa/tables/")
    suspend fun getTables(): Response<TablesListResponseDto>

    @POST("api/cashier/kassa/tables/")
    suspend fun createTable(@Body body: CreateTableRequest): Response<TableDto>

    /**
     * Retrofit URL-encodes the id, so a value containing '/' stays one path segment.
     */
    @PATCH("api/cashier/kassa/tables/{id}/")
    suspend fun updateTable(
        @Path("id") id: String,
        @Body body: UpdateTableRequest,
    ): Response<TableDto>

    @GET("api/cashier/kassa/tables/{id}/order/")
    suspend fun getTableOrder(@Path("id") id: String): Response<OrderEnvelopeDto>

    /**
     * This shares its path with getTableOrder, and both return OrderEnvelopeDto, so one parser
     * serves the read and the write.
     */
    @POST("api/cashier/kassa/tables/{id}/order/")
    suspend fun upsertTableOrder(
        @Path("id") id: String,
        @Body body: UpsertTableOrderRequest,
    ): Response<OrderEnvelopeDto>

    /**
     * Every filter is optional, because Retrofit leaves out any query parameter whose value is
     * null. Passing null for all of them requests the unfiltered list, which is also why limit and
     * offset are boxed.
     */
    @GET("api/cashier/kassa/orders/")
    suspend fun getOrders(
        @Query("status") status: String?,
        @Query("q") q: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Response<OrdersListResponseDto>

    /**
     * Argument order differs between methods. Here the Idempotency-Key comes after the body, while
     * the store, stock and expense creators take it first. All of these are Strings next to a
     * String id, so a swapped argument still compiles.
     */
    @POST("api/cashier/kassa/orders/{id}/move/")
    suspend fun moveOrder(
        @Path("id") id: String,
        @Body body: MoveOrderRequest,
        @Header("Idempotency-Key") key: String?,
    ): Response<OrderDto>

    /**
     * Unlike moveOrder and payOrder, cancellation sends no Idempotency-Key header.
     */
    @POST("api/cashier/kassa/orders/{id}/cancel/")
    suspend fun cancelOrder(
        @Path("id") id: String,
        @Body body: CancelOrderRequest,
    ): Response<OrderDto>

    @GET("api/cashier/kassa/store/orders/")
    suspend fun getPurchaseOrders(
        @Query("status") status: String?,
        @Query("supplierId") supplierId: String?,
        @Query("limit") limit: Int?,
    ): Response<PurchaseOrdersResponse>

    /**
     * Retrofit skips null header values, so a null key sends no Idempotency-Key at all. Generate
     * the key once per operation and reuse it on retries, since a new key on each attempt defeats
     * the header.
     */
    @POST("api/cashier/kassa/store/orders/")
    suspend fun createPurchaseOrder(
        @Header("Idempotency-Key") key: String?,
        @Body body: CreatePurchaseOrderRequest,
    ): Response<PurchaseOrderDto>

    @POST("api/cashier/kassa/store/orders/{id}/receive/")
    suspend fun receivePurchaseOrder(
        @Path("id") id: String,
        @Header("Idempotency-Key") key: String?,
        @Body body: ReceivePurchaseOrderRequest,
    ): Response<PurchaseOrderDto>

    /**
     * There is no body and no Idempotency-Key, so the id in the path is the only input.
     */
    @POST("api/cashier/kassa/store/orders/{id}/cancel/")
    suspend fun cancelPurchaseOrder(@Path("id") id: String): Response<PurchaseOrderDto>

    @GET("api/cashier/kassa/store/suppliers/")
    suspend fun searchStoreSuppliers(
        @Query("q") q: String?,
        @Query("tag") tag: String?,
    ): Response<StoreSuppliersResponse>

    @GET("api/cashier/kassa/store/suppliers/{id}/")
    suspend fun getStoreSupplier(@Path("id") id: String): Response<StoreSupplierDetailDto>

    /**
     * The response type is a bare List rather than an envelope DTO.
     */
    @GET("api/cashier/kassa/stock/items/")
    suspend fun searchStockItems(@Query("q") q: String?): Response<List<StockItemDto>>

    @GET("api/cashier/kassa/stock/write-offs/")
    suspend fun getWriteOffs(): Response<WriteOffListDto>

    /**
     * This returns WriteOffListDto, the same type as getWriteOffs, rather than a single item.
     */
    @POST("api/cashier/kassa/stock/write-offs/")
    suspend fun createWriteOff(
        @Header("Idempotency-Key") key: String?,
        @Body body: CreateWriteOffRequest,
    ): Response<WriteOffListDto>

    @GET("api/cashier/kassa/expenses/")
    suspend fun getExpenses(): Response<KassaExpenseListDto>

    @POST("api/cashier/kassa/expenses/")
    suspend fun createExpense(
        @Header("Idempotency-Key") key: String?,
        @Body body: CreateKassaExpenseRequest,
    ): Response<KassaExpenseDto>

    @GET("api/cashier/kassa/expense-categories/")
    suspend fun getExpenseCategories(): Response<List<ExpenseCategoryDto>>

    @GET("api/cashier/kassa/supplies/")
    suspend fun getSupplies(@Query("limit") limit: Int?): Response<List<SupplyDto>>

    @POST("api/cashier/kassa/supplies/")
    suspend fun createSupply(
        @Header("Idempotency-Key") key: String?,
        @Body body: CreateSupplyRequest,
    ): Response<SupplyDto>

    /**
     * The shift uses one path for three verbs: GET reads it, POST opens it and PATCH closes it.
     * Open and close return ShiftWrapperDto while the read returns ShiftEnvelopeDto, so the two
     * are parsed differently.
     */
    @GET("api/cashier/kassa/shift/")
    suspend fun getShift(): Response<ShiftEnvelopeDto>

    @PATCH("api/cashier/kassa/shift/")
    suspend fun closeShift(@Body body: CloseShiftRequest): Response<ShiftWrapperDto>

    @POST("api/cashier/kassa/shift/")
    suspend fun openShift(@Body body: OpenShiftRequest): Response<ShiftWrapperDto>

    @GET("api/cashier/kassa/payment-settings/")
    suspend fun getPaymentSettings(): Response<PaymentSettingsResponseDto>

    @POST("api/cashier/kassa/orders/{id}/pay/")
    suspend fun payOrder(
        @Path("id") id: String,
        @Body body: PayOrderRequest,
        @Header("Idempotency-Key") key: String?,
    ): Response<OrderDto>

    /**
     * Receipt and precheck requests reuse KitchenTicketsResponseDto, so changing that type affects
     * all three queues.
     */
    @GET("api/cashier/kassa/receipt-requests/")
    suspend fun getReceiptRequests(): Response<KitchenTicketsResponseDto>

    @GET("api/cashier/kassa/precheck-requests/")
    suspend fun getPrecheckRequests(): Response<KitchenTicketsResponseDto>

    @GET("api/cashier/kassa/kitchen-tickets/")
    suspend fun getKitchenTickets(): Response<KitchenTicketsResponseDto>

    /**
     * Tickets are claimed and later acked or released by id. Release and ack share
     * TicketIdsRequest, while claim has its own request type.
     */
    @POST("api/cashier/kassa/kitchen-tickets/claim/")
    suspend fun claimKitchenTickets(@Body body: ClaimKitchenTicketsRequest): Response<ClaimKitchenTicketsResponseDto>

    @POST("api/cashier/kassa/kitchen-tickets/release/")
    suspend fun releaseKitchenTickets(@Body body: TicketIdsRequest): Response<ReleaseKitchenTicketsResponseDto>

    @POST("api/cashier/kassa/kitchen-tickets/ack/")
    suspend fun ackKitchenTickets(@Body body: TicketIdsRequest): Response<AckKitchenTicketsResponseDto>

    @GET("api/cashier/kassa/fiscal/tasks/")
    suspend fun getFiscalTasks(): Response<FiscalTasksResponseDto>

    /**
     * Fiscal tasks follow the same claim and release pairing as kitchen tickets, with their own
     * request types. Of these calls, only createFiscalDocument sends an Idempotency-Key.
     */
    @POST("api/cashier/kassa/fiscal/tasks/claim/")
    suspend fun claimFiscalTasks(@Body body: FiscalTaskIdsRequest): Response<FiscalTaskClaimResponseDto>

    @POST("api/cashier/kassa/fiscal/documents/")
    suspend fun createFiscalDocument(
        @Body body: FiscalDocumentRequest,
        @Header("Idempotency-Key") key: String?,
    ): Response<FiscalDocumentAck>

    @POST("api/cashier/kassa/fiscal/tasks/release/")
    suspend fun releaseFiscalTasks(@Body body: FiscalTaskReleaseRequest): Response<FiscalTaskReleaseResponseDto>

    @POST("api/cashier/kassa/sync/")
    suspend fun syncBatch(@Body body: SyncBatchRequest): Response<SyncResponse>

    /**
     * A null source drops the query parameter entirely.
     */
    @GET("api/cashier/kassa/display/state/")
    suspend fun getDisplayState(@Query("source") source: String?): Response<DisplayStateEnvelopeDto>

    @POST("api/cashier/kassa/display/state/")
    suspend fun publishDisplayState(@Body body: PublishDisplayStateRequest): Response<DisplayStateEnvelopeDto>

    @GET("api/cashier/kassa/display/sources/")
    suspend fun getDisplaySources(): Response<DisplaySourcesResponse>
}
