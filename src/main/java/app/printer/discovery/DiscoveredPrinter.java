/*
 * Immutable value for one found printer: its name, host, port, optional service type and
 * transport. It derives an address string from the transport, and equality covers all five fields,
 * so equal printers collapse into one entry in hash-based collections.
 */
package app.printer.discovery;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredPrinter {
    public final String name;
    public final String host;
    public final int port;
    public final String serviceType;
    public final PrinterTransport transport;

    /**
     * Name and host are checked and throw if null; serviceType and transport are stored as given.
     */
    public DiscoveredPrinter(String name, String host, int port, String serviceType, PrinterTransport transport) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(host, "host");
        this.name = name;
        this.host = host;
        this.port = port;
        this.serviceType = serviceType;
        this.transport = transport;
    }

    /**
     * Takes the port first, in its callers' argument order, and always sets the transport to LAN.
     */
    public DiscoveredPrinter(int port, String name, String host, String serviceType) {
        this(name, host, port, serviceType, PrinterTransport.LAN);
    }

    /**
     * Bluetooth printers are addressed by host alone and others by host and port. With host "p1"
     * and port 9100, LAN gives "p1:9100", while BT gives "bt:p1" and ignores the port.
     */
    public final String getAddress() {
        if (this.transport == PrinterTransport.BT) {
            return "bt:" + this.host;
        }
        return this.host + ":" + this.port;
    }

    @Override
    public final String toString() {
        return "DiscoveredPrinter(name=" + this.name + ", host=" + this.host + ", port=" + this.port + ", serviceType=" + this.serviceType + ", transport=" + this.transport + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, multiplying by 31 at each step, so
        // equal objects get equal hashes.
        return (((((((this.name.hashCode() * 31) + this.host.hashCode()) * 31) + Integer.hashCode(this.port)) * 31) + this.serviceType.hashCode()) * 31) + this.transport.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoveredPrinter)) {
            return false;
        }
        DiscoveredPrinter discoveredPrinter = (DiscoveredPrinter) other;
        return Intrinsics.areEqual(this.name, discoveredPrinter.name) && Intrinsics.areEqual(this.host, discoveredPrinter.host) && this.port == discoveredPrinter.port && Intrinsics.areEqual(this.serviceType, discoveredPrinter.serviceType) && this.transport == discoveredPrinter.transport;
    }
}
