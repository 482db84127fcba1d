package app.format;

import kotlin.Unit;

/**
 * Runs ConnectionStatus again; that call takes no separate mask argument.
 */
public final class EnabledStyleInvoker implements I2.e_2 {
   public final boolean enabled;
   public final a0.o_2 style;
   public final int mask;

   public EnabledStyleInvoker(final boolean enabled, final a0.o_2 style, final int mask) {
      this.enabled = enabled;
      this.style = style;
      this.mask = mask;
   }

   @Override
   public final Object g(Object composerObj, Object changed) {
      O.p_2 composer = (O.p_2)composerObj;
      ((Integer)changed).intValue();
      // Here mask, not a flags field, gets bit 0 set before O.d_2.T.
      int changedFlags = O.d_2.T(this.mask | 1);
      CashierComposables.ConnectionStatus(this.enabled, this.style, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
