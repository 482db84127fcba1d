/*
 * Looks up a PaymentMethod whose code matches the given text, ignoring case, by scanning
 * PaymentMethod.entries in order and stopping at the first hit.
 */
package app.payment;

import J2.l_2;

public final class PaymentMethodFinder {
    /** Способ оплаты, код которого совпадает с [raw] без учёта регистра, или null. */
    public static PaymentMethod findByCode(String raw) {
        Object next;
        l_2.e(raw, "raw");
        kotlin.enums.EnumEntries entries = PaymentMethod.entries;
        entries.getClass();
        J2.b_2 iterator = new J2.b_2(6, entries);
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            // The first entry, in entries order, whose code differs from raw only in letter case
            // wins. If the iterator runs out, next is set to null and the method returns null.
            if (((PaymentMethod) next).code.equalsIgnoreCase(raw)) {
                break;
            }
        }
        return (PaymentMethod) next;
    }
}
