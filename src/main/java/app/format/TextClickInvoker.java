/*
 * Replays CashierComposables.ActionIcon with a stored ImageVector, text, I2.a callback, boolean
 * and float whenever g is called with a Composer and an Integer.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class TextClickInvoker implements I2.e_2 {
   public final ImageVector bounds;
   public final String text;
   public final I2.a onClick;
   public final boolean enabled;
   public final float weight;
   public final int flags;

   public TextClickInvoker(final ImageVector bounds, final String text, final I2.a onClick, final boolean enabled, final float weight, final int flags) {
      this.bounds = bounds;
      this.text = text;
      this.onClick = onClick;
      this.enabled = enabled;
      this.weight = weight;
      this.flags = flags;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // ActionIcon takes no mask, so flags, with bit 0 set and passed through O.d_2.T, is its last
      // argument; for example, 0 becomes 1.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.ActionIcon(this.bounds, this.text, this.onClick, this.enabled, this.weight, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
