/*
 * Replays CashierComposables.TitledRow with two strings, a modifier, a size, a nested I2.e_2 and a
 * W.a value whenever g receives a Composer and an Integer.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class TextLayoutInvoker implements I2.e_2 {
   public final String label;
   public final Modifier style;
   public final String hint;
   public final long size;
   /**
    * A second I2.e_2 that is passed to TitledRow as it is; this class never invokes it itself.
    */
   public final I2.e_2 content;
   public final W.a shape;
   public final int flags;
   public final int mask;

   public TextLayoutInvoker(final String label, final Modifier style, final String hint, final long size, final I2.e_2 content, final W.a shape, final int flags, final int mask) {
      this.label = label;
      this.style = style;
      this.hint = hint;
      this.size = size;
      this.content = content;
      this.shape = shape;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // flags gets bit 0 set before O.d_2.T, and mask is forwarded as TitledRow's last argument.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.TitledRow(this.label, this.style, this.hint, this.size, this.content, this.shape, composer, changedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
