package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function5;

/**
 * Adapter for the R8 name W.a (O numbering): androidx.compose.runtime.internal.ComposableLambdaImpl.
 * The real class is final, so this one holds a real instance and forwards to it. The constructor takes
 * its arguments in the order of this numbering (block, tracked, key); g, f and l are the invoke
 * overloads under their R8 names, which the Function adapters of this numbering (I2.*) also declare.
 */
public final class a implements I2.e_2<Composer, Integer, Object>, I2.f<Object, Composer, Integer, Object>,
        I2.g_2<Object, Object, Composer, Integer, Object>, Function5<Object, Object, Object, Composer, Integer, Object>,
        lambdas.ContentLambda {
    public final ComposableLambdaImpl impl;

    public a(Object block, boolean tracked, int key) {
        impl = new ComposableLambdaImpl(key, tracked, block);
        this.block = block;
    }

    @Override
    public Object g(Composer composer, Integer changed) {
        return impl.invoke(composer, changed);
    }

    @Override
    public Object f(Object p1, Composer composer, Integer changed) {
        return impl.invoke(p1, composer, changed);
    }

    @Override
    public Object l(Object p1, Object p2, Composer composer, Integer changed) {
        return impl.invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer composer, Integer changed) {
        return impl.invoke(p1, p2, p3, composer, changed);
    }

    /** The lambda last handed in, so that a section can tell a content with a ColumnScope receiver from one without. */
    public Object block;
}
