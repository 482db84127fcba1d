package app.format;

import app.immutable.map.ComposableLambda;

/**
 * Shared instances that wrap the toolbar singletons, so callers reuse the same lambda objects.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambda clearContent = new ComposableLambda(ToolbarIconContent.CLEAR_ACTION, false, -75256426);
    public static final ComposableLambda emptyContent = new ComposableLambda(ToolbarIconContent.EMPTY_CONTENT, false, 424784136);
}
