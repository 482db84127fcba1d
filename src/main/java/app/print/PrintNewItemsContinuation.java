package app.print;

import ru.bravevio.cashier.core.network.dto.OrderDto;

/**
 * Suspended state of PrintRouter.printNewItems. The order is kept across suspension, and o
 * re-enters with a null argument.
 */
public final class PrintNewItemsContinuation extends B2.c_2 {
    public PrintRouter spilledRouter;
    public OrderDto order;
    public Object result;
    public int label;
    public final PrintRouter router;

    public PrintNewItemsContinuation(PrintRouter router, B2.c_2 completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return router.printNewItems(null, this);
    }
}
