/*
 * Deferred call of one of two screens that take the same arguments: kind 0 shows
 * CashierScreensKt.ProcessQueueScreen and any other kind StoreCartScreens.StoreCartScreen, each
 * given the captured view model, dismiss callback and modifier. The captured changed value goes
 * through O.d_2.T with bit 0 set, and the second invoke argument is ignored.
 */
package app.store.supplier;

import app.cashier.ui4.CashierScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class StoreSectionContent implements Function2 {
  public final int kind;
  public final StoreViewModel viewModel;
  public final Function0 onDismiss;
  public final a0.o_2 modifier;
  public final int changed;
  @Override public Object invoke(Object o, Object o2) { switch (this.kind) {
    case 0: {
      O.p_2 $composer = (O.p_2) o; int $dirty = O.d_2.T(changed | 1);
      CashierScreensKt.ProcessQueueScreen(viewModel, onDismiss, modifier, $composer, $dirty);
      break;
    }
    default: {
      O.p_2 $composer = (O.p_2) o; int $dirty = O.d_2.T(changed | 1);
      StoreCartScreens.StoreCartScreen(viewModel, onDismiss, modifier, $composer, $dirty);
      break;
    }
  }
    return Unit.INSTANCE;
  }
  public StoreSectionContent(StoreViewModel viewModel, Function0 onDismiss, a0.o_2 modifier, int changed, int kind) { super(); this.kind = kind; this.viewModel = viewModel; this.onDismiss = onDismiss; this.modifier = modifier; this.changed = changed; }
}
