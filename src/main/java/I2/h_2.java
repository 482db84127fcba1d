package I2;

/**
 * R8 name (O numbering) of kotlin.jvm.functions.Function5, whose invoke R8 renamed to a: library
 * callers reach a through invoke.
 */
public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    R a(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return a(p1, p2, p3, p4, p5);
    }
}
