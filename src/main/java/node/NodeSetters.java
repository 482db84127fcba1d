/*
 * Setter fields share ComposeNodeSetters' own instances; CONSTRUCTOR alone is rewrapped.
 */
package node;

/** Made-up holder node.NodeSetters: node.ComposeNodeSetters' factory and setters under upper-case names. */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * The ::invoke wrap is needed because ComposeNodeSetters.constructor is a NodeFactory, not the
     * narrower NodeConstructor this field declares.
     */
    public static final NodeConstructor CONSTRUCTOR = ComposeNodeSetters.constructor::invoke;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeNodeSetters.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = ComposeNodeSetters.setCompositionLocalMap;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = ComposeNodeSetters.setCompositeKey;
    public static final NodeSetter SET_MODIFIER = ComposeNodeSetters.setModifier;
}
