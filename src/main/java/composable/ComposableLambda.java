package composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (a made-up name the tree gives it).
 * The real class is final, so this one holds a real instance and forwards to it. The constructor takes
 * its arguments in the order (key, block, tracked).
 */
public final class ComposableLambda implements Function2, Function3, Function4, Function5 {
    public final ComposableLambdaImpl impl;

    public ComposableLambda(int key, Object block, boolean tracked) {
        impl = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) impl).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) impl).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) impl).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) impl).invoke(p1, p2, p3, composer, changed);
    }
}
