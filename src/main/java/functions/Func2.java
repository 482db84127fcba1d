package functions;

/**
 * Made-up name of kotlin.jvm.functions.Function2; its implementations keep the name invoke. Their
 * lambda bases already implement kotlin.Function of Object, so this one is of Objects too.
 */
public interface Func2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
