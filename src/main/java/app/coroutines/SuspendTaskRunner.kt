package app.coroutines

import app.kassa.ApiException
import ru.bravevio.cashier.core.network.dto.TableDto
import ru.bravevio.cashier.features.hall.HallViewModel
import app.logging.LogCategory
import app.print.OrderPrintCache
import app.print.syncWithSnapshots
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Suspend lambdas that view models and services launch (R8 merged them into one class): [kind] picks the body,
 * [first] and [second] are what it captured. The argument is the launch's coroutine scope; the continuation of the
 * constructors is the one a new instance is created with and is not kept. The bodies of the kinds come with
 * their callers (hall's HallViewModel.confirmDelete kind 14, printing's OrderPrintCache kind 3).
 */
class SuspendTaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        // OrderPrintCache's constructor: its background load and save of the printed items.
        3 -> (first as OrderPrintCache).syncWithSnapshots()
        // HallViewModel.confirmDelete: TableStore.deleteTable has put the table back and set the state's errorMessage.
        14 -> try { (first as HallViewModel).tableStore.deleteTable(second as TableDto) } catch (e: ApiException) { Unit }
        else -> throw IllegalStateException("SuspendTaskRunner kind $kind")
    }

    companion object {
        /** One back-office call by its tag and log category: the body of its response, or the call's ApiException. */
        @JvmStatic
        suspend fun <T> execute(requestName: String, category: LogCategory, block: suspend () -> Response<T>): T =
            network.RequestExecutor.execute(block, requestName, category)
    }
}
