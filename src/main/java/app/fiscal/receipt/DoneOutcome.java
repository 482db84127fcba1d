/*
 * Immutable TaskOutcome carrying a completion message, compared, hashed and printed by its text
 * alone.
 */
package app.fiscal.receipt;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DoneOutcome implements TaskOutcome {

    public final String text;

    public DoneOutcome(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test is on this exact type, so a DoneNotice with the same text is never
        // equal to it.
        if (!(object instanceof DoneOutcome)) {
            return false;
        }
        DoneOutcome doneOutcome = (DoneOutcome) object;
        if (!Intrinsics.areEqual(this.text, doneOutcome.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        // Prints the same label as DoneNotice.
        return MessageFormatter.format("Done(text=", this.text, ")");
    }
}
