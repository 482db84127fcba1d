package K3;

/**
 * R8 name (O numbering) of app.tables.OrderContent as PaymentScreenKt builds it (OrderContent itself is kept out):
 * kind 2 is the amount field's clear button ({@link app.tables.AmountClearButton}), kind 3 the terminal question's
 * text ({@link app.tables.TerminalQuestionText}).
 */
public final class j_2 implements I2.e_2 {
    private final I2.e_2 body;

    public j_2(int kind, Object target) {
        body = kind == 2 ? new app.tables.AmountClearButton(target) : new app.tables.TerminalQuestionText(target);
    }

    @Override
    public Object g(Object composer, Object changed) {
        return body.g(composer, changed);
    }
}
