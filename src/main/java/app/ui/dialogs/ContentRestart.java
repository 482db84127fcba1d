/*
 * Keeps the content lambda and the caller's changed bits so that g can draw
 * OrderScreens.centeredContent again with the composer it is given.
 */
package app.ui.dialogs;

import app.cart.OrderScreens;

/** Restart of the table screen's centred content, kind 10: OrderScreens.centeredContent(content). */
public final class ContentRestart implements I2.e_2 {
    /**
     * Passed on with its lowest bit set, so 2 becomes 3.
     */
    public final int changed;
    public final int kind;
    public final W.a content;

    public ContentRestart(int changed, int kind, W.a content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        OrderScreens.centeredContent(this.content, O.p_2.of(composer), O.d_2.T(this.changed | 1));
        return v2.z_2.a;
    }
}
