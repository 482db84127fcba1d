/*
 * Holds two W.a wrappers, one around each AsyncImageSlot instance, each with its own integer key.
 */
package app.cashier.ui2;

public abstract class ComposableSingletons {
    public static final W.a contentSlotLambda = new W.a(AsyncImageSlot.contentSlot, false, -735064508);
    public static final W.a errorSlotLambda = new W.a(AsyncImageSlot.errorSlot, false, -1115219042);
}
