/*
 * Replays CashierComposables.ColoredBox with a stored long size, modifier and float whenever g is
 * called with a Composer and an Integer whose value is ignored.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class WeightedSizeInvoker implements I2.e_2 {
   public final long size;
   public final Modifier style;
   public final float weight;
   public final int flags;
   public final int mask;

   public WeightedSizeInvoker(final long size, final Modifier style, final float weight, final int flags, final int mask) {
      this.size = size;
      this.style = style;
      this.weight = weight;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // Bit 0 of flags is forced on before O.d_2.T, so 4 becomes 5; mask is forwarded unchanged.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.ColoredBox(this.size, this.style, this.weight, composer, changedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
