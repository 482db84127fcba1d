/*
 * One code/value pair from a terminal reply. value must be non-null, so equals and hashCode can
 * use it without null checks.
 */
package app.acquiring;

import J2.l_2;

public final class ReplyField {
    public final int id;
    public final String value;

    public ReplyField(int i, String value) {
        // The value is checked against the name "value" before anything is stored.
        l_2.e(value, "value");
        this.id = i;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyField)) {
            return false;
        }
        ReplyField replyField = (ReplyField) obj;
        return this.id == replyField.id && l_2.a(this.value, replyField.value);
    }

    @Override
    public final int hashCode() {
        // Example: id 1 with value "A" gives 65 + 31 = 96.
        return this.value.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Field(id=" + this.id + ", value=" + this.value + ")";
    }
}
