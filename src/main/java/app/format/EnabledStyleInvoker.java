/*
 * Replays CashierComposables.ConnectionStatus with a stored boolean and modifier whenever g is
 * called with a Composer and an Integer.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class EnabledStyleInvoker implements I2.e_2 {
   public final boolean enabled;
   public final Modifier style;
   public final int mask;

   public EnabledStyleInvoker(final boolean enabled, final Modifier style, final int mask) {
      this.enabled = enabled;
      this.style = style;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // Here the stored mask, with bit 0 set, is what goes through O.d_2.T, because
      // ConnectionStatus takes no separate mask argument.
      int changedFlags = O.d_2.T(this.mask | 1);
      CashierComposables.ConnectionStatus(this.enabled, this.style, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
