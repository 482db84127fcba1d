/*
 * Holds the state of a suspended ReceiptFiscalizer.sumLines call, namely two untyped values, a
 * collection and a long, and re-enters that method when it is resumed.
 */
package app.fiscal;

import B2.c_2;
import java.util.Collection;

// Suspension state of ReceiptFiscalizer.sumLines.
public final class SumLinesContinuation extends c_2 {
    public Object firstValue;
    public Object secondValue;
    public Collection savedCollection;
    public long savedLong;
    public Object result;
    public int label;
    public final ReceiptFiscalizer owner;

    public SumLinesContinuation(ReceiptFiscalizer owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, e.g. label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // The other parameter is null, so only this object carries state into the call.
        return this.owner.sumLines(null, this);
    }
}
