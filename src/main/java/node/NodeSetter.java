package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Made-up type node.NodeSetter: one of ComposeUiNode.Companion's setters (a Function2), as Updater.set takes it. */
public interface NodeSetter extends Function2<ComposeUiNode, Object, Unit> {
}
