package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Made-up type node.ComposeNodeUpdater: a ComposeUiNode setter (a Function2) as the payment sheets declare it. */
public interface ComposeNodeUpdater extends Function2<ComposeUiNode, Object, Unit> {
}
