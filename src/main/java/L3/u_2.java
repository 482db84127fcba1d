package L3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.cart.CartUiState;

import kotlin.jvm.internal.Intrinsics;

import theme.Colors;
import theme.Sizes;

/**
 * R8 name (L numbering) of app.store.screen.StoreEmptyOrHeaderContent as ComposeUtils.showTableDetail builds it
 * (kind 1): the table screen's top bar actions, a progress indicator while the cart is syncing. That lambda group is
 * kept out; this is its kind 1 as written, with the composer's own calls. Only the three-argument (RowScope) form:
 * a class that were both a Function2 and a Function3 fails Kotlin's arity check in ComposableLambdaImpl.
 */
public final class u_2 implements F2.f {
    public final Object cartState;
    public final int kind;

    public u_2(Object cartState, int kind) {
        this.cartState = cartState;
        this.kind = kind;
    }

    @Override
    public Object b(Object rowScope, Object composer$, Object changed$) {
        Composer composer = (Composer) composer$;
        int changed = ((Number) changed$).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$ScreenHeader");
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // No indicator is emitted while isSyncing is false, so the header row keeps only its other content.
            if (((CartUiState) ((State) this.cartState).getValue()).isSyncing) {
                H.S_2.a(androidx.compose.foundation.layout.a_2.p(Modifier.Companion, Sizes.progressIndicator), Colors.primary,
                        2, 0L, 0, composer, 438, 24);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
