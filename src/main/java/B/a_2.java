package B;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for the R8 name B.a_2 (L numbering), kind 2: rememberLauncherForActivityResult's DisposableEffect, which
 * registers the launcher under its key (the result goes to the latest onResult) and unregisters it on dispose.
 */
public final class a_2 implements F2.c_2 {
    private final c.a_2 holder;
    private final b.l_2 registry;
    private final String key;
    private final A1.D_2 contract;
    private final State currentOnResult;

    public a_2(c.a_2 holder, b.l_2 registry, String key, A1.D_2 contract, State currentOnResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    public Object invoke(Object scope) {
        holder.a = registry.register(key, contract, result -> ((Function1) currentOnResult.getValue()).invoke(result));
        return ((DisposableEffectScope) scope).onDispose(() -> {
            holder.unregister();
            return kotlin.Unit.INSTANCE;
        });
    }
}
