/*
 * Handles the outcome of resolving one network service. A resolved service with a host address and
 * a positive port becomes a DiscoveredPrinter upserted into PrinterDiscovery, with a protocol
 * chosen from its service type. Whether resolution succeeds, fails or yields unusable data, the
 * callback flow is then set to TRUE, so anything waiting on that flow sees completion in every
 * case.
 */
package app.fiscal.shift;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrinterResolveListener implements NsdManager.ResolveListener {
    /**
     * Completion signal, set to TRUE once for each resolve outcome.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow callback;
    public final PrinterDiscovery discovery;

    public PrinterResolveListener(kotlinx.coroutines.flow.MutableStateFlow callback, PrinterDiscovery printerDiscovery) {
        this.callback = callback;
        this.discovery = printerDiscovery;
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int i) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "serviceInfo");
        // A failed resolve adds nothing but still signals completion.
        this.callback.setValue(Boolean.TRUE);
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        int port;
        String name;
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "serviceInfo");
        InetAddress host = nsdServiceInfo.getHost();
        String hostAddress = host != null ? host.getHostAddress() : null;
        port = nsdServiceInfo.getPort();
        // Services with no address, or with port 0 or below, are skipped, but completion is still
        // signalled below.
        if (hostAddress != null && port > 0) {
            name = nsdServiceInfo.getServiceName();
            if (StringsKt.isBlank(name)) {
                // A blank advertised name becomes a fixed prefix followed by the host address.
                name = "Принтер " + hostAddress;
            }
            Intrinsics.checkNotNullExpressionValue(name, "ifBlank(...)");
            String serviceType = nsdServiceInfo.getServiceType();
            Intrinsics.checkNotNullExpressionValue(serviceType, "getServiceType(...)");
            PrinterDiscovery.Companion printerDiscoveryCompanion = PrinterDiscovery.Companion;
            this.discovery.getClass();
            // derive the printer protocol from the advertised mDNS service type
            String protocol;
            // Order matters: pdl-datastream or socket is checked first and gives RAW; then come
            // ipp, printer, epos or epson, and star; anything else also falls back to RAW.
            // Matching is case-sensitive. Example: "_ipp._tcp." gives IPP, "_printer._tcp." gives
            // LPD.
            if (!StringsKt.contains(serviceType, "pdl-datastream", false) && !StringsKt.contains(serviceType, "socket", false)) {
                if (StringsKt.contains(serviceType, "ipp", false)) {
                    protocol = "IPP";
                } else if (StringsKt.contains(serviceType, "printer", false)) {
                    protocol = "LPD";
                } else if (StringsKt.contains(serviceType, "epos", false) || StringsKt.contains(serviceType, "epson", false)) {
                    protocol = "Epson";
                } else if (StringsKt.contains(serviceType, "star", false)) {
                    protocol = "Star";
                } else {
                    protocol = "RAW";
                }
            } else {
                protocol = "RAW";
            }
            // This constructor takes the port first, unlike the Bluetooth one.
            this.discovery.upsertPrinter(new DiscoveredPrinter(port, name, hostAddress, protocol));
        }
        this.callback.setValue(Boolean.TRUE);
    }
}
