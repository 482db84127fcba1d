package app.cashier.stock

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest
import ru.bravevio.cashier.features.supplies.SuppliesViewModel

/**
 * SuppliesScreenKt.SuppliesScreen's submit: the reference bound to SuppliesViewModel.create, as variant 0 of
 * SupplyCreateReference (kept out: its other variants are library code) does it. c(request, continuation) gives
 * the finished kotlin.Result boxed, or the suspension marker.
 */
class SupplyCreateCall(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, extraFlags: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int) : G2.j_2(arity, receiver, owner, name, signature, flags, extraFlags),
    F2.e_2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun c(first: Any?, second: Any?): Any? {
        val model = e as SuppliesViewModel
        val create: suspend () -> Any? = { model.create(first as CreateSupplyRequest) }
        return create.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
    }
}
