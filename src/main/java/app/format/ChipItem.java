/*
 * Value type that pairs an arbitrary value with a required title and an optional note. Equality,
 * hashing and the text form are all built from these three fields.
 */
package app.format;

import app.coroutines.LogFormatter;
import kotlin.jvm.internal.Intrinsics;

public class ChipItem {
    public final Object value;
    public final String title;
    public final String note;

    public ChipItem(Object value, String title, String note) {
        // Throws on a null title. The value and the note may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.value = value;
        this.title = title;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChipItem)) {
            return false;
        }
        ChipItem chipItem = (ChipItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so null values and notes compare without
        // error.
        if (!Intrinsics.areEqual(this.value, chipItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, chipItem.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, chipItem.note);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // Uses the usual multiply-by-31 chain. A null value or a null note contributes 0 to the
        // hash.
        int valueHash = (value == null ? 0 : value.hashCode()) * 31;
        String title = this.title;
        int combined = LogFormatter.combineHash(title, valueHash, 31);
        String note = this.note;
        return combined + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form lists value, title and note in field order.
        StringBuilder builder = new StringBuilder("ChipItem(value=");
        builder.append(this.value);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", note=");
        return LogFormatter.appendTail(builder, this.note, ")");
    }
}
