package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Made-up type node.NodeFactory: ComposeUiNode.Companion's node constructor (a Function0), as Composer.createNode takes it. */
public interface NodeFactory extends Function0<ComposeUiNode>, ComposeNodeFactory {
}
