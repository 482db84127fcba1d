/*
 * Receives NsdManager discovery callbacks for a PrinterDiscovery. Only onServiceFound acts: it
 * builds one ScanCoroutine per found service and hands it, with the discovery's scope, to
 * R2.B_2.s. The start, stop, lost and failure callbacks only pass their arguments to G2.l_2.e.
 */
package app.printer.discovery;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final PrinterDiscovery discovery;

    public NsdDiscoveryListener(PrinterDiscovery printerDiscovery) {
        this.discovery = printerDiscovery;
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        G2.l_2.e(serviceType, "serviceType");
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        G2.l_2.e(serviceType, "serviceType");
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        G2.l_2.e(nsdServiceInfo, "service");
        PrinterDiscovery printerDiscovery = discovery;
        // nsdManager is read from the discovery at each callback rather than stored here, so a
        // found service is ignored if the discovery holds no manager at that moment.
        NsdManager nsdManager = printerDiscovery.nsdManager;
        if (nsdManager != null) {
            ScanCoroutine scanCoroutine = new ScanCoroutine(printerDiscovery, nsdManager, nsdServiceInfo, null);
            R2.B_2.s(printerDiscovery.scope, null, null, scanCoroutine, 3);
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        G2.l_2.e(nsdServiceInfo, "service");
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        G2.l_2.e(serviceType, "serviceType");
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        G2.l_2.e(serviceType, "serviceType");
    }
}
