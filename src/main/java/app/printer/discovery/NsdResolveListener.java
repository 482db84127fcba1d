/*
 * Handles the result of resolving one NSD service. A resolve with a host address and a positive
 * port becomes a DiscoveredPrinter, named after the service and labelled with a protocol chosen
 * from its service type, and it is upserted into the discovery. Success and failure both end with
 * continuation.m(null, TRUE), so the holder of that d0_2 is signalled in every outcome, whether or
 * not a printer was added.
 */
package app.printer.discovery;

import U2.d0_2;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

public final class NsdResolveListener implements NsdManager.ResolveListener {
    public final PrinterDiscovery discovery;
    /**
     * Received as mutableStateFlow; this class only ever calls m(null, TRUE) on it.
     */
    public final d0_2 continuation;

    public NsdResolveListener(d0_2 mutableStateFlow, PrinterDiscovery printerDiscovery) {
        this.continuation = mutableStateFlow;
        this.discovery = printerDiscovery;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        G2.l_2.e(nsdServiceInfo, "serviceInfo");
        // errorCode is dropped, and the signal is the same as after a success.
        continuation.m(null, Boolean.TRUE);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        String hostAddress;
        G2.l_2.e(nsdServiceInfo, "serviceInfo");
        InetAddress host = nsdServiceInfo.getHost();
        if (host != null) {
            hostAddress = host.getHostAddress();
        } else {
            hostAddress = null;
        }
        int port = nsdServiceInfo.getPort();
        // A missing host or a port of 0 or less adds no printer, but the signal at the end is
        // still sent.
        if (hostAddress != null && port > 0) {
            String serviceName = nsdServiceInfo.getServiceName();
            // A name for which O2.j_2.l0 is true is replaced by "Принтер " followed by the host
            // address, so an entry without a service name still gets one built from its host.
            if (O2.j_2.l0(serviceName)) {
                serviceName = "Принтер ".concat(hostAddress);
            }
            G2.l_2.d(serviceName, "ifBlank(...)");
            String serviceType = nsdServiceInfo.getServiceType();
            G2.l_2.d(serviceType, "getServiceType(...)");
            PrinterDiscoveryCompanion companion = PrinterDiscovery.Companion;
            PrinterDiscovery printerDiscovery = discovery;
            printerDiscovery.getClass();
            // The protocol is guessed from the advertised mDNS service type.
            DiscoveredPrinter printer =
                    new DiscoveredPrinter(
                            port,
                            serviceName,
                            hostAddress,
                            O2.j_2.b0(serviceType, "pdl-datastream", false)
                                            || O2.j_2.b0(serviceType, "socket", false)
                                    ? "RAW"
                                    : O2.j_2.b0(serviceType, "ipp", false)
                                            ? "IPP"
                                            : O2.j_2.b0(serviceType, "printer", false)
                                                    ? "LPD"
                                                    : O2.j_2.b0(serviceType, "epos", false)
                                                                    || O2.j_2.b0(
                                                                            serviceType,
                                                                            "epson",
                                                                            false)
                                                            ? "Epson"
                                                            : O2.j_2.b0(
                                                                            serviceType,
                                                                            "star",
                                                                            false)
                                                                    ? "Star"
                                                                    : "RAW");
            printerDiscovery.upsertPrinter(printer);
        }
        // The signal is sent after upsertPrinter, so by the time it arrives the printer has
        // already been handed to the discovery.
        continuation.m(null, Boolean.TRUE);
    }
}
