package app.print;

import java.util.Set;

import ru.bravevio.cashier.core.network.dto.OrderDto;

/**
 * Suspended state of PrintRouter.printPreCheck. The order and items are kept across suspension,
 * and o re-enters with null arguments.
 */
public final class PrintPreCheckContinuation extends B2.c_2 {
    public PrintRouter spilledRouter;
    public OrderDto order;
    public Set items;
    public Object result;
    public int label;
    public final PrintRouter router;

    public PrintPreCheckContinuation(PrintRouter router, B2.c_2 completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return router.printPreCheck(null, null, this);
    }
}
