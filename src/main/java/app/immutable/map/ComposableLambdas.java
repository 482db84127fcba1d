package app.immutable.map;

/** The name some screens call {@link app.format.ComposableLambdas} by (the same static helpers). */
public abstract class ComposableLambdas extends app.format.ComposableLambdas {
    private ComposableLambdas() {
    }
}
