package app.compose.node;

/** Made-up name of ComposeUiNode's Constructor (a Function0 for composer.createNode), as z0.i_2. */
public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
