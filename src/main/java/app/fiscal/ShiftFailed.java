/*
 * Shift state for a failed shift. It carries a message, an rc code that may be null, and paper and
 * unsettled flags that the constructor derives from a bit mask. Equality and hashing use all four
 * fields.
 */
package app.fiscal;

public final class ShiftFailed implements ShiftState {
   public final String message;

   public final String rc;

   public final boolean paper;

   public final boolean unsettled;

   /**
    * unsettled has no parameter of its own and comes from the mask alone; other mask bits are
    * ignored. For example, mask 0 keeps paper and sets unsettled true, while mask 12 gives paper
    * false and unsettled false.
    */
   public ShiftFailed(int mask, String message, String rc, boolean paper) {
      // mask bit 4 forces paper to false; unsettled is set unless mask bit 8 is present
      boolean paperFlag = (mask & 4) != 0 ? false : paper;
      boolean unsettledFlag = (mask & 8) == 0;
      this.message = message;
      this.rc = rc;
      this.paper = paperFlag;
      this.unsettled = unsettledFlag;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShiftFailed)) {
         return false;
      } else {
         ShiftFailed that = (ShiftFailed)other;
         if (!J2.l_2.a(this.message, that.message)) {
            return false;
         } else if (!J2.l_2.a(this.rc, that.rc)) {
            return false;
         } else if (this.paper != that.paper) {
            return false;
         } else {
            return this.unsettled == that.unsettled;
         }
      }
   }

   public int hashCode() {
      // message is hashed directly, so it must be non-null; rc may be null and then counts as 0.
      int messageHash = this.message.hashCode();
      String rc = this.rc;
      int rcHash;
      if (rc == null) {
         rcHash = 0;
      } else {
         rcHash = rc.hashCode();
      }

      int paperHash = Boolean.hashCode(this.paper);
      // Expands to (((message * 31 + rc) * 31 + paper) * 31) + unsettled, the same field order
      // that equals checks.
      return Boolean.hashCode(this.unsettled) + (paperHash + (rcHash + messageHash * 31) * 31) * 31;
   }

   public String toString() {
      return "Failed(message="
         + this.message
         + ", rc="
         + this.rc
         + ", paper="
         + this.paper
         + ", unsettled="
         + this.unsettled
         + ")";
   }
}
