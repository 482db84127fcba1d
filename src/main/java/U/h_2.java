package U;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter for the R8 name U.h_2 (L numbering), kind 2: BackHandler's DisposableEffect, which adds the callback to
 * the dispatcher for the lifecycle owner and removes it on dispose.
 */
public final class h_2 implements F2.c_2 {
    private final OnBackPressedDispatcher dispatcher;
    private final LifecycleOwner lifecycleOwner;
    private final OnBackPressedCallback callback;

    public h_2(OnBackPressedDispatcher dispatcher, LifecycleOwner lifecycleOwner, OnBackPressedCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(lifecycleOwner, callback);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            callback.remove();
            return kotlin.Unit.INSTANCE;
        });
    }
}
