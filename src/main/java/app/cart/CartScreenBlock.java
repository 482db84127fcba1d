/*
 * Captures a title, subtitle, note, a delete callback and a three-argument save callback, and
 * renders them through ComposeUtils.showDishDetails whenever c is called with a composer.
 */
package app.cart;

import app.ui.ComposeUtils;

public class CartScreenBlock implements F2.e_2 {
    public final String title;
    public final String subtitle;
    public final String note;
    public final F2.a_2 onDelete;
    public final F2.f onSave;

    public CartScreenBlock(String title, String subtitle, String note, F2.a_2 onDelete, F2.f onSave, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.onDelete = onDelete;
        this.onSave = onSave;
    }

    @Override
    public final Object c(final Object composer, final Object changed) {
        // The changed argument is ignored, and the flags always come from the constant 3073 via
        // L.d_2.R.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        int flags = L.d_2.R(3073);
        ComposeUtils.showDishDetails(this.title, this.subtitle, this.note, this.onDelete, this.onSave, composerImpl, flags);
        return s2.z_2.a;
    }
}
