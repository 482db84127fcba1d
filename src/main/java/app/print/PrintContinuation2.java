/*
 * Holds the saved state of a suspended KitchenTicketPrinter.printTickets call. Resuming it stores
 * the value in result, sets the sign bit of signState, and calls printTickets again with a null
 * list and this object.
 */
package app.print;

import java.util.List;

import app.continuation.ContextContinuationBase;

public final class PrintContinuation2 extends ContextContinuationBase {
    public KitchenTicketPrinter currentState;
    public List pending;
    public Object result;
    public int signState;
    public final KitchenTicketPrinter machine;

    public PrintContinuation2(KitchenTicketPrinter kitchenTicketPrinter, ContextContinuationBase cont) {
        super(cont);
        this.machine = kitchenTicketPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signState |= Integer.MIN_VALUE;
        return this.machine.printTickets((List) null, this);
    }
}
