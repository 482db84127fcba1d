/*
 * Holds one W.a, built once from ToolbarContent.INSTANCE.
 */
package app.cashier.ops;

public abstract class ComposeCache {
    public static final W.a content = new W.a(ToolbarContent.INSTANCE, false, -393551134);
}
