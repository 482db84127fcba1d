package O;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Adapter for the R8 name O.D_2 (O numbering): androidx.compose.runtime.DisposableEffectResult, which app
 * classes implement with a() as dispose().
 */
public interface D_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
