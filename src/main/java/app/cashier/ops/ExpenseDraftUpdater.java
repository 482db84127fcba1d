/*
 * Builds a new DraftRow from the current one when a single text field of a row is edited, then
 * hands it to onChange. kind is fixed at construction and decides which argument of DraftRow.copy
 * receives the typed string, with the other arguments left null or false. Setting a unit label
 * also adjusts the pack size text so the two stay consistent.
 */
package app.cashier.ops;

import app.functions.SuspendFunction1;
import app.intrinsics.Intrinsics;
import kotlin.Unit;
import app.text.StringUtils;

/** Обновление черновика строки по введённому значению. */
public final class ExpenseDraftUpdater implements SuspendFunction1 {
    /**
     * Selects the edited field: 0 name, 1 quantity, 2 supplier name, 3 unit label, 4 pack size
     * text; any other value is handled as cost per pack.
     */
    public final int kind;
    public final SuspendFunction1 onChange;
    public final DraftRow draft;

    public ExpenseDraftUpdater(SuspendFunction1 onChange, DraftRow draft, int n) {
        this.kind = n;
        this.onChange = onChange;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // value must be a String here and in every other case; any other type makes the
                // cast throw.
                String name = (String) value;
                Intrinsics.e(name, "it");
                this.onChange.invoke(DraftRow.copy(this.draft, false, null, null, null, null, null, false, null, name, 511));
                break;
            }
            case 1: {
                String quantity = (String) value;
                Intrinsics.e(quantity, "it");
                this.onChange.invoke(DraftRow.copy(this.draft, false, null, quantity, null, null, null, false, null, null, 1015));
                break;
            }
            case 2: {
                String supplierName = (String) value;
                Intrinsics.e(supplierName, "it");
                this.onChange.invoke(DraftRow.copy(this.draft, false, null, null, supplierName, null, null, false, null, null, 1007));
                break;
            }
            case 3: {
                String unitLabel = (String) value;
                Intrinsics.e(unitLabel, "label");
                // A blank label also clears the pack size. A label set while the pack size is
                // blank fills in "1", so label "kg" with pack "" gives pack "1". Otherwise the
                // existing pack size is kept.
                String packSizeText = this.draft.packSizeText;
                if (StringUtils.isBlank(unitLabel)) {
                    packSizeText = "";
                } else {
                    if (StringUtils.isBlank(packSizeText)) {
                        packSizeText = "1";
                    }
                }
                this.onChange.invoke(DraftRow.copy(this.draft, false, null, null, null, unitLabel, packSizeText, false, null, null, 927));
                break;
            }
            case 4: {
                String packSizeText = (String) value;
                Intrinsics.e(packSizeText, "it");
                this.onChange.invoke(DraftRow.copy(this.draft, false, null, null, null, null, packSizeText, false, null, null, 959));
                break;
            }
            default: {
                String costPerPack = (String) value;
                Intrinsics.e(costPerPack, "it");
                this.onChange.invoke(DraftRow.copy(this.draft, false, null, null, null, null, null, false, costPerPack, null, 767));
                break;
            }
        }
        // onChange is called once per invocation and its return value is ignored; Unit is always
        // returned.
        return unit;
    }
}
