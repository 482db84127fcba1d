/*
 * Callback runner whose step casts the holder's node to ComposeNodeLifecycleCallback and calls a()
 * on it; the cast throws for any other node type.
 */
package app.ui.lifecycle

import O.A0_2
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import app.ui.nodes.NodeHolder
import app.ui.operations.Owner
import app.ui.runtime.RuntimeFlavor

class NodeLifecycleRunner(dispatched: Int, order: Int, mask: Int) :
	CallbackRunner(dispatched, order, mask) {

	override fun Owner.runCallback(node: NodeHolder, owner: A0_2, callback: RuntimeFlavor) {
		(node.node() as ComposeNodeLifecycleCallback).a()
	}

	companion object {
		val DEFAULT = NodeLifecycleRunner(0, 0, 3)
	}
}
