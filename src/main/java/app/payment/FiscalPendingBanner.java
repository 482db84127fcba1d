package app.payment;

import J2.l_2;

/** Баннер фискализации с текстом [text] и флагом [sameSum]. */
public final class FiscalPendingBanner {
    public final String text;
    public final boolean sameSum;
    /** sameSum under the names the payment screen reads: the receipt already matches, so the payment is only recorded. */
    public final boolean positive;
    public final boolean recordPayment;

    public FiscalPendingBanner(String text, boolean sameSum) {
        l_2.e(text, "text");
        this.text = text;
        this.sameSum = sameSum;
        this.positive = sameSum;
        this.recordPayment = sameSum;
    }

    /**
     * Banners with the same text but a different sameSum flag are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FiscalPendingBanner)) return false;
        FiscalPendingBanner fiscalPendingBanner = (FiscalPendingBanner) obj;
        if (!l_2.a(this.text, fiscalPendingBanner.text)) return false;
        if (this.sameSum != fiscalPendingBanner.sameSum) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is text*31 + Boolean.hashCode(sameSum), which adds 1231 for true and 1237 for
        // false.
        int hashCode = this.text.hashCode() * 31;
        return Boolean.hashCode(this.sameSum) + hashCode;
    }

    @Override
    public final String toString() {
        return "FiscalPendingBanner(text=" + this.text + ", sameSum=" + this.sameSum + ")";
    }
}
