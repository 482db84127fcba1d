package lambdas;

import androidx.compose.runtime.Composer;

/**
 * Made-up type lambdas.ComposableLambda: a remembered composable lambda (app.immutable.map.ComposableLambda) as the
 * supply form's row editor hands it to the form fields' Kotlin slots (a raw Function2: composer, changed).
 */
@SuppressWarnings("rawtypes")
public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    public final app.immutable.map.ComposableLambda lambda;

    public ComposableLambda(app.immutable.map.ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableLambda && ((ComposableLambda) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }
}
