/*
 * Replays CashierComposables.BodyText with a stored string, modifier and long size whenever g is
 * called with a Composer and an Integer whose value is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SizedTextInvoker implements I2.e_2 {
   public final String label;
   public final Modifier style;
   public final long size;
   public final int flags;
   public final int mask;

   public SizedTextInvoker(final String label, final Modifier style, final long size, final int flags, final int mask) {
      this.label = label;
      this.style = style;
      this.size = size;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // Bit 0 of flags is set before O.d_2.T, so 10 becomes 11; mask is forwarded unchanged.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.BodyText(this.label, this.style, this.size, composer, changedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
