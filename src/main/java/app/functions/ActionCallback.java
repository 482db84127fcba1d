package app.functions;

/**
 * Made-up name of kotlin.jvm.functions.Function0; its implementations keep the name invoke. It is also an I2.a (the
 * R8 name of Function0), so a callback declared under this name goes where the O-numbered screens take one.
 */
public interface ActionCallback<R> extends I2.a<R> {
}
