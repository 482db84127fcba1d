package F2;

/**
 * R8 name (L numbering) of kotlin.jvm.functions.Function2, whose invoke R8 renamed to c: library
 * callers reach c through invoke.
 */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R c(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return c(p1, p2);
    }
}
