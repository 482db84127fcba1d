package app.compose.ui.node;

/** Made-up name of ComposeUiNode.Companion's node factory and setters (the same as z0.j_2's). */
public final class ComposeNodeSetters {
    private ComposeNodeSetters() {
    }

    public static final ComposeNodeFactory constructor = z0.j_2.b::invoke;
    public static final ComposeNodeUpdater setMeasurePolicy = z0.j_2.f::invoke;
    public static final ComposeNodeUpdater setLocalScope = z0.j_2.e::invoke;
    public static final ComposeNodeUpdater setCompoundHash = z0.j_2.g::invoke;
    public static final ComposeNodeUpdater setModifier = z0.j_2.d::invoke;
}
