package F2;

/** F2.a_2 (kotlin's Function0 under its R8 name) as the settings' lambdas name it: their instances pass the casts to F2.a_2. */
public interface Function0<R> extends a_2<R> {
}
