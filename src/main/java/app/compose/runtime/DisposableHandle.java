package app.compose.runtime;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Stands for androidx.compose.runtime.DisposableEffectResult (a made-up name the tree gives it): what a
 * DisposableEffect's block returns; app classes implement dispose().
 */
public interface DisposableHandle extends DisposableEffectResult {
}
