/*
 * Two fixed composable lambdas chosen by kind and exposed as singletons: kind 0 passes a close
 * icon, with the description "Закрыть" (close), to K.g0_2.a, and any other kind shows the label
 * "Принято на склад" (received into stock) with the current palette's surface value. Both branches
 * skip their body when ($dirty & 3) == 2 and the composer is skipping.
 */
package app.store.supplier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.CashierComposables;
import app.theme.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreActionContent implements Function2 {
  public final int kind;
  @Override public Object invoke(Object o, Object o2) { switch (this.kind) {
    case 0: {
      Composer $composer = (Composer) o; int $changed = ((Number) o2).intValue(); int $dirty = $changed;
      if (($dirty & 3) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      } else {
        // Outlined "close" icon, built once and cached
        ImageVector closeIcon = Q2.m_2.d;
        // The vector is read from and written back to a static field, so only a composition that
        // finds the field null builds it, and later ones reuse it.
        if (closeIcon == null) {
          n0.e_2 builder = new n0.e_2("Outlined.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
          int fillType = n0.G.a;
          h0.N_2 fill = new h0.N_2(h0.t_2.b);
          O.i0_2 path = new O.i0_2(4);
          // The coordinates start and end at (19, 6.41) and trace twelve segments around two
          // crossing bars that meet near the centre (12, 12).
          path.i(19.0F, 6.41F);
          path.g(17.59F, 5.0F);
          path.g(12.0F, 10.59F);
          path.g(6.41F, 5.0F);
          path.g(5.0F, 6.41F);
          path.g(10.59F, 12.0F);
          path.g(5.0F, 17.59F);
          path.g(6.41F, 19.0F);
          path.g(12.0F, 13.41F);
          path.g(17.59F, 19.0F);
          path.g(19.0F, 17.59F);
          path.g(13.41F, 12.0F);
          path.g(19.0F, 6.41F);
          path.b();
          n0.e_2.a(builder, path.d, 0, fill);
          closeIcon = builder.b();
          Q2.m_2.d = closeIcon;
        }
        K.g0_2.a(48, 12, 0L, $composer, null, "Закрыть", closeIcon);
      }
      break;
    }
    default: {
      Composer $composer = (Composer) o; int $changed = ((Number) o2).intValue(); int $dirty = $changed;
      if (($dirty & 3) == 2 && $composer.getSkipping()) {
        $composer.skipToGroupEnd();
      } else {
        CashierComposables.LabelText("Принято на склад", null, Palette.current().surface, 0L, $composer, 6, 10);
      }
      break;
    }
  }
    return Unit.INSTANCE;
  }
  /**
   * closeIconInstance is wrapped by StoreComposables.closeIcon and noticeInstance by
   * NoticeComposables.notice.
   */
  public static final StoreActionContent closeIconInstance = new StoreActionContent(0);
  public static final StoreActionContent noticeInstance = new StoreActionContent(1);
  public StoreActionContent(int kind) { super(); this.kind = kind; }
}
