package w0;

import androidx.compose.ui.node.NodeCoordinator;

/** Adapter for the R8 name w0.a0_2 (L numbering): a NodeCoordinator; S0() is isTransparent. */
public final class a0_2 extends u0.r {
    public final NodeCoordinator node;

    public a0_2(NodeCoordinator node) {
        super(node);
        this.node = node;
    }

    public boolean S0() {
        return node.isTransparent();
    }
}
