package node;

/** Made-up type node.NodeConstructor: ComposeUiNode's constructor (a Function0), as node.NodeFactory. */
public interface NodeConstructor extends NodeFactory {
}
