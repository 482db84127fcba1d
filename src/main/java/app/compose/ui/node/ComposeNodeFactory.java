package app.compose.ui.node;

/** Made-up name of ComposeUiNode's Constructor (a Function0 for composer.createNode). */
public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
