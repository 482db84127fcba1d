package I2;

import java.io.Serializable;

/**
 * R8 name (O numbering) of kotlin.jvm.functions.Function5, whose invoke R8 renamed to a (its one
 * implementation types the last argument Serializable): library callers reach a through invoke.
 */
public interface h_2<R> extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, R> {
    R a(Object p1, Object p2, Object p3, Object p4, Serializable p5);

    @Override
    default R invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return a(p1, p2, p3, p4, (Serializable) p5);
    }
}
