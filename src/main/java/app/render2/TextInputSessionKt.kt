/*
 * Starts a text input session for an attached modifier node by checking its layout node's locals
 * and then delegating to the node's owner, which must be a ShiftState.
 */
package app.render2

import layout.NodeOwner
import layout.NodeRequirements
import modifier.ModifierNode
import nodes.ObserverHandle
import runtime.LocalMaps
import runtime.StaticLocal
import textinput.SessionLambda

public val TextInputSessionKey =
    StaticLocal(ModifierNodeKind.defaultFactory)

public suspend fun establishTextInputSession(
    node: ObserverHandle,
    block: SessionLambda,
): Nothing {
    // A detached node fails with IllegalArgumentException before the owner is looked up.
    require((node as ModifierNode).node.isAttached) {
        "establishTextInputSession called from an unattached node"
    }
    val owner = NodeRequirements.requireOwner(node)
    val localMap = NodeRequirements.requireLayoutNode(node).localMap
    // Any value found under this key is rejected.
    if (LocalMaps.read(localMap, TextInputSessionKey) != null) {
        throw ClassCastException()
    }
    startTextInputSession(
        owner,
        block,
    )
}

/**
 * Declared as Nothing, so this never returns normally; an owner that is not a ShiftState throws
 * ClassCastException.
 */
public suspend fun startTextInputSession(
    owner: NodeOwner,
    block: Function2<*, *, *>,
): Nothing =
    (owner as ShiftState).runTextInputSession(block)
