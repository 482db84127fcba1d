package app.cart;

import androidx.compose.runtime.Composer;
import app.ui.ComposeUtils;

/**
 * This wrapper passes the stored title, subtitle, note, onDelete and onSave to
 * ComposeUtils.showDishDetails. The flags are built from a fixed constant, and the changed
 * argument is not read.
 */
public final class CartScreenBlock implements F2.e_2 {
    public final String title;
    public final String subtitle;
    public final String note;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function3 onSave;

    public CartScreenBlock(String title, String subtitle, String note, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function3 onSave, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.onDelete = onDelete;
        this.onSave = onSave;
    }

    @Override
    public final Object c(final Object composer, final Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = L.d_2.R(3073);
        ComposeUtils.showDishDetails(this.title, this.subtitle, this.note, this.onDelete, this.onSave, composerImpl, flags);
        return s2.z_2.a;
    }
}
