package app.cashier.flows

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.fiscal.shift.PrinterDiscovery
import app.print.KitchenTicketSender
import app.print.printPrechecks
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.features.store.StoreViewModel
import ru.bravevio.cashier.core.network.dto.KitchenTicketDto

/**
 * Suspend lambdas launched in a coroutine scope, one class for several (R8 merged them under this name; the
 * 8-parameter move-order class in TableMoveTask.kt is another version's and stays out of the build): [kind] picks
 * the body, the other values are what it captured. The continuation of the constructors is not kept. The bodies
 * of the kinds come with their callers.
 */
class TableMoveTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** NsdDiscoveryListener (kind 4): a found printer service, resolved. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, null, null, null, completion, kind)

    /** KitchenTicketSender.requestPrecheckPrint (kind 6): the claimed precheck tickets printed on the target printers. */
    constructor(target: Any?, sender: Any?, claimed: Any?, tickets: Any?) :
        this(target, sender, claimed, tickets, null, null, null, null, 6)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // NsdDiscoveryListener.onServiceFound: the service is resolved and kept by the discovery.
            4 -> (first as PrinterDiscovery).resolveFound(second as NsdManager, third as NsdServiceInfo)
            // SubmitOrderAction (the store cart's submit): the purchase order from the cart, with the delivery address,
            // phone and comment of the form; the created order goes to its state, a failure's message to the error.
            5 -> {
                val vm = first as StoreViewModel
                @Suppress("UNCHECKED_CAST") val created = second as MutableState<Any?>
                @Suppress("UNCHECKED_CAST") val error = sixth as MutableState<Any?>
                vm.placeOrder(((fifth as MutableState<*>).value as String?).orEmpty(), ((fourth as MutableState<*>).value as String?).orEmpty(),
                    ((third as MutableState<*>).value as String?).orEmpty())
                    .onSuccess { created.value = it }
                    .onFailure { error.value = it.message ?: "Не удалось оформить заказ" }
                @Suppress("UNCHECKED_CAST")
                (seventh as MutableState<Any?>).value = false
            }
            6 -> printPrechecks(second as KitchenTicketSender, third as List<String>, fourth as List<KitchenTicketDto>)
            else -> throw IllegalStateException("TableMoveTask kind $kind")
        }
    }
}
