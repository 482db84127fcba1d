/*
 * Exercises the supplier store's jobs through StoreViewModel and its OrderStore against the back
 * office: listing suppliers, filling the cart, and creating, cancelling and receiving purchase
 * orders. Each test builds a fresh SuppliesTestBed, whose API, shift store and shift sync feed the
 * service under the view model. orderCream is the shared path: it fetches the dairy catalogue,
 * puts cream in the cart, sets its quantity and creates an order. Work the view model launches
 * runs on the main looper, so flows filled that way are polled through the bed's await.
 */
package ru.bravevio.cashier.features.store

import app.kassa.ApiException
import app.store.OrderStore
import app.store.StoreRepository
import app.store.StoreService
import app.store.screen.AddToBasketAction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.network.dto.StoreProductDto
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto

/** The supplier store's jobs from StoreViewModel down to the back-office replacement and the registrar stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreJobsTest {
    private val bed = SuppliesTestBed()
    private val vm = StoreViewModel(StoreService(StoreRepository(bed.api), bed.shiftSync), bed.shiftStore)
    private val store: OrderStore get() = vm.store

    @After
    fun close() = bed.close()

    /**
     * Finds one product by id across a supplier's category groups; single throws when the id is
     * missing or appears more than once.
     */
    private fun product(detail: StoreSupplierDetailDto, id: String) =
        detail.categories.flatMap { (it as ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto).products }
            .map { it as StoreProductDto }.single { it.id == id }

    private suspend fun orderCream(quantity: Double): String {
        val detail = vm.catalog("dairy")
        AddToBasketAction(vm, product(detail, "p-cream"), detail).invoke()
        store.updateCartQuantity("p-cream", quantity)
        return store.createOrder("К утру", null, null).id
    }

    /** Ordering and receiving through the screens' parts: StoreOrderPartsTest. */
    @Test
    fun theSuppliersAreListed() = runBlocking {
        vm.loadSuppliers()
        bed.await { store.suppliers.value.isNotEmpty() }
        assertEquals(listOf("dairy", "roaster"), store.suppliers.value.map { it.id })
    }

    @Test
    fun aPurchaseOrderCanBeCancelled() = runBlocking {
        val orderId = orderCream(8.0)
        assertEquals("CANCELLED", vm.cancel(orderId).getOrThrow().status)
        assertEquals("CANCELLED", store.orders.value.single { it.id == orderId }.status)
    }

    @Test
    fun theCartHoldsOneSuppliersGoodsAndAnEmptyCartIsNotSent() = runBlocking {
        val dairy = vm.catalog("dairy")
        AddToBasketAction(vm, product(dairy, "p-cream"), dairy).invoke()
        AddToBasketAction(vm, product(dairy, "p-cream"), dairy).invoke()
        // Adding the same product twice raises its one line to 2.0 instead of adding a second
        // line.
        assertEquals(2.0, store.cart.value.getValue("p-cream").quantity, 0.0)

        val roaster = vm.catalog("roaster")
        AddToBasketAction(vm, product(roaster, "p-espresso"), roaster).invoke()
        // Adding another supplier's product replaced the cart's contents, so only the espresso
        // remains.
        assertEquals(listOf("p-espresso"), store.cart.value.keys.toList())

        store.decrementCartItem("p-espresso")
        assertTrue(store.cart.value.isEmpty())
        // Taking out the last item empties the cart and clears the selected supplier; creating an
        // order from the empty cart then fails with the empty-cart message.
        assertEquals(null, store.selectedSupplier.value)
        assertEquals("Корзина пуста", runCatching { store.createOrder(null, null, null) }.exceptionOrNull()?.message)
    }

    @Test
    fun goodsPaidFromTheTillNeedAnOpenShift() = runBlocking {
        val orderId = orderCream(8.0)
        // No shift is open in this test, so receiving with KASSA_CASH is refused with 409 and the
        // order stays NEW.
        val error = vm.receive(orderId, "KASSA_CASH").exceptionOrNull() as ApiException
        assertEquals(409, error.code)
        assertEquals("NEW", store.orders.value.single { it.id == orderId }.status)
    }
}
