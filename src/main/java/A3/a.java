package A3;

/**
 * R8 name (O numbering) of app.kassa.SemanticsMapper (18 = an order line's modifier names, 19/20/22 semantics blocks,
 * 23/25 sheet semantics, 24 the money formatter), as the payment screen builds it and casts it to this numbering's
 * Function1 (I2.c_2) or the made-up Function1 names. SemanticsMapper is final, so this one forwards to an instance.
 */
public final class a implements I2.c_2, functions.ValueCallback, app.functions.ValueCallback, app.functions.SuspendFunction1 {
    private final app.kassa.SemanticsMapper body;

    public a(int id) {
        body = new app.kassa.SemanticsMapper(id);
    }

    @Override
    public Object invoke(Object value) {
        return body.invoke(value);
    }
}
