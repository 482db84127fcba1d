package app.ui.components;

/**
 * The composable lambda singleton of app.cashier.MixedStateLambda's kind 6 (its one-int constructor): content
 * draws app.ui.theme.Icons' icon.
 */
public final class ComposableSingletons {
    private ComposableSingletons() {
    }

    public static final T.a_2 content = new T.a_2(-1, new app.cashier.MixedStateLambda(0), false);
}
