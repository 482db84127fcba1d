package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Made-up type node.ComposeNodeFactory: ComposeUiNode's constructor (a Function0) as the payment sheets declare it (NodeFactory is one). */
public interface ComposeNodeFactory extends Function0<ComposeUiNode> {
}
