/*
 * Replays a CashierComposables.Card call with a stored modifier, three float dimensions and two
 * W.a values. g casts its first argument to Composer, unboxes the second as an Integer and ignores
 * its value.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BrushBoundsInvoker implements I2.e_2 {
   public final Modifier style;
   public final float width;
   public final float height;
   public final float depth;
   /**
    * startBrush and endBrush are passed to Card in that order, right after depth; swapping them at
    * construction swaps them in the call.
    */
   public final W.a startBrush;
   public final W.a endBrush;
   public final int flags;
   public final int mask;

   public BrushBoundsInvoker(final Modifier style, final float width, final float height, final float depth, final W.a startBrush, final W.a endBrush, final int flags, final int mask) {
      this.style = style;
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.startBrush = startBrush;
      this.endBrush = endBrush;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // Sets bit 0 of flags before O.d_2.T, so 8 becomes 9; mask goes unchanged as Card's last
      // argument.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.Card(this.style, this.width, this.height, this.depth, this.startBrush, this.endBrush, composer, changedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
