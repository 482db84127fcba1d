/*
 * Holds one shared W.a built around BarContent.alternate, named barInset.
 */
package app.store.supplier;

public abstract class BarComposables {
    public static final W.a barInset = new W.a(BarContent.alternate, false, -1469855661);

}
