/*
 * Suspension state for PrinterDiscovery.scanSubnets. It keeps the iterator, service type and
 * discovery across suspensions, and on resumption m stores the result, sets the sign bit of label
 * and calls scanSubnets again with itself.
 */
package app.printer.discovery;

import java.util.Iterator;

public final class PrinterDiscoveryContinuation extends y2.c_2 {
    public PrinterDiscovery cachedDiscovery;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PrinterDiscovery printerDiscovery;
    public String serviceType;

    public PrinterDiscoveryContinuation(PrinterDiscovery printerDiscovery, y2.c_2 continuation) {
        super(continuation);
        this.printerDiscovery = printerDiscovery;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrinterDiscovery.scanSubnets(this.printerDiscovery, this);
    }
}
