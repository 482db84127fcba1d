package U2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** R8 name (L numbering) of kotlinx.coroutines' read-only state flow: the library's asStateFlow. */
class L_2(flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow.asStateFlow()
