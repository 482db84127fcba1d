package A1

import kotlin.coroutines.Continuation
import ru.bravevio.cashier.features.supplies.SuppliesViewModel

/**
 * R8 name (L numbering) of a LaunchedEffect body (kind, captured value, completion): kind 2 is
 * SuppliesScreenKt.SuppliesScreen's load effect, the supplies' view model's load().
 */
class e_2(private val kind: Int, private val captured: Any?, completion: Continuation<*>?) : F2.e_2<Any?, Any?, Any?> {
    override fun c(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { (captured as SuppliesViewModel).load() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
