package flows

import app.shift.PollingCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Made-up name of the flow kotlinx's flow { } builds: each collection runs [block] on its collector (a ticker's clock). */
class StateFlowHolder(block: PollingCoroutine) : Flow<Any?> by flow({ block(this) })
