/*
 * Captures an ImageVector, modifier, size, weight, flags and mask, and renders them through
 * CashierComposables.IconWithTint whenever g is called with a Composer and an Integer.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class BoundsWeightInvoker implements I2.e_2 {
   public final ImageVector bounds;
   public final Modifier style;
   public final long size;
   public final float weight;
   public final int flags;
   public final int mask;

   public BoundsWeightInvoker(final ImageVector bounds, final Modifier style, final long size, final float weight, final int flags, final int mask) {
      this.bounds = bounds;
      this.style = style;
      this.size = size;
      this.weight = weight;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // Bit 0 is forced on before O.d_2.T, so flags 4 reaches it as 5; mask travels unchanged as
      // the last argument.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.IconWithTint(this.bounds, this.style, this.size, this.weight, composer, changedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
