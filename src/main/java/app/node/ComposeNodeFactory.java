package app.node;

/** Made-up name (the printer dialog's files) of the layout node factory: app.compose.node.ComposeNodeFactory. */
public interface ComposeNodeFactory extends app.compose.node.ComposeNodeFactory {
}
