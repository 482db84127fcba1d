package L;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the R8 name L.F (L numbering): DisposableEffectImpl (package-private in the runtime), the remembered
 * object behind an inlined DisposableEffect: runs the effect when remembered, its onDispose when forgotten.
 */
public final class F implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public F(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
