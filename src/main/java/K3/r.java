package K3;

/**
 * R8 name (O numbering) of app.tables.ComposeBlock, as PaymentScreenKt builds it: kind 1, the cash amount chips.
 */
public final class r implements I2.f {
    private final app.tables.ComposeBlock body;

    public r(Object first, Object second, Object third, Object fourth, int kind) {
        body = new app.tables.ComposeBlock(first, second, third, fourth, kind);
    }

    @Override
    public Object f(Object p0, Object p1, Object p2) {
        return body.f(p0, p1, p2);
    }
}
