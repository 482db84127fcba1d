package F2;

/**
 * R8 name (L numbering) of kotlin.jvm.functions.Function4, whose invoke R8 renamed to h: library
 * callers reach h through invoke.
 */
public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R h(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return h(p1, p2, p3, p4);
    }
}
