package K3;

/**
 * R8 name (O numbering) of app.tables.OrderContent, as PaymentScreenKt builds it: kind 2 the amount field's clear
 * button, kind 3 the terminal question's text.
 */
public final class j_2 implements I2.e_2 {
    private final I2.e_2 body;

    public j_2(int kind, Object target) {
        body = new app.tables.OrderContent(kind, target);
    }

    @Override
    public Object g(Object p0, Object p1) {
        return body.g(p0, p1);
    }
}
