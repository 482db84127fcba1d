package app.coroutines

import app.session.logout
import kotlin.coroutines.Continuation
import ru.bravevio.cashier.navigation.AuthGateViewModel

/**
 * The suspend lambdas that the view models and CashierApp launch, one class for all of them: [kind] picks the
 * body and [captured] is the object it works on. The argument is the coroutine scope of a launch (or the value of
 * a flow transform); the continuation of the constructor is the one a new instance is created with and is not kept.
 */
class CoroutineLambda(
    @JvmField val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        // AuthGateViewModel.unpair: «Сбросить привязку» drops the stored pairing, so the gate falls back to the
        // login screen; the rejection flag goes too, so the next pairing does not start out as rejected.
        22 -> {
            val gate = captured as AuthGateViewModel
            gate.authStore.logout()
            gate.sessionState.flag.value = false
        }
        else -> throw IllegalStateException("CoroutineLambda kind $kind")
    }
}
