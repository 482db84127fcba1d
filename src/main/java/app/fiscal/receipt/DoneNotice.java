/*
 * Immutable Notice carrying a completion message; equality, hashing and the string form all depend
 * on the text alone, so two instances with equal text compare and hash the same.
 */
package app.fiscal.receipt;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DoneNotice implements Notice {

    public final String text;

    public DoneNotice(String text) {
        // A null text fails here at construction, so hashCode can read text without a null guard.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DoneNotice)) {
            return false;
        }
        DoneNotice doneNotice = (DoneNotice) object;
        if (!Intrinsics.areEqual(this.text, doneNotice.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return MessageFormatter.format("Done(text=", this.text, ")");
    }

    public final String getText() {
        return this.text;
    }
}
