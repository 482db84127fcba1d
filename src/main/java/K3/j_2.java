package K3;

/**
 * R8 name (O numbering) of app.tables.OrderContent, as PaymentScreenKt builds it: kind 2 the amount field's clear
 * button (app.tables.AmountClearButton), kind 3 the terminal question's text (app.tables.TerminalQuestionText).
 */
public final class j_2 implements I2.e_2 {
    private final I2.e_2 body;

    public j_2(int kind, Object target) {
        if (kind == 2) {
            body = new app.tables.AmountClearButton(target);
        } else if (kind == 3) {
            body = new app.tables.TerminalQuestionText(target);
        } else {
            throw new IllegalArgumentException("K3.j_2 kind " + kind);
        }
    }

    @Override
    public Object g(Object p0, Object p1) {
        return body.g(p0, p1);
    }
}
