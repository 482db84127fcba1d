package I2;

/**
 * R8 name (O numbering) of kotlin.jvm.functions.Function2, whose invoke R8 renamed to g: library
 * callers reach g through invoke.
 */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, app.functions.SuspendFunction<P1, P2, R>,
        functions.SuspendFunction<P1, P2, R> {
    R g(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return g(p1, p2);
    }
}
