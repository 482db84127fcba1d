/*
 * Holds one ComposableLambda, built once around DeletePrinterAction.INSTANCE, so that every caller
 * shares the same composable object.
 */
package app.cashier.ui2;

import app.immutable.map.ComposableLambda;

public abstract class DeletePrinterLambdas {
    public static final ComposableLambda deletePrinterComposable = new ComposableLambda(DeletePrinterAction.INSTANCE, false, -825523512);
}
