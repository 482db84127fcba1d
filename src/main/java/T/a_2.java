package T;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function5;

/**
 * Adapter for the R8 name T.a_2 (L numbering): androidx.compose.runtime.internal.ComposableLambdaImpl.
 * The real class is final, so this one holds a real instance and forwards to it. The constructor takes
 * its arguments in the order of this numbering (key, block, tracked); c, b and h are the invoke
 * overloads under their R8 names, which the Function adapters of this numbering (F2.*) also declare.
 */
public final class a_2 implements F2.e_2<Composer, Integer, Object>, F2.f<Object, Composer, Integer, Object>,
        F2.g_2<Object, Object, Composer, Integer, Object>, Function5<Object, Object, Object, Composer, Integer, Object> {
    public final ComposableLambdaImpl impl;

    public a_2(int key, Object block, boolean tracked) {
        impl = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object c(Composer composer, Integer changed) {
        return impl.invoke(composer, changed);
    }

    @Override
    public Object b(Object p1, Composer composer, Integer changed) {
        return impl.invoke(p1, composer, changed);
    }

    @Override
    public Object h(Object p1, Object p2, Composer composer, Integer changed) {
        return impl.invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer composer, Integer changed) {
        return impl.invoke(p1, p2, p3, composer, changed);
    }
}
