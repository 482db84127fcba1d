/*
 * Splits one payment across cash, card, transfer and QR amounts. The split can be copied with
 * selected parts replaced, totalled, and checked against an amount due within one kopeck. The QR
 * part is exposed under three names that always hold the same reference.
 */
package app.payment;

import java.math.BigDecimal;

import app.coroutines.LogFormatter;
import J2.l_2;

/** Раскладка суммы смешанной оплаты по наличным, карте, переводу и QR-коду. */
public final class MixedSplit {
    public final BigDecimal cash;
    public final BigDecimal card;
    public final BigDecimal transfer;
    public final BigDecimal qrcode;
    /** qrcode under the names the payment screens read. */
    public final BigDecimal qr;
    public final BigDecimal qrCode;

    public MixedSplit(BigDecimal cash, BigDecimal card, BigDecimal transfer, BigDecimal qrcode) {
        l_2.e(cash, "cash");
        l_2.e(card, "card");
        l_2.e(transfer, "transfer");
        l_2.e(qrcode, "qrcode");
        this.cash = cash;
        this.card = card;
        this.transfer = transfer;
        this.qrcode = qrcode;
        // qr and qrCode alias qrcode, so equality and hashing cover them through qrcode alone.
        this.qr = qrcode;
        this.qrCode = qrcode;
    }

    /**
     * Each set bit in i keeps the existing part and ignores the passed value: 1 for cash, 2 for
     * card, 4 for transfer, 8 for qrcode. For example, i = 13 keeps cash, transfer and qrcode and
     * takes only the new card.
     */
    public static MixedSplit copy(MixedSplit paymentResult, BigDecimal cash, BigDecimal card, BigDecimal transfer, BigDecimal qrcode, int i) {
        if ((i & 1) != 0) {
            cash = paymentResult.cash;
        }
        if ((i & 2) != 0) {
            card = paymentResult.card;
        }
        if ((i & 4) != 0) {
            transfer = paymentResult.transfer;
        }
        if ((i & 8) != 0) {
            qrcode = paymentResult.qrcode;
        }
        paymentResult.getClass();
        l_2.e(cash, "cash");
        l_2.e(card, "card");
        l_2.e(transfer, "transfer");
        l_2.e(qrcode, "qrcode");
        return new MixedSplit(cash, card, transfer, qrcode);
    }

    /**
     * Adds the four parts in order. BigDecimal addition keeps the larger scale, so 100.00 + 50 + 0
     * + 0 gives 150.00.
     */
    public final BigDecimal total() {
        BigDecimal bigDecimalAdd = this.cash.add(this.card);
        l_2.d(bigDecimalAdd, "add(...)");
        BigDecimal bigDecimalAdd2 = bigDecimalAdd.add(this.transfer);
        l_2.d(bigDecimalAdd2, "add(...)");
        BigDecimal bigDecimalAdd3 = bigDecimalAdd2.add(this.qrcode);
        l_2.d(bigDecimalAdd3, "add(...)");
        return bigDecimalAdd3;
    }

    /** matchesTotal under the name the payment screen calls: the parts add up to the amount due. */
    public final boolean covers(BigDecimal amount) {
        return matchesTotal(amount);
    }

    /**
     * True when the total is within 0.01 of amount, in either direction. compareTo ignores scale,
     * so 100 matches 100.00. A total of 99.99 against 100.00 differs by exactly 0.01 and passes;
     * 99.98 fails.
     */
    public final boolean matchesTotal(BigDecimal amount) {
        BigDecimal bigDecimalSubtract = total().subtract(amount);
        l_2.d(bigDecimalSubtract, "subtract(...)");
        BigDecimal bigDecimalAbs = bigDecimalSubtract.abs();
        BigDecimal compareWithTolerance = new BigDecimal("0.01");
        return bigDecimalAbs.compareTo(compareWithTolerance) <= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MixedSplit)) return false;
        MixedSplit mixedSplit = (MixedSplit) obj;
        // Compares the four constructor parts; the qr aliases need no check.
        if (!l_2.a(this.cash, mixedSplit.cash)) return false;
        if (!l_2.a(this.card, mixedSplit.card)) return false;
        if (!l_2.a(this.transfer, mixedSplit.transfer)) return false;
        if (!l_2.a(this.qrcode, mixedSplit.qrcode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int iE = LogFormatter.addDecimalHash(this.card, this.cash.hashCode() * 31, 31);
        int iE2 = LogFormatter.addDecimalHash(this.transfer, iE, 31);
        return this.qrcode.hashCode() + iE2;
    }

    @Override
    public final String toString() {
        return "MixedSplit(cash=" + this.cash + ", card=" + this.card + ", transfer=" + this.transfer + ", qrcode=" + this.qrcode + ")";
    }
}
