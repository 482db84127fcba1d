/*
 * One static method passes key, block and composer unchanged to
 * app.format.ComposableLambdas.create and returns its result as it is, adding no state.
 */
package lambdas;

import androidx.compose.runtime.Composer;

import app.immutable.map.ComposableLambda;

/** Made-up name of rememberComposableLambda (the same as app.format.ComposableLambdas.create). */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return app.format.ComposableLambdas.create(key, block, composer);
    }
}
