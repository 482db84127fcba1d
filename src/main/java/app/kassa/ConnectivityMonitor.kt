/*
 * Tracks whether the device is online and whether its connection is metered, and publishes both as
 * StateFlows. The NetworkCallback, once registered with the ConnectivityManager, sends each
 * network event into updateNetworkState. That method re-reads capabilities and recomputes the
 * online and expensive values under the object's lock. serverSilent takes part in that
 * recomputation, so a change to it shows up only on the next update.
 */
package app.kassa

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.AppLogger
import app.logging.LogCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectivityMonitor(context: Context) {
    @JvmField val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val onlineState = MutableStateFlow(true)
    @JvmField // OfflineStatusViewModel (Java) reads the field
    val onlineFlow: StateFlow<Boolean> = onlineState.asStateFlow()

    /**
     * Here it means the network reports NET_CAPABILITY_INTERNET, not Android's VALIDATED flag,
     * which only goes into the online rule.
     */
    @Volatile
    var validated = true

    @JvmField @Volatile
    var lastValidatedAt = 0L

    @JvmField @Volatile
    var serverSilent = false

    private val expensiveState = MutableStateFlow(false)
    val expensiveFlow: StateFlow<Boolean> = expensiveState.asStateFlow()
    private var wasOnline = false

    @JvmField var registered = false

    @JvmField val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            updateNetworkState(networkCapabilities)
        }

        override fun onAvailable(network: Network) {
            updateNetworkState(connectivityManager.getNetworkCapabilities(network))
        }

        override fun onLost(network: Network) {
            // The lost network need not be the active one, so the state is recomputed from
            // whatever network is still active, or from null if none is.
            updateNetworkState(connectivityManager.activeNetwork?.let { active ->
                connectivityManager.getNetworkCapabilities(active)
            })
        }

        override fun onUnavailable() {
            updateNetworkState(null)
        }
    }

    /** CashierApp's names: [onlineFlow] as status, [updateNetworkState] as update. */
    @JvmField val status = onlineFlow

    fun update(networkCapabilities: NetworkCapabilities?) = updateNetworkState(networkCapabilities)

    @Synchronized
    fun updateNetworkState(networkCapabilities: NetworkCapabilities?) {
        // A null argument falls back to the active network's capabilities. With no active network,
        // caps stays null and the result is offline and not expensive.
        val caps = networkCapabilities
            ?: (connectivityManager.activeNetwork?.let { active ->
                connectivityManager.getNetworkCapabilities(active)
            })
        val newValidated = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val newTransportValidated = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        // Online needs internet access; while the server is silent the
        // network must also be validated.
        val newOnline = newValidated &&
                (newTransportValidated || !serverSilent)
        validated = newValidated
        // Example: an online mobile network without NOT_METERED gives true, and Wi-Fi with
        // NOT_METERED gives false. Expensive is then forced to false whenever the device is
        // offline.
        val newIsExpensive = caps?.let {
            !it.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        } ?: false
        val previousOnline = onlineState.value
        onlineState.value = newOnline
        expensiveState.value = newIsExpensive && newOnline
        if (newOnline != previousOnline) {
            AppLogger.log(
                "Network ${if (newOnline) "online" else "offline"} (validated=$newTransportValidated, serverSilent=$serverSilent, expensive=${expensiveState.value})",
                LogCategory.LIFECYCLE,
            )
        }
    }
}
