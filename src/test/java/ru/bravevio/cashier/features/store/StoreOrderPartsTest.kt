/*
 * Composes two store screen parts on MutableState values owned by the test, against the back
 * office, and checks what reaches it. The first test fills the cart through the view model, shows
 * the cart form with a submit button, and follows the cart from below the order minimum to a
 * created purchase order. The second creates an order, opens a shift, and receives the order's
 * goods paid from the till. The rule chain prepares the activity before the compose rule starts
 * it. Frames are advanced by hand, and the bed's await runs the main looper while the test waits
 * for results.
 */
package ru.bravevio.cashier.features.store

import app.UiDispatcherReset
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.store.StoreRepository
import app.store.StoreService
import app.store.screen.AddToBasketAction
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto
import ru.bravevio.cashier.core.network.dto.StoreProductDto

/**
 * The supplier store's cart form and submit (ComposeUtils.showCartScreen's L3.l_2, L3.d_2) and the purchase order
 * dialog's receive action (ScreenHelpers' I3.l_2 kind 4), composed against the back-office replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the test builds its own objects, not CashierApp's graph
class StoreOrderPartsTest {
    private val compose = createComposeRule()

    /** The test activity is not in the app's manifest: it is registered before the compose rule starts it. */
    @get:Rule(order = -2)
    val uiDispatcher = UiDispatcherReset()

    /**
     * UiDispatcherReset's order of -2 places it outside this chain. Inside the chain, the
     * statement below also runs an empty runTest, ignoring any failure, before the wrapped test
     * and the compose rule within it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Application>()
                Shadows.shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                runCatching { runTest { } }
                base.evaluate()
            }
        }
    }.around(compose)

    private val bed = SuppliesTestBed()
    private val vm = StoreViewModel(StoreService(StoreRepository(bed.api), bed.shiftSync), bed.shiftStore)

    @After
    fun close() = bed.close()

    /**
     * Puts a single cream, from one add, into the dairy cart; each test then sets the quantity it
     * needs.
     */
    private fun addCream() = runBlocking {
        val detail = vm.catalog("dairy")
        val cream = detail.categories.flatMap { (it as StoreCategoryGroupDto).products }.map { it as StoreProductDto }.single { it.id == "p-cream" }
        AddToBasketAction(vm, cream, detail).invoke()
    }

    @Test
    fun theCartFormSendsThePurchaseOrderOnceTheMinimumIsReached() {
        addCream()
        // The form's values sit in states the test owns, so it can read created after submit. The
        // phone starts filled, while the address and comment start empty.
        val address = mutableStateOf<Any?>("")
        val phone = mutableStateOf<Any?>("+7 900 111-22-33")
        val comment = mutableStateOf<Any?>("")
        val error = mutableStateOf<Any?>(null)
        val submitting = mutableStateOf<Any?>(false)
        val created = mutableStateOf<Any?>(null)
        // Frames are advanced by hand: an earlier test class can leave the shared clock busy for good.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            val scope = rememberCoroutineScope()
            val items = vm.store.o.collectAsState().value.values.toList()
            Column {
                L3.l_2(items, vm, vm.store.t.collectAsState(), phone, comment, address, error).c(currentComposer, 0)
                Button({ L3.d_2(scope, submitting, error, vm, address, phone, comment, created).invoke() }) { Text("Оформить") }
            }
        }
        compose.onNodeWithText("До минимального заказа не хватает", substring = true).assertExists()
        // The quantity is set directly to 7.0 and then raised once through the form's + button, to
        // the 8.0 the created order shows. That clears the below-minimum notice.
        vm.store.updateCartQuantity("p-cream", 7.0)
        compose.onNodeWithText("+").performClick()
        // Waits until vm.store.t reads null before advancing a frame, because the clock does not
        // advance on its own here.
        bed.await { vm.store.t.value == null }
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("До минимального заказа не хватает", substring = true).assertDoesNotExist()
        compose.onNodeWithText("Оформить").performClick()
        bed.await { created.value != null }

        val order = created.value as PurchaseOrderDto
        // The order carries the single cart line at 8.0 and the phone from the form, and it
        // becomes the first entry in the store's order list.
        assertEquals(listOf(8.0), order.items.map { (it as ru.bravevio.cashier.core.network.dto.PurchaseOrderItemDto).quantity })
        assertEquals("+7 900 111-22-33", order.contactPhone)
        assertEquals(order.id, vm.store.orders.value.first().id)
    }

    @Test
    fun theOrderDialogReceivesTheGoodsPaidFromTheTill() {
        addCream()
        vm.store.updateCartQuantity("p-cream", 8.0)
        // The order for 8.0 cream is created first; the shift is then opened with 5000_00 kopecks
        // in the drawer, which a till payment needs.
        val order: MutableState<Any?> = mutableStateOf(runBlocking { vm.store.createOrder(null, null, null) })
        bed.openShift(5000_00L)
        val marking = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>(null)
        compose.mainClock.autoAdvance = false
        compose.setContent {
            I3.l_2(rememberCoroutineScope(), vm, marking, error, order, mutableStateOf("KASSA_CASH"), 4).c(currentComposer, 0)
        }
        compose.onNodeWithText("Принять").performClick()
        bed.await { (order.value as PurchaseOrderDto).status == "DELIVERED" }

        assertEquals(null, error.value)
        // Receiving the goods sets the office's stock of the cream to 8.0, the quantity that was
        // ordered.
        assertEquals(8.0, bed.office.stock.single { it.name == "Сливки 33%" }.quantity, 0.0)
        // The registrar's cash falls from the 500000 float by the order's total cost. This is
        // polled because the payment reaches the registrar after the status change.
        bed.await { bed.registrarCash() == 5000_00L - (order.value as PurchaseOrderDto).totalCost }
    }
}
