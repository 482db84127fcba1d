/*
 * A label-and-value pair with value equality: equals and hashCode both use the two fields, and
 * toString prints them together with a fixed null caption.
 */
package app.format;

public final class StatItem {
    public final String label;
    public final String value;

    public StatItem(String label, String value) {
        J2.l_2.e(value, "value");
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatItem) {
                StatItem other = (StatItem) obj;
                // label is compared by calling equals on this item's label, and value through
                // J2.l_2.a; both must match.
                if (this.label.equals(other.label) && J2.l_2.a(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label's hash is multiplied by 31 and combined with value by A.k0_2.d, matching the
        // fields that equals compares.
        int i = this.label.hashCode() * 31;
        return A.k0_2.d(this.value, i, 31);
    }

    @Override
    public final String toString() {
        // The output always ends with caption=null, although the class holds no caption field.
        return A.k0_2.l("Stat(label=", this.label, ", value=", this.value, ", caption=null)");
    }
}
