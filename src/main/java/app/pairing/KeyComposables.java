/*
 * Creates the two shared W.a wrappers once, during class initialization. They wrap KeyContent's
 * zero-key and backspace singletons, each with false and a fixed integer.
 */
package app.pairing;

public abstract class KeyComposables {
    public static final W.a zeroKeyComposable;
    public static final W.a backspaceComposable;

    static {
        KeyContent keyContent = KeyContent.zeroKeyContent;
        W.a composableLambda = new W.a(keyContent, false, 978362286);
        zeroKeyComposable = composableLambda;
        backspaceComposable = new W.a(KeyContent.backspaceKeyContent, false, -1261853659);
    }
}
