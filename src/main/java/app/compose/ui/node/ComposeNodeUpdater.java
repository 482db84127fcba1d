package app.compose.ui.node;

/** Made-up name of a ComposeUiNode setter (a Function2 for Updater.set). */
public interface ComposeNodeUpdater extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
