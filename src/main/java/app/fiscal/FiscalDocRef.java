/*
 * Immutable reference to a fiscal document: a primitive fdNumber and an fpd string, plus an online
 * flag, a shift number and a receipt number, each of which may be null. Equality and hashing cover
 * all five fields, and toString prints each of them by name.
 */
package app.fiscal;

public final class FiscalDocRef {
   public final long fdNumber;

   public final String fpd;

   public final Boolean online;

   public final Long shiftNumber;

   public final Long receiptNumber;

   public FiscalDocRef(long fdNumber, String fpd, Boolean online, Long shiftNumber, Long receiptNumber) {
      this.fdNumber = fdNumber;
      this.fpd = fpd;
      this.online = online;
      this.shiftNumber = shiftNumber;
      this.receiptNumber = receiptNumber;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FiscalDocRef)) {
         return false;
      } else {
         FiscalDocRef that = (FiscalDocRef)other;
         // fdNumber is compared as a primitive first; the other four fields may be null on either
         // side.
         if (this.fdNumber != that.fdNumber) {
            return false;
         } else if (!J2.l_2.a(this.fpd, that.fpd)) {
            return false;
         } else if (!J2.l_2.a(this.online, that.online)) {
            return false;
         } else if (!J2.l_2.a(this.shiftNumber, that.shiftNumber)) {
            return false;
         } else {
            return J2.l_2.a(this.receiptNumber, that.receiptNumber);
         }
      }
   }

   public int hashCode() {
      // Builds (((fdNumber * 31 + fpd) * 31 + online) * 31 + shiftNumber) * 31 + receiptNumber,
      // with each null part counting as 0; fpd is hashed directly and must be non-null.
      int base = Long.hashCode(this.fdNumber) * 31 + this.fpd.hashCode();
      Boolean online = this.online;
      int receiptHash = 0;
      // partHash is reused, first for online and then for shiftNumber.
      int partHash;
      if (online == null) {
         partHash = 0;
      } else {
         partHash = online.hashCode();
      }

      int withOnline = base * 31 + partHash;
      Long number = this.shiftNumber;
      if (number == null) {
         partHash = 0;
      } else {
         partHash = number.hashCode();
      }

      // The extra * 31 here makes room for receiptNumber, which is then simply added. With
      // fdNumber 1 and all three nullable fields null, the result is (31 + fpd hash) * 29791,
      // wrapping on int overflow.
      int withShift = (withOnline * 31 + partHash) * 31;
      number = this.receiptNumber;
      if (number != null) {
         receiptHash = number.hashCode();
      }

      return withShift + receiptHash;
   }

   public String toString() {
      return "FiscalDocRef(fdNumber="
         + this.fdNumber
         + ", fpd="
         + this.fpd
         + ", online="
         + this.online
         + ", shiftNumber="
         + this.shiftNumber
         + ", receiptNumber="
         + this.receiptNumber
         + ")";
   }
}
