/*
 * Records a line id, a unit price, a sum, a commodity and a VAT code for one line. Only sum is
 * non-final, so it can change after construction while the other fields stay fixed.
 */
package app.fiscal;

import J2.l_2;

public final class VatLine {
    public final String lineId;
    public final long unitPrice;
    public long sum;
    public final String commodity;
    public final String vatCode;

    public VatLine(String lineId, long unitPrice, long sum, String commodity, String vatCode) {
        // commodity and vatCode pass through l_2.e, while lineId is stored without that call.
        l_2.e(commodity, "commodity");
        l_2.e(vatCode, "vatCode");
        this.lineId = lineId;
        this.unitPrice = unitPrice;
        this.sum = sum;
        this.commodity = commodity;
        this.vatCode = vatCode;
    }
}
