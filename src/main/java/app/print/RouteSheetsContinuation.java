package app.print;

import java.util.List;

import app.coroutines.ScreenEventHandler;

/**
 * Suspended state of PrintRouter.routeSheets. sheets, screen and routed are kept across
 * suspension, and o re-enters with null arguments.
 */
public final class RouteSheetsContinuation extends B2.c_2 {
    public PrintRouter spilledRouter;
    public List sheets;
    public ScreenEventHandler screen;
    public List routed;
    public Object result;
    public int label;
    public final PrintRouter router;

    public RouteSheetsContinuation(PrintRouter router, B2.c_2 completion) {
        super(completion);
        this.router = router;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.router.routeSheets(null, null, this);
    }
}
