/*
 * Compares objects of several types, chosen by kind. Each case casts both arguments and passes one
 * key from each to X3.I.t. Kinds 0 and 1 use PrintJob jobId, 2 and 4 use menu order fields, 5 uses
 * lowercased strings, 6 uses entry positions and 7 uses reply ids. Kinds 8 and 9 pass the right
 * argument's key first. Any other kind compares the ordinal of a FiscalNotice severity.
 */
package app.print;

import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Locale;

import app.acquiring.ReplyField;
import app.db.FiscalIntentEntity;
import app.fiscal.FiscalNotice;
import app.fiscal.FiscalRecord;
import app.ordering.OrderedEntry;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.MenuSectionDto;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The caller must pass objects of the type that matches kind. Any other type fails with
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                return X3.I.t(((PrintJob) left).jobId, ((PrintJob) right).jobId);
            case 1:
                return X3.I.t(((PrintJob) left).jobId, ((PrintJob) right).jobId);
            case 2:
                return X3.I.t(((MenuCategoryDto) left).order, ((MenuCategoryDto) right).order);
            case 3:
                // wlan interfaces sort first
                String rightName = ((NetworkInterface) right).getName();
                J2.l_2.d(rightName, "getName(...)");
                // The right name's result is passed first, in the same swapped order as kinds 8
                // and 9.
                Boolean rightWlan = R2.r.e0(rightName, "wlan", false);
                String leftName = ((NetworkInterface) left).getName();
                J2.l_2.d(leftName, "getName(...)");
                return X3.I.t(rightWlan, R2.r.e0(leftName, "wlan", false));
            case 4:
                return X3.I.t(((MenuSectionDto) left).sortOrder, ((MenuSectionDto) right).sortOrder);
            case 5:
                String leftText = (String) left;
                Locale locale = Locale.ROOT;
                String leftLower = leftText.toLowerCase(locale);
                J2.l_2.d(leftLower, "toLowerCase(...)");
                String rightLower = ((String) right).toLowerCase(locale);
                J2.l_2.d(rightLower, "toLowerCase(...)");
                return X3.I.t(leftLower, rightLower);
            case 6:
                return X3.I.t(((OrderedEntry) left).position, ((OrderedEntry) right).position);
            case 7:
                return X3.I.t(((ReplyField) left).id, ((ReplyField) right).id);
            case 8:
                return X3.I.t(((FiscalRecord) right).sortKey, ((FiscalRecord) left).sortKey);
            case 9:
                return X3.I.t(((FiscalIntentEntity) right).createdAt, ((FiscalIntentEntity) left).createdAt);
            default:
                return X3.I.t(((FiscalNotice) left).kind.severity.ordinal(), ((FiscalNotice) right).kind.severity.ordinal());
        }
    }
}
