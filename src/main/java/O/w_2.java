package O;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter for the R8 name O.w_2 (O numbering): androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller,
 * the remembered holder of rememberCoroutineScope()'s scope. The real class is final, so this one holds a
 * real instance and forwards the RememberObserver calls to it; d is the scope.
 */
public final class w_2 implements RememberObserver {
    public final CoroutineScope d;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public w_2(CoroutineScope scope) {
        d = scope;
        canceller = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
