/*
 * Listens for network service discovery events and passes each found service on to
 * PrinterDiscovery for resolution. Only onServiceFound acts: it builds a TableMoveTask from the
 * discovery, its NsdManager and the service info and hands it, with the discovery's scope, to a
 * helper. Start, stop, loss and failure callbacks only check their arguments. Nothing happens if
 * the discovery has no NsdManager when a service is found.
 */
package app.fiscal.shift;

import app.cashier.flows.TableMoveTask;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final PrinterDiscovery discovery;

    public NsdDiscoveryListener(PrinterDiscovery printerDiscovery) {
        this.discovery = printerDiscovery;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String str) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String str) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "service");
        NsdManager nsdManager = this.discovery.nsdManager;
        if (nsdManager == null) {
            // Without a manager the service cannot be resolved, so it is dropped, not queued.
            return;
        }
        // hand the found service over to a coroutine on the discovery scope
        U2.B_2.u(this.discovery.scope, null, null, new TableMoveTask(this.discovery, nsdManager, nsdServiceInfo, null, 4), 3);
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        // This listener removes nothing for a lost service; entries already upserted remain.
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "service");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
    }
}
