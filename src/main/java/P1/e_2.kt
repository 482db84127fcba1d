@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package P1

import androidx.work.impl.utils.NetworkRequest28
import androidx.work.impl.utils.NetworkRequestCompat

/** R8 holder (L numbering) of WorkManager's NetworkRequest28: c = a NetworkRequestCompat from capabilities and transports. */
object e_2 {
    @JvmStatic
    fun c(capabilities: IntArray, transports: IntArray): NetworkRequestCompat =
        NetworkRequest28.createNetworkRequestCompat(capabilities, transports)
}
