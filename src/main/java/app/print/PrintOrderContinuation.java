package app.print;

import java.util.Set;

import ru.bravevio.cashier.core.network.dto.OrderDto;

/**
 * Suspended state of PrintRouter.printOrder. The order, trigger, tag, items and fiscal print are
 * kept across suspension, and o re-enters with five nulls.
 */
public final class PrintOrderContinuation extends B2.c_2 {
    public PrintRouter spilledRouter;
    public OrderDto order;
    public PrintTrigger trigger;
    public String orderTag;
    public Set items;
    public FiscalPrint fiscalPrint;
    public Object result;
    public int label;
    public final PrintRouter router;

    public PrintOrderContinuation(PrintRouter router, B2.c_2 completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return router.printOrder(null, null, null, null, null, this);
    }
}
