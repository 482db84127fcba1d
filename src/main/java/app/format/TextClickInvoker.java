package app.format;

import kotlin.Unit;

/**
 * Runs ActionIcon again. It takes no mask, so only the changed flags follow the composer.
 */
public final class TextClickInvoker implements I2.e_2 {
   public final n0.f bounds;
   public final String text;
   public final I2.a onClick;
   public final boolean enabled;
   public final float weight;
   public final int flags;

   public TextClickInvoker(final n0.f bounds, final String text, final I2.a onClick, final boolean enabled, final float weight, final int flags) {
      this.bounds = bounds;
      this.text = text;
      this.onClick = onClick;
      this.enabled = enabled;
      this.weight = weight;
      this.flags = flags;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      O.p_2 composer = (O.p_2)composerObj;
      ((Integer)changed).intValue();
      // Bit 0 is set on the stored flags; the changed argument is unboxed and ignored.
      int changedFlags = O.d_2.T(this.flags | 1);
      CashierComposables.ActionIcon(this.bounds, this.text, this.onClick, this.enabled, this.weight, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
