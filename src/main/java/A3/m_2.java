package A3;

/**
 * R8 name (O numbering) of app.kassa.DefaultValueSupplier (2 = the payment dialogs' no-op dismiss), as the payment
 * screen builds it and casts it to this numbering's Function0 (I2.a). DefaultValueSupplier is final, so this one
 * forwards to an instance.
 */
public final class m_2 implements I2.a {
    private final app.kassa.DefaultValueSupplier body;

    public m_2(int kind) {
        body = new app.kassa.DefaultValueSupplier(kind);
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}
