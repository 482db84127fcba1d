package effects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/*
 * The LaunchedEffect blocks of the customer display's receipt (app.cashier.ui.ReceiptComposables), as the Java code
 * hands them to LaunchedEffect: Function2 (scope, continuation) objects that run their suspend body.
 */

@Suppress("UNCHECKED_CAST")
private fun run(body: suspend () -> Unit, continuation: Any?): Any? =
    (body as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)

/** ItemsList: the list scrolled to the newest line whenever the number of order lines changes. */
class ScrollEffect(order: Any?, private val entries: List<*>, private val listState: LazyListState, completion: Any?, arity: Int) :
    I2.e_2<Any?, Any?, Any?> {
    override fun g(p1: Any?, p2: Any?): Any? =
        run({ if (entries.isNotEmpty()) listState.animateScrollToItem(entries.size - 1) }, p2)
}

/** IdleScreen: a new logo starts hidden and is shown (cross-faded in) once the screen shows it. */
class LogoEffect(private val logoUrl: String?, private val visible: State<Boolean>, completion: Any?, arity: Int) :
    I2.e_2<Any?, Any?, Any?> {
    override fun g(p1: Any?, p2: Any?): Any? = run({ (visible as MutableState<Boolean>).value = logoUrl != null }, p2)
}
