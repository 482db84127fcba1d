package app.print;

/**
 * A Function0 group that hands one captured value to a captured callback (callback, kind, value); the payment
 * method chips use kind 6: picking a chip selects its PaymentMethod.
 */
public final class ValueCallback implements I2.a {
    public final I2.c_2 callback;
    public final int kind;
    public final Object value;

    public ValueCallback(I2.c_2 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
