package app.cashier.ops

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest
import ru.bravevio.cashier.features.supplies.SuppliesViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The «Расход» dialog's submit as the supplies screen builds it (SuppliesComposables.suppliesScreen): f(request,
 * staff id, continuation) records the expense through SuppliesViewModel.createExpense and gives its kotlin.Result
 * boxed (or the suspension marker); once recorded, the screen scrolls back to the top, where «Расходы за смену» lists
 * it.
 */
class AddExpenseAction(
    private val model: SuppliesViewModel, private val scope: CoroutineScope, private val scroll: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I2.f<Any?, Any?, Any?, Any?>, app.functions.ComposableAction<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun f(request: Any?, staffId: Any?, continuation: Any?): Any? {
        val call: suspend () -> Any? = {
            val result = model.createExpense(request as CreateKassaExpenseRequest, staffId as String?)
            if (result.isSuccess) scope.launch { scroll.animateScrollTo(0) }
            result
        }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = f(p1, p2, p3)
}
