package app.cashier.flows

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.fiscal.shift.PrinterDiscovery
import app.print.KitchenTicketSender
import app.print.printPrechecks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
            6 -> printPrechecks(second as KitchenTicketSender, third as List<String>, fourth as List<KitchenTicketDto>)
            else -> throw IllegalStateException("TableMoveTask kind $kind")
        }
    }
}
