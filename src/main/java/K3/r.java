package K3;

/**
 * R8 name (O numbering) of app.tables.ComposeBlock, as PaymentScreenKt builds it: kind 1, the cash amount chips
 * (app.tables.CashAmountChips).
 */
public final class r implements I2.f {
    private final app.tables.CashAmountChips body;

    public r(Object first, Object second, Object third, Object fourth, int kind) {
        body = new app.tables.CashAmountChips(first, second, third, fourth);
    }

    @Override
    public Object f(Object p0, Object p1, Object p2) {
        return body.f(p0, p1, p2);
    }
}
