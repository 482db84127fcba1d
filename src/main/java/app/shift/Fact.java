/*
 * Immutable value holding a label, a display value and an optional tone. Equality, hashing and the
 * text form are written out field by field.
 */
package app.shift;

import kotlin.jvm.internal.Intrinsics;

public final class Fact {
   public final String label;
   public final String value;
   public final h0.t_2 tone;

   public Fact(String label, String value, h0.t_2 tone) {
      this.label = label;
      this.value = value;
      this.tone = tone;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Fact)) {
         return false;
      } else {
         Fact fact = (Fact)other;
         if (!Intrinsics.areEqual(this.label, fact.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, fact.value)) {
            return false;
         } else {
            // areEqual is null-safe, so two facts with a null tone are equal when their label and
            // value match.
            return Intrinsics.areEqual(this.tone, fact.tone);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.label.hashCode() * 31;
      int result = (hash + this.value.hashCode()) * 31;
      h0.t_2 tone = this.tone;
      // label and value must be non-null here or hashCode throws. A null tone adds 0, and
      // otherwise Long.hashCode of its a_2 field is added, which gives (label*31 + value)*31 +
      // tone.
      return result + (tone == null ? 0 : Long.hashCode(tone.a_2));
   }

   @Override
   public final String toString() {
      String label = this.label;
      String value = this.value;
      h0.t_2 tone = this.tone;
      StringBuilder builder = new StringBuilder("Fact(label=");
      builder.append(label);
      builder.append(", value=");
      builder.append(value);
      builder.append(", tone=");
      builder.append(tone);
      builder.append(")");
      return builder.toString();
   }
}
