package F2;

/**
 * R8 name (L numbering) of kotlin.jvm.functions.Function3, whose invoke R8 renamed to b: library
 * callers reach b through invoke.
 */
public interface f<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R b(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return b(p1, p2, p3);
    }
}
