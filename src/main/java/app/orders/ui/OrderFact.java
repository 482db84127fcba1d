/*
 * Label–value pair with value equality. equals compares both fields through J2.l_2.a, and hashCode
 * combines them as 31 × label hash + value hash, so equal facts hash equally.
 */
package app.orders.ui;

import app.coroutines.LogFormatter;

public class OrderFact {
    public final String label;
    public final String value;

    public OrderFact(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object any) {
        boolean b;
        if (this == any) b = true;
        else if (any instanceof OrderFact) {
            if (J2.l_2.a(label, ((OrderFact)any).label)) {
                if (J2.l_2.a(value, ((OrderFact)any).value)) b = true;
                else b = false;
            } else b = false;
        } else b = false;
        return b;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, since hashCode is called on each directly.
        return 31 * label.hashCode() + value.hashCode();
    }

    @Override
    public String toString() {
        return LogFormatter.format("OrderFact(label=", label, ", value=", value, ")");
    }
}
