package app.immutable.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A composable lambda as Compose keeps it (ComposableLambdaImpl, a final library class: this holds
 * one and forwards). The constructor takes (block, tracked, key) as the callers pass them; invoke
 * runs the block with the composer and the changed flags.
 */
public final class ComposableLambda implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object>,
        Function4<Object, Object, Composer, Integer, Object>, Function5<Object, Object, Object, Composer, Integer, Object>,
        functions.ComposableContent<Composer, Integer, Object>, functions.ComposableAction<Object, Composer, Integer, Object>,
        app.immutable.map.ComposableContent {
    public final ComposableLambdaImpl impl;

    public ComposableLambda(Object block, boolean tracked, int key) {
        impl = new ComposableLambdaImpl(key, tracked, block);
        this.block = block;
    }

    /** The lambda remembered under key in the current group, updated to block (rememberComposableLambda). */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new ComposableLambda(block, true, key);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
        }
        lambda.impl.update(block);
        lambda.block = block;
        return lambda;
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return impl.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Composer composer, Integer changed) {
        return impl.invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer composer, Integer changed) {
        return impl.invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer composer, Integer changed) {
        return impl.invoke(p1, p2, p3, composer, changed);
    }

    /** The lambda last handed in, so that a section can tell a content with a ColumnScope receiver from one without. */
    public Object block;
}
