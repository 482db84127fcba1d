/*
 * Captures the arguments of one of three composable calls and replays them when invoked: kind 0
 * draws SupplierScreenContent.EmptyState, kind 1 FullScreenEmptyState, and any other kind
 * StaffMessage.StaffDialog. The six-argument constructor always sets kind 2 and stores a
 * cash-shortage value with two callbacks; the seven-argument one stores an icon, text and modifier
 * and lets the caller choose the kind. The untyped first, second and third fields are cast back to
 * the types each branch expects.
 */
package app.store.supplier;

import app.kassa.KassaCashShortage;
import app.staff.StaffMessage;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredRowContent implements Function2 {
  public final int kind;
  final public Object first;
  final public Object second;
  final public Object third;
  public final String label;
  public final int flags;
  public final int extra;
  public DeferredRowContent(KassaCashShortage first, Function0 second, Function0 third, String label, int flags, int extra) { super(); this.kind = 2; this.first = first; this.second = second; this.third = third; this.label = label; this.flags = flags; this.extra = extra; }
  @Override public Object invoke(Object o, Object o2) { switch (kind) {
    case 0: {
      // flags has its lowest bit set before going through O.d_2.T, while extra is passed on
      // unchanged; each branch repeats this.
      O.p_2 $composer = O.p_2.of(o); int $dirty = O.d_2.T(flags | 1);
      SupplierScreenContent.EmptyState((ImageVector) first, label, (String) second, (Modifier) third, $composer, $dirty, extra);
      break;
    }
    case 1: {
      O.p_2 $composer = O.p_2.of(o); int $dirty = O.d_2.T(flags | 1);
      SupplierScreenContent.FullScreenEmptyState((ImageVector) first, label, (String) second, (Modifier) third, $composer, $dirty, extra);
      break;
    }
    default: {
      O.p_2 $composer = O.p_2.of(o); int $dirty = O.d_2.T(flags | 1);
      StaffMessage.StaffDialog((KassaCashShortage) first, (Function0) second, (Function0) third, label, $composer, $dirty, extra);
      break;
    }
  }
    return Unit.INSTANCE;
  }
  public DeferredRowContent(ImageVector icon, String label, String text, Modifier modifier, int flags, int extra, int kind) { super(); this.kind = kind; this.first = icon; this.label = label; this.second = text; this.third = modifier; this.flags = flags; this.extra = extra; }
}
