package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Made-up name of kotlinx.coroutines' read-only state flow: the library's asStateFlow. */
class ReadonlyStateFlow(flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow.asStateFlow()
