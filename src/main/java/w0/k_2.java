package w0;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter for the R8 name w0.k_2 (L numbering): the interface ComposeUiNode; c is its Companion. */
public final class k_2 {
    private k_2() {
    }

    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
