/*
 * Immutable pair of a message text and an urgent flag; both fields decide equality, hashing and
 * the printed form.
 */
package app.fiscal.receipt;

import kotlin.jvm.internal.Intrinsics;

public final class PrintNotice {
    public final String text;

    public final boolean urgent;

    public PrintNotice(String text, boolean urgent) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.urgent = urgent;
    }

    public final boolean equals(Object o) {
        // The same object short-cuts to true; otherwise both the text and the urgent flag must
        // match.
        if (this != o) {
            if (o instanceof PrintNotice) {
                PrintNotice other = (PrintNotice) o;
                if (Intrinsics.areEqual(this.text, other.text) && this.urgent == other.urgent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Text hash times 31 plus the flag's hash; Boolean.hashCode gives 1231 for true and 1237
        // for false, so flipping the flag always changes the result.
        int h = this.text.hashCode() * 31;
        return Boolean.hashCode(this.urgent) + h;
    }

    public final String toString() {
        return "PrintNotice(text=" + this.text + ", urgent=" + this.urgent + ")";
    }
}
