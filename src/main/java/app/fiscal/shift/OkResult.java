/*
 * Successful outcome of a fiscal check: a list of facts, a list of notices and a checkedAt string.
 * Results are compared and hashed by all three.
 */
package app.fiscal.shift;

import app.coroutines.LogFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import java.util.ArrayList;
import java.util.List;

public final class OkResult implements FiscalResult {

   public final List facts;

   public final ArrayList notices;

   public final String checkedAt;

   /**
    * Only facts is null-checked. equals and hashCode call methods on notices and checkedAt
    * directly, so both must be non-null for them.
    */
   public OkResult(List facts, ArrayList notices, String checkedAt) {
      Intrinsics.checkNotNullParameter(facts, "facts");
      this.facts = facts;
      this.notices = notices;
      this.checkedAt = checkedAt;
   }

   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof OkResult) {
            OkResult okResult = (OkResult) obj;
            // facts is compared null-aware, while notices and checkedAt use their own equals.
            if (Intrinsics.areEqual(this.facts, okResult.facts) && this.notices.equals(okResult.notices) && this.checkedAt.equals(okResult.checkedAt)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public final int hashCode() {
      // Facts hash times 31, plus the notices hash, all times 31, plus the checkedAt hash.
      return this.checkedAt.hashCode() + ((this.notices.hashCode() + (this.facts.hashCode() * 31)) * 31);
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder("Ok(facts=");
      sb.append(this.facts);
      sb.append(", notices=");
      sb.append(this.notices);
      sb.append(", checkedAt=");
      return LogFormatter.appendClose(sb, this.checkedAt, ")");
   }
}
