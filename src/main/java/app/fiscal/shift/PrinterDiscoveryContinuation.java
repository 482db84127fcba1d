/*
 * Keeps the local state of PrinterDiscovery's suspending scanSubnet across suspension points: the
 * discovery being worked on, an iterator and a current name. On resume it stores the result, sets
 * the top bit of labelBits and calls scanSubnet again with itself.
 */
package app.fiscal.shift;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrinterDiscoveryContinuation extends ContinuationImpl {
    public PrinterDiscovery currentDiscovery;
    public Iterator iterator;
    public String name;
    public Object result;
    public final PrinterDiscovery discovery;
    public int labelBits;

    public PrinterDiscoveryContinuation(PrinterDiscovery printerDiscovery, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.discovery = printerDiscovery;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.discovery.scanSubnet(this);
    }
}
