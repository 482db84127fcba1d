/*
 * Draws the «открыта» status label in Colors.success on Colors.successContainer inside a
 * ScreenHeader row scope, but only when showStatus is true.
 */
package shift;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import components.ComponentsKt;

import s2.z_2;

import theme.Colors;

/** Статус «открыта» в шапке. */
public final class ShiftOpenedHeader implements F2.f {
  public final boolean showStatus;

  public ShiftOpenedHeader(final boolean showStatus) {
    this.showStatus = showStatus;
  }

  @Override
  public final Object b(Object scope, Object _composer, Object _changed) {
    RowScope $this$ScreenHeader = (RowScope) scope;
    Composer composer = (Composer) _composer;
    int it = ((Number) _changed).intValue();
    G2.l_2.e($this$ScreenHeader, "$this$ScreenHeader");
    // Skips only when the bits 0x11 of changed equal 16 and the composer is skipping. When not
    // skipping and showStatus is false, nothing is emitted.
    if ((it & 0x11) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else if (this.showStatus) {
      ComponentsKt.UppercaseLabel("открыта", null, Colors.success, Colors.successContainer, composer, 3462, 2);
    }
    return z_2.a;
  }
}
