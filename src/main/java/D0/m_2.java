package D0;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the R8 name D0.m_2 (L numbering): a SemanticsNode; d is its unmerged configuration, g its unmerged
 * children, c() the coordinator its bounds come from.
 */
public final class m_2 {
    public final SemanticsNode node;
    public final i_2 d;

    public m_2(SemanticsNode node) {
        this.node = node;
        this.d = new i_2(node.getUnmergedConfig$ui_release());
    }

    public List g(boolean includeFakeNodes, boolean includeReplacedSemantics) {
        List<SemanticsNode> children = node.unmergedChildren$ui_release(includeFakeNodes, includeReplacedSemantics);
        List result = new ArrayList(children.size());
        for (SemanticsNode child : children) {
            result.add(new m_2(child));
        }
        return result;
    }

    public w0.a0_2 c() {
        NodeCoordinator coordinator = node.findCoordinatorToGetBounds$ui_release();
        return coordinator == null ? null : new w0.a0_2(coordinator);
    }
}
