/*
 * Collects socket events from vm for sourceId, passing each one to a MessageDispatcher. That
 * dispatcher wraps a CashdeskOrderDispatcher built on a QueueState over collector. The call
 * suspends for as long as collection runs.
 */
package app.cashier.ui

import app.coroutines.CashdeskOrderDispatcher
import app.print.MessageDispatcher
import app.sync.SyncScope
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel

class SocketRequestCollector(
    private val vm: DisplayModeViewModel,
    private val sourceId: String,
    private val collector: SyncScope,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = MessageDispatcher(CashdeskOrderDispatcher(QueueState(collector, 0), 4, sourceId), scope)
        vm.socket.events.collect(MessageDispatcher(dispatcher, 1))
    }
}
