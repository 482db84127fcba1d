/*
 * Forwards Android network callbacks to a receiver whose type depends on kind. Kind 0 drives a
 * ConnectivityMonitor: gaining a network clears serverSilent, capability changes pass the new
 * capabilities, and loss or unavailability pass null. Kind 1 sends a message for each event and
 * pushes a recomputed state into a V1.h_2 holder. Kind 2 hands availability to X1.m_2.a with true.
 * Other events go to the base callback, except that onLost sends every kind other than 0 and 1 to
 * X1.m_2.a.
 */
package app.kassa;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    /**
     * Each branch casts target without a check, so a target of the wrong type throws
     * ClassCastException only when an event arrives.
     */
    public final Object target;

    public NetworkWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ConnectivityMonitor monitor = (ConnectivityMonitor) target;
                // The flag is cleared first, then the state is recomputed with null capabilities,
                // the same call onLost makes.
                monitor.serverSilent = false;
                monitor.updateNetworkState(null);
                return;
            case 2:
                X1.m_2.a((X1.m_2) target, network, true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(caps, "caps");
                ((ConnectivityMonitor) target).updateNetworkState(caps);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(caps, "capabilities");
                O1.t_2.d().a(V1.i_2.a, "Network capabilities changed: " + caps);
                V1.h_2 networkStateHolder = (V1.h_2) target;
                // From API 28 on, the state is built from four capability checks on caps, with the
                // third inverted. Older versions ignore caps and derive the state from
                // networkStateHolder.f.
                T1.f coerceNetworkState = Build.VERSION.SDK_INT >= 28 ? new T1.f(caps.hasCapability(12), caps.hasCapability(16), !caps.hasCapability(11), caps.hasCapability(18)) : V1.i_2.a(networkStateHolder.f);
                networkStateHolder.b(coerceNetworkState);
                return;
            default:
                super.onCapabilitiesChanged(network, caps);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                ((ConnectivityMonitor) target).updateNetworkState(null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                O1.t_2.d().a(V1.i_2.a, "Network connection lost");
                V1.h_2 networkStateHolder = (V1.h_2) target;
                // On loss the state is recomputed from the holder's field, as on capability
                // changes before API 28.
                networkStateHolder.b(V1.i_2.a(networkStateHolder.f));
                return;
            default:
                // Every kind except 0 and 1 lands here with false, so kinds 3 and up reach
                // X1.m_2.a on loss even though their onAvailable goes to the base class.
                X1.m_2.a((X1.m_2) target, network, false);
                return;
        }
    }

    @Override
    public void onUnavailable() {
        switch (kind) {
            case 0:
                ((ConnectivityMonitor) target).updateNetworkState(null);
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
