/*
 * FiscalResult for a cash shortage that holds an optional onFr amount, a required needed amount
 * and an optional shortfall, with equality and hashing over all three.
 */
package app.fiscal;

import J2.l_2;

public final class NotEnoughCash implements FiscalResult {
    /**
     * May be null, as may shortfall; hashCode adds 0 for each null.
     */
    public final Long onFr;
    public final long needed;
    public final Long shortfall;

    /**
     * Stores the values as given. The constructor does not derive shortfall from needed and onFr,
     * and nothing ties the three values together.
     */
    public NotEnoughCash(Long onFr, long needed, Long shortfall) {
        this.onFr = onFr;
        this.needed = needed;
        this.shortfall = shortfall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotEnoughCash)) {
            return false;
        }
        NotEnoughCash that = (NotEnoughCash) other;
        if (!l_2.a(this.onFr, that.onFr)) {
            return false;
        }
        if (this.needed != that.needed) {
            return false;
        }
        return l_2.a(this.shortfall, that.shortfall);
    }

    @Override
    public final int hashCode() {
        // Worked example: with onFr null, needed 100 and shortfall null, the hash is ((0 * 31) +
        // 100) * 31 + 0 = 3100.
        return (((((this.onFr == null ? 0 : this.onFr.hashCode()) * 31) + ((int) (this.needed ^ (this.needed >>> 32)))) * 31)
                + (this.shortfall != null ? this.shortfall.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "NotEnoughCash(onFr=" + this.onFr + ", needed=" + this.needed + ", shortfall=" + this.shortfall + ")";
    }
}
