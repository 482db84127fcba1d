package app.cashier.ops;

import app.coroutines.LogFormatter;

import java.util.UUID;

/**
 * Draft line of a write-off. [quantityText] is the raw text field value; [key] identifies the line
 * in the UI list.
 */
public final class WriteOffLine {
    public final String key;
    public final String stockItemId;
    public final String quantityText;

    /**
     * A new line gets a random key, no stock item yet and quantity text "1".
     */
    public WriteOffLine() {
        this(UUID.randomUUID().toString(), null, "1");
    }

    public WriteOffLine(String key, String stockItemId, String quantityText) {
        J2.l_2.e(key, "key");
        this.key = key;
        this.stockItemId = stockItemId;
        this.quantityText = quantityText;
    }

    // Copies the line; bits 2 and 4 of the mask keep the current stockItemId and quantityText.
    public static WriteOffLine copy$default(WriteOffLine line, String stockItemId, String quantityText, int mask) {
        // The key is always carried over, so a copied line keeps its place in the UI list.
        String key = line.key;
        if ((mask & 2) != 0) {
            stockItemId = line.stockItemId;
        }
        if ((mask & 4) != 0) {
            quantityText = line.quantityText;
        }
        J2.l_2.e(key, "key");
        // quantityText must be non-null after masking; stockItemId may stay null for a line with
        // no item picked yet.
        J2.l_2.e(quantityText, "quantityText");
        return new WriteOffLine(key, stockItemId, quantityText);
    }

    /** Parsed quantity. Blank or unparseable text gives 0. */
    /** copy$default under the name the write-off lines' editors (PositionLambda kinds 0 and 1) call. */
    public static WriteOffLine copy(WriteOffLine line, String stockItemId, String quantityText, int mask) {
        return copy$default(line, stockItemId, quantityText, mask);
    }

    public final double quantity() {
        Double d = R2.q_2.U(R2.r.b0(R2.k_2.N0(this.quantityText).toString(), ',', '.'));
        if (d != null) {
            return d;
        }
        return 0.0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WriteOffLine)) {
            return false;
        }
        WriteOffLine other = (WriteOffLine) o;
        // Equality and hashCode cover all three fields, so two lines with the same key but
        // different quantity text are unequal.
        if (!J2.l_2.a(key, other.key)) {
            return false;
        }
        if (!J2.l_2.a(stockItemId, other.stockItemId)) {
            return false;
        }
        if (!J2.l_2.a(quantityText, other.quantityText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        String stockItemId = this.stockItemId;
        // A null stockItemId adds 0 to the hash, matching equals, which treats two nulls as equal.
        int withId = (result + (stockItemId == null ? 0 : stockItemId.hashCode())) * 31;
        return quantityText.hashCode() + withId;
    }

    @Override
    public final String toString() {
        return LogFormatter.finishBuilder(LogFormatter.startBuilder("WriteOffLine(key=", key, ", stockItemId=", stockItemId, ", quantityText="), quantityText, ")");
    }
}
