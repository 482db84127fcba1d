package F2;

/** F2.c_2 (kotlin's Function1 under its R8 name) as some lambdas' first-commit import names it (see F2.Function0). */
public interface Function1<P1, R> extends c_2<P1, R> {
}
