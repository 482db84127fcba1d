package app.node;

/** Made-up name (the printer dialog's files) of a layout node setter: app.compose.node.ComposeNodeUpdater. */
public interface ComposeNodeUpdater extends app.compose.node.ComposeNodeUpdater {
}
