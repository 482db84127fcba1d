/*
 * A device notice of some FiscalNoticeKind with an optional number and optional text. The kind is
 * required, while value and text may be absent, and equality and hashing compare all three with
 * nulls allowed.
 */
package app.fiscal;

import kotlin.jvm.internal.Intrinsics;

public final class FiscalNotice {
    public final FiscalNoticeKind kind;
    public final Long value;
    public final String text;

    // Bits 2 and 4 of the mask drop the value and the text.
    public FiscalNotice(FiscalNoticeKind fiscalNoticeKind, Long l, String str, int i) {
        Intrinsics.checkNotNullParameter(fiscalNoticeKind, "kind");
        // With mask 6 both value and text become null whatever was passed, and with mask 0 both
        // are kept. Bit 1 is never tested, so mask 1 behaves like 0.
        if ((i & 2) != 0) {
            l = null;
        }
        if ((i & 4) != 0) {
            str = null;
        }
        this.kind = fiscalNoticeKind;
        this.value = l;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiscalNotice)) {
            return false;
        }
        FiscalNotice other = (FiscalNotice) obj;
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        Long value = this.value;
        int valueHash = (hashCode + (value == null ? 0 : value.hashCode())) * 31;
        String str = this.text;
        // A notice with neither value nor text hashes as 961 times the kind's hash, since each
        // null adds 0.
        return valueHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FiscalNotice(kind=");
        sb.append(this.kind);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }
}
