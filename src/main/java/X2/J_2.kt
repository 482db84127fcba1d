package X2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** R8 name (O numbering) of kotlinx.coroutines' read-only shared flow: the library's asSharedFlow. */
class J_2(flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow.asSharedFlow()
