/*
 * Turns a cart line and a one-argument callback into a no-argument action: invoke reads the line's
 * key at call time and hands it to the callback. CategoryPagerContent builds one instance per row
 * for each of the variants 0, 1 and 2.
 */
package app.cart;

public final class CallbackInvoker implements I2.a {
    public final int $variant;
    public final I2.c_2 $callback;
    public final CartLine $source;

    public CallbackInvoker(I2.c_2 callback, CartLine cartLine, int variant) {
        this.$variant = variant;
        this.$callback = callback;
        this.$source = cartLine;
    }

    @Override
    public final Object invoke() {
        // Every branch does the same work, so the result never depends on $variant.
        switch (this.$variant) {
            case 0:
                {
                    String key = this.$source.getKey();
                    this.$callback.invoke(key);
                    return v2.z_2.a;
                }
            case 1:
                {
                    String key = this.$source.getKey();
                    this.$callback.invoke(key);
                    return v2.z_2.a;
                }
            default:
                {
                    String key = this.$source.getKey();
                    this.$callback.invoke(key);
                    return v2.z_2.a;
                }
        }
    }
}
