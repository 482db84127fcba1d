/*
 * Holds eleven values for one CashierComposables.CheckoutItem call and makes that call from g. g
 * casts its first argument to Composer and requires the second to be an Integer whose value is
 * ignored. Three strings, an ImageVector, a size, a modifier, two I2.a callbacks and a boolean are
 * passed in the same order as the fields are declared.
 */
package app.format;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class TitleCaptionInvoker implements I2.e_2 {
   public final String title;
   public final ImageVector bounds;
   public final long size;
   public final Modifier style;
   public final String subtitle;
   /**
    * onClick and onLongClick share a type and go to CheckoutItem in this order, separated by
    * caption; swapping them at construction swaps their roles.
    */
   public final I2.a onClick;
   public final String caption;
   public final I2.a onLongClick;
   public final boolean enabled;
   public final int flags;
   public final int mask;

   public TitleCaptionInvoker(final String title, final ImageVector bounds, final long size, final Modifier style, final String subtitle, final I2.a onClick, final String caption, final I2.a onLongClick, final boolean enabled, final int flags, final int mask) {
      this.title = title;
      this.bounds = bounds;
      this.size = size;
      this.style = style;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.caption = caption;
      this.onLongClick = onLongClick;
      this.enabled = enabled;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      Composer composer = (Composer)composerObj;
      ((Integer)changed).intValue();
      // Bit 0 of flags is forced on before O.d_2.T, so 6 becomes 7; mask follows unchanged as the
      // last argument.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.CheckoutItem(this.title, this.bounds, this.size, this.style, this.subtitle, this.onClick, this.caption, this.onLongClick, this.enabled, composer, changedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
