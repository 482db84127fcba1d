package node;

import androidx.compose.ui.node.ComposeUiNode;

/** Made-up holder node.UiNode: COMPANION is ComposeUiNode.Companion (inlined layouts touch it before the factory). */
public final class UiNode {
    private UiNode() {
    }

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
