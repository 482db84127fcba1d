/*
 * An immutable snapshot of what the customer display shows: a stage, rendered lines, amounts in
 * hundredths, a table name, a payment method key, a QR payload and a message. The constructor
 * passes every value to model.DisplayOrder and also keeps its own copy. equals, hashCode and
 * toString cover all nine fields. paymentMethodLabel turns the method key into a fixed label,
 * giving null for unknown keys.
 */
package app.display;

import java.util.List;

import k.r;

import w2.t_2;

public final class CustomerDisplayState extends model.DisplayOrder {
    public static final DisplayContentCompanion Companion = new DisplayContentCompanion();
    /**
     * BuildDisplayState returns this shared instance when the cart is empty and no payment is
     * under way: zero amounts and no table, payment or message.
     */
    public static final CustomerDisplayState IDLE = new CustomerDisplayState(DisplayStage.IDLE, t_2.d, 0, 0, 0, null, null, null, null);
    public final DisplayStage stage;
    public final List<DisplayLine> lines;
    /**
     * Hundredths, built as the cart total plus line discounts, so it is the amount before any
     * discount.
     */
    public final long subtotal;

    /**
     * The sum of the clamped line discounts and the payment's percentage discount.
     */
    public final long discount;
    /**
     * Cart total minus the payment discount; BuildDisplayState never stores a negative value.
     */
    public final long total;
    /**
     * Includes a fixed prefix label; null when the table is not found or its name fails the s0
     * test.
     */
    public final String tableName;
    public final String paymentMethod;
    public final String qrPayload;
    /**
     * BuildDisplayState always passes null here.
     */
    public final String message;

    public CustomerDisplayState(DisplayStage displayStage, List list, long j, long j2, long j3, String str, String str2, String str3, String str4) {
        super(displayStage, list, j, j2, j3, str, str2, str3, str4);
        J2.l_2.e(displayStage, "stage");
        J2.l_2.e(list, "lines");
        this.stage = displayStage;
        this.lines = list;
        this.subtotal = j;
        this.discount = j2;
        this.total = j3;
        this.tableName = str;
        this.paymentMethod = str2;
        this.qrPayload = str3;
        this.message = str4;
    }

    // Human-readable label for the payment method key, or null if unknown.
    public final String paymentMethodLabel() {
        String method = this.paymentMethod;
        if (method != null) {
            // A String switch compares with equals, so matching is case-sensitive; for example,
            // "Card" falls through and yields null.
            switch (method) {
                case "qrcode":
                    return "Оплата по QR-коду";
                case "card":
                    return "Банковская карта";
                case "cash":
                    return "Наличные";
                case "mixed":
                    return "Смешанная оплата";
                case "transfer":
                    return "Перевод";
                default:
                    break;
            }
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDisplayState)) {
            return false;
        }
        CustomerDisplayState customerDisplayState = (CustomerDisplayState) obj;
        // Stage is an enum, so identity comparison is enough; the other fields are compared one by
        // one in declaration order.
        if (this.stage != customerDisplayState.stage) {
            return false;
        }
        if (!J2.l_2.a(this.lines, customerDisplayState.lines)) {
            return false;
        }
        if (this.subtotal != customerDisplayState.subtotal) {
            return false;
        }
        if (this.discount != customerDisplayState.discount) {
            return false;
        }
        if (this.total != customerDisplayState.total) {
            return false;
        }
        if (!J2.l_2.a(this.tableName, customerDisplayState.tableName)) {
            return false;
        }
        if (!J2.l_2.a(this.paymentMethod, customerDisplayState.paymentMethod)) {
            return false;
        }
        if (!J2.l_2.a(this.qrPayload, customerDisplayState.qrPayload)) {
            return false;
        }
        if (!J2.l_2.a(this.message, customerDisplayState.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals with a 31 multiplier, and null strings add
        // 0. A field added to equals must also be added here to keep the two consistent.
        int hashCode3 = r.b(r.b(r.b(r.c(this.stage.hashCode() * 31, 31, this.lines), 31, this.subtotal), 31, this.discount), 31, this.total);
        String str = this.tableName;
        int i = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.paymentMethod;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.qrPayload;
        int i3 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.message;
        return i3 + (str4 != null ? str4.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CustomerDisplayState(stage=");
        sb.append(this.stage);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", subtotal=");
        sb.append(this.subtotal);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", tableName=");
        sb.append(this.tableName);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", qrPayload=");
        sb.append(this.qrPayload);
        sb.append(", message=");
        return sb.append(this.message).append(")").toString();
    }
}
