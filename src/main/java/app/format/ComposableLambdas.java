/*
 * Holds two shared composable lambdas that wrap toolbar contents, and four entry points that each
 * delegate to ComposableLambda.remember with identical arguments.
 */
package app.format;

import androidx.compose.runtime.Composer;
import app.immutable.map.ComposableLambda;

public abstract class ComposableLambdas {
    /**
     * Wraps the variant that draws the clear button.
     */
    public static final ComposableLambda clearContent = new ComposableLambda(ToolbarIconContent.CLEAR_ACTION, false, -75256426);
    /**
     * Wraps the variant that draws nothing but still honours skipping.
     */
    public static final ComposableLambda emptyContent = new ComposableLambda(ToolbarIconContent.EMPTY_CONTENT, false, 424784136);

    /** The composable lambda remembered under key in the current group (rememberComposableLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /**
     * Returns exactly what the other three entry points return for the same arguments, so callers
     * can use any of them.
     */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
