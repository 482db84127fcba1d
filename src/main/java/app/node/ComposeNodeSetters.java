package app.node;

/** Made-up names of ComposeUiNode's constructor and setters (z0.j_2's b, f, e, g, d), as app.compose.node's. */
public final class ComposeNodeSetters {
    public static final ComposeNodeFactory Factory = z0.j_2.b::invoke;
    public static final ComposeNodeUpdater SetMeasurePolicy = z0.j_2.f::invoke;
    public static final ComposeNodeUpdater SetResolvedCompositionLocals = z0.j_2.e::invoke;
    public static final ComposeNodeUpdater SetCompositeKeyHash = z0.j_2.g::invoke;
    public static final ComposeNodeUpdater SetModifier = z0.j_2.d::invoke;

    private ComposeNodeSetters() {
    }
}
