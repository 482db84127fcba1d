/*
 * Resumption frame for PrintRouter.routeOrder: invokeSuspend records the resume value in result,
 * sets the sign bit of label, and re-enters routeOrder with three null arguments and this frame,
 * returning whatever routeOrder returns.
 */
package app.printer;

import app.coroutines.ContinuationBase;

import java.util.Iterator;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

public final class PrintJobContinuation extends ContinuationBase {
    public PrintRouter stage;
    public OrderDto order;
    public PrintEvent event;
    public String text;
    public Iterator lines;
    public PrinterProfile profile;
    public Object pending;
    public int index;
    public Object result;
    public int label;
    public final PrintRouter printer;

    public PrintJobContinuation(PrintRouter printRouter, ContinuationBase continuation) {
        super(continuation);
        this.printer = printRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.printer.routeOrder(null, null, null, this);
    }
}
