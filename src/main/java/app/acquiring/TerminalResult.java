/*
 * Outcome of a card operation: provider, approval flag, and optional RRN, auth code, masked PAN,
 * slip text, terminal id, raw code and decline reason. The constructor takes a bit mask that
 * replaces chosen arguments with defaults, and mask turns card-number text into a shortened form.
 * equals, hashCode and toString cover all nine fields.
 */
package app.acquiring;

import J2.l_2;
import app.coroutines.LogFormatter;
import app.formatting.MessageFormatter;
import R2.k_2;

/**
 * Результат операции по карте. Необязательные поля могут быть `null`.
 */
public final class TerminalResult {
    public final String panMasked;
    public final String slip;
    public final String terminalId;
    public final String rawCode;
    public final boolean approved;
    public final String provider;

    public final String rrn;
    public final String authCode;
    public final String declineReason;

    /**
     * Bit 2 forces approved to true; bits 4, 8, 16, 64, 128, 256 and 512 null out rrn, authCode,
     * panMasked, slip, terminalId, rawCode and declineReason in that order. Bits 1 and 32 are not
     * read. For example, mask 6 keeps everything but makes approved true and rrn null.
     */
    public TerminalResult(String str, boolean z, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i) {
        boolean z2 = (i & 2) != 0 ? true : z;
        String str9 = (i & 4) != 0 ? null : str2;
        String str10 = (i & 8) != 0 ? null : str3;
        String str11 = (i & 16) != 0 ? null : str4;
        String str12 = (i & 64) != 0 ? null : str5;
        String str13 = (i & 128) != 0 ? null : str6;
        String str14 = (i & 256) != 0 ? null : str7;
        String str15 = (i & 512) != 0 ? null : str8;
        this.provider = str;
        this.approved = z2;
        this.rrn = str9;
        this.authCode = str10;
        this.panMasked = str11;
        this.slip = str12;
        this.terminalId = str13;
        this.rawCode = str14;
        this.declineReason = str15;
    }

    /**
     * A null, empty or all-whitespace input gives null. Otherwise the trimmed text is passed with
     * i to k_2.M0.
     */
    public static String mask(int i, String str) {
        String strObj;
        if (str == null || (strObj = k_2.N0(str).toString()) == null || strObj.length() <= 0) {
            strObj = null;
        }
        if (strObj != null) {
            return k_2.M0(i, strObj);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalResult)) {
            return false;
        }
        TerminalResult terminalResult = (TerminalResult) obj;
        // provider is dereferenced directly, so it is expected to be non-null.
        return this.provider.equals(terminalResult.provider) && this.approved == terminalResult.approved && l_2.a(this.rrn, terminalResult.rrn) && l_2.a(this.authCode, terminalResult.authCode) && l_2.a(this.panMasked, terminalResult.panMasked) && l_2.a(this.slip, terminalResult.slip) && l_2.a(this.terminalId, terminalResult.terminalId) && l_2.a(this.rawCode, terminalResult.rawCode) && l_2.a(this.declineReason, terminalResult.declineReason);
    }

    @Override
    public final int hashCode() {
        // approved is mixed into the hash of provider first; each optional field adds 0 when null.
        int iCombineBoolean = MessageFormatter.combineBoolean(this.approved, this.provider.hashCode() * 31, 31);
        String str = this.rrn;
        int iHashCode = (iCombineBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.authCode;
        // 961 = 31 * 31: место бывшего поля cardType, которое всегда null
        int iHashCode2 = (((((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.panMasked == null ? 0 : this.panMasked.hashCode())) * 961) + (this.slip == null ? 0 : this.slip.hashCode())) * 31;
        String str3 = this.terminalId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.rawCode;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.declineReason;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TerminalResult(provider=");
        sb.append(this.provider);
        sb.append(", approved=");
        sb.append(this.approved);
        sb.append(", rrn=");
        MessageFormatter.appendFields(sb, this.rrn, ", authCode=", this.authCode, ", panMasked=");
        // The literal "cardType=null" keeps a cardType entry in the output even though no such
        // field is stored.
        MessageFormatter.appendFields(sb, this.panMasked, ", cardType=null, slip=", this.slip, ", terminalId=");
        MessageFormatter.appendFields(sb, this.terminalId, ", rawCode=", this.rawCode, ", declineReason=");
        return LogFormatter.finish(sb, this.declineReason, ")");
    }
}
