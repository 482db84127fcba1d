/*
 * Wraps the StockReport constructor as a one-argument function object: invoke casts its argument
 * to FiscalCashReport and builds a StockReport from it.
 */
package app.shift;

import app.fiscal.FiscalCashReport;

public final class FiscalCashReportMapper extends J2.j_2 implements I2.c_2 {
    public static final FiscalCashReportMapper INSTANCE = new FiscalCashReportMapper(1, StockReport.class, "<init>",
            "<init>(Lru/bravevio/cashier/core/fiscal/FiscalCashReport;)V", 0);

    public FiscalCashReportMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object report) {
        // An argument that is not a FiscalCashReport fails here with ClassCastException.
        return new StockReport((FiscalCashReport) report);
    }

}
