/*
 * Two slot lambdas for bottom bars, picked by kind and exposed as the standard (kind 0) and
 * alternate (kind 1) singletons; kind 0 receives a RowScope named for BottomActionBar, any other
 * kind one named for BottomBar. Both branches only null-check the scope and run the skip test, so
 * neither places anything in the row.
 */
package app.store.supplier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BarContent implements Function3 {
  public static final BarContent standard = new BarContent(0);
  public static final BarContent alternate = new BarContent(1);
  @Override public Object invoke(Object o, Object o2, Object o3) { switch (kind) {
    case 0: {
      RowScope $this$BottomActionBar = (RowScope) o; Composer $composer = (Composer) o2; int $changed = ((Number) o3).intValue(); Intrinsics.checkNotNullParameter($this$BottomActionBar, "<this>");
      // When ($changed & 17) == 16 and the composer reports skipping, skipToGroupEnd is called; in
      // every other case the body still emits nothing.
      if (($changed & 17) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
    default: {
      RowScope $this$BottomBar = (RowScope) o; Composer $composer = (Composer) o2; int $changed = ((Number) o3).intValue(); Intrinsics.checkNotNullParameter($this$BottomBar, "<this>");
      if (($changed & 17) == 16 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  }
  }
  public BarContent(int kind) { super(); this.kind = kind; }
  public final int kind;
}
