/*
 * Keeps the suspended state of ReceiptPrinter.printOrderReceipt: the printer, profile, a string
 * label, receipt type, key, order, the int state and the last result. Resuming re-enters
 * printOrderReceipt with all four data arguments null and this continuation.
 */
package app.print;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class OrderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ReceiptPrinter owner;
    public ReceiptPrinter printer;
    public PrinterProfile profile;
    public String label;
    public ReceiptType source;
    public String key;
    public OrderDto order;
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Here the int state gets the sign bit, because label is a String in this class.
        this.state |= Integer.MIN_VALUE;
        return this.owner.printOrderReceipt((OrderDto)null, (PrinterProfile)null, null, (ReceiptType)null, (kotlin.coroutines.Continuation)this);
    }

    public OrderContinuation(ReceiptPrinter owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
