package node;

import androidx.compose.ui.node.ComposeUiNode;

/** Made-up holder node.ComposeNodeKt: Node is ComposeUiNode.Companion (inlined layouts touch it before the factory). */
public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    public static final ComposeUiNode.Companion Node = ComposeUiNode.Companion;

    /** The same companion under the name app.cashier.ui.ScreenContent reads. */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
