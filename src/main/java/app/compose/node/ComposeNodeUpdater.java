package app.compose.node;

/** Made-up name of a ComposeUiNode setter (a Function2 of node and value for Updater.set), as z0.h_2. */
public interface ComposeNodeUpdater extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
