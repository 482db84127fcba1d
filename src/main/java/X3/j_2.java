package X3;

import app.format.ChipItem;

/** A tab of the store's category row (O numbering): id, title and an optional note, as a {@link ChipItem}. */
public final class j_2 extends ChipItem {
    public j_2(Object value, String title, String note) {
        super(value, title, note);
    }
}
