/*
 * Turns one text edit from the stock item editor into an updated DraftRow and hands that row to a
 * callback. Each instance is tied to one field by its index and to the DraftRow snapshot it was
 * built with. Every call copies that snapshot, so the editor rebuilds the handler whenever the row
 * changes, and an edit never starts from an old row.
 */
package app.cashier.stock;

import kotlin.Unit;
import functions.ClickAction;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class ItemFieldHandler implements ClickAction {
    public final int index;
    public final DraftRow state;
    public final ClickAction callback;

    /**
     * The row is kept as given and is never re-read or replaced, so repeated calls on one instance
     * all copy the same row.
     */
    public ItemFieldHandler(ClickAction callback, DraftRow state, int index) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        // Each branch casts the argument to String, so a non-String value throws
        // ClassCastException and a null fails the Kotlin null check, both before the callback
        // runs.
        switch (this.index) {
            case 0: {
                // name
                String name = (String)it;
                Intrinsics.checkNotNullParameter(name, "it");
                DraftRow updated = DraftRow.copy(state, false, null, name, null, null, null, false, null, null, 1015);
                // The callback gets the copied row, and invoke returns Unit whatever the callback
                // does.
                this.callback.invoke(updated);
                return Unit.INSTANCE;
            }
            case 1: {
                // unit
                String qty = (String)it;
                Intrinsics.checkNotNullParameter(qty, "it");
                DraftRow updated = DraftRow.copy(state, false, null, null, qty, null, null, false, null, null, 1007);
                this.callback.invoke(updated);
                return Unit.INSTANCE;
            }
            case 2: {
                // packLabel; clears packSizeText when no pack is chosen, defaults it to "1" otherwise
                String value = (String)it;
                Intrinsics.checkNotNullParameter(value, "label");
                String packSizeText = state.packSizeText;
                // A blank label clears the size, and a non-blank label keeps the current size or
                // fills a blank one with "1". Example: label "" with size "6" gives ""; a
                // non-blank label with size "" gives "1", and with size "6" keeps "6". Both values
                // go out in a single copy.
                if (StringUtils.isBlank(value)) {
                    packSizeText = "";
                } else if (StringUtils.isBlank(packSizeText)) {
                    packSizeText = "1";
                }
                DraftRow updated = DraftRow.copy(state, false, null, null, null, value, packSizeText, false, null, null, 927);
                this.callback.invoke(updated);
                return Unit.INSTANCE;
            }
            case 3: {
                // packSizeText
                String sizeText = (String)it;
                Intrinsics.checkNotNullParameter(sizeText, "it");
                DraftRow updated = DraftRow.copy(state, false, null, null, null, null, sizeText, false, null, null, 959);
                this.callback.invoke(updated);
                return Unit.INSTANCE;
            }
            case 4: {
                // qtyText
                String price = (String)it;
                Intrinsics.checkNotNullParameter(price, "it");
                // The editor builds index 4 for its quantity field, which shows state.qtyText.
                DraftRow updated = DraftRow.copy(state, false, null, null, null, null, null, false, price, null, 767);
                this.callback.invoke(updated);
                return Unit.INSTANCE;
            }
            default: {
                // index 5: priceText
                String newUnit = (String)it;
                Intrinsics.checkNotNullParameter(newUnit, "it");
                // Index 5, the editor's price field, ends up here, and so does any index outside 0
                // to 4.
                DraftRow updated = DraftRow.copy(state, false, null, null, null, null, null, false, null, newUnit, 511);
                this.callback.invoke(updated);
                return Unit.INSTANCE;
            }
        }
    }
}
