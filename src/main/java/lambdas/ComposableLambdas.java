package lambdas;

import androidx.compose.runtime.Composer;

/** Made-up holder lambdas.ComposableLambdas: the composable lambda remembered under key (app.format.ComposableLambdas). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return new ComposableLambda(app.format.ComposableLambdas.rememberLambda(key, block, composer));
    }
}
