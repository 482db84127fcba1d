package I2;

/**
 * R8 name (O numbering) of kotlin.jvm.functions.Function1; its implementations keep the name invoke. It is also a
 * SuspendFunction1 (the made-up name of Function1 some settings files declare), as I2.a is an ActionCallback.
 */
public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, app.functions.SuspendFunction1<P1, R>,
        functions.SuspendFunction1<P1, R> {
}
