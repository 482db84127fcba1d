package app.node;

/** Made-up name of ComposeUiNode's companion (the node constructor's holder), as app.compose.node.ComposeNodeKt. */
public final class ComposeNodeKt {
    public static final Object Constructor = app.compose.node.ComposeNodeKt.companion;

    private ComposeNodeKt() {
    }
}
