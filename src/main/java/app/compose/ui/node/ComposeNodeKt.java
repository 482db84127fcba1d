package app.compose.ui.node;

import androidx.compose.ui.node.ComposeUiNode;

/** Made-up name of ComposeUiNode's companion holder: emitter is read (getClass) before the node factory, as z0.k_2.c. */
public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    public static final ComposeUiNode.Companion emitter = ComposeUiNode.Companion;
}
