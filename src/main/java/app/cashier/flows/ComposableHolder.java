/*
 * Holds one shared W.a, built once when the class loads from ComposeLambda2.CONTENT, false and a
 * fixed integer key.
 */
package app.cashier.flows;

public abstract class ComposableHolder {
    public static final W.a COMPOSABLE_LAMBDA;

    static {
        W.a lambda = new W.a(ComposeLambda2.CONTENT, false, -1759434350);
        COMPOSABLE_LAMBDA = lambda;
    }
}
