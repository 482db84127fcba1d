package node;


/** Made-up type node.NodeSetter: one of ComposeUiNode.Companion's setters (a Function2), as Updater.set takes it; also a ComposeNodeUpdater for the payment sheets. */
public interface NodeSetter extends ComposeNodeUpdater {
}
