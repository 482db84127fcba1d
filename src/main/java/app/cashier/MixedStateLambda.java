/*
 * Runs one of several small actions picked by kind, all reached through the same two-argument call
 * c. Kinds 0 to 6 draw a fixed composable, taking the first argument as the Composer. Kinds 7 to
 * 12 treat the arguments as values: they cast, combine coroutine contexts or fold a count over
 * context elements. Any other kind returns the first argument unchanged.
 */
package app.cashier;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.ThreadContextElement;

import app.ui.ComposeUtils;
import app.ui.components.ComposableSingletons;
import app.ui.screens2.ScreenHelpers;
import app.ui.theme.Icons;
import shift.ShiftScreenKt;

import s2.z_2;

public class MixedStateLambda implements F2.e_2 {
    public final int kind;
    public MixedStateLambda(byte p,int k){this.kind=k;}
    /**
     * This constructor always sets kind 6, whatever its argument.
     */
    public MixedStateLambda(int p){this.kind=6;T.a_2 content=ComposableSingletons.content;}
    public MixedStateLambda(int p,int k){this.kind=k;}

    @Override public Object c(Object a,Object b){
        switch (kind) {
        case 0:
          LoginScreenKt.drawGenerateHint(L.d_2.R(1),
                  (Composer) a);
          return z_2.a;
        case 1:
          LoginScreenKt.drawLogo(L.d_2.R(1),
                  (Composer) a);
          return z_2.a;
        case 2:
          ScreenHelpers.LoadingIndicator(L.d_2.R(1),
                  (Composer) a);
          return z_2.a;
        case 3:
          ShiftScreenKt.loadingIndicator(L.d_2.R(1),
                  (Composer) a);
          return z_2.a;
        case 4:
          ComposeUtils.showEmptyState(L.d_2.R(1),
                  (Composer) a);
          return z_2.a;
        case 5:
          ComposeUtils.showLoading(L.d_2.R(1),
                  (Composer) a);
          return z_2.a;
        case 6:
          T.a_2 content = ComposableSingletons.content;
          Icons.draw(L.d_2.R(49), (Composer) a);
          return z_2.a;
        case 7:
          // This only casts the first argument; a non-Boolean value throws ClassCastException.
          return (Boolean) a;
        case 8:
          return ((kotlin.coroutines.CoroutineContext) a).plus((kotlin.coroutines.CoroutineContext.Element) b);
        case 9:
          return ((kotlin.coroutines.CoroutineContext) a).plus((kotlin.coroutines.CoroutineContext.Element) b);
        case 10:
          // Adds one to the running Integer, so 4 becomes 5.
          return Integer.valueOf(((Integer) a).intValue() + 1);
        case 11:
          // Counts t0 elements; a running count of zero is replaced by the element itself
          kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) b;
          if (element instanceof ThreadContextElement) {
            // A running value that is not an Integer counts as 1. For example, a=0 returns the
            // element itself, a later call with that element as a gives 2, and the next gives 3.
            int count = (a instanceof Integer ? (Integer) a : null) != null ? ((Integer) a).intValue() : 1;
            return count == 0 ? element : Integer.valueOf(count + 1);
          }
          return a;
        case 12:
          // Keeps the first t0 element found
          ThreadContextElement found = (ThreadContextElement) a;
          kotlin.coroutines.CoroutineContext.Element candidate = (kotlin.coroutines.CoroutineContext.Element) b;
          // Once a match is found it is kept and later elements are ignored; null means none has
          // been found yet.
          return found != null
                  ? found
                  : (candidate instanceof ThreadContextElement ? (ThreadContextElement) candidate : null);
        default:
          return a;
        }
    }
}
