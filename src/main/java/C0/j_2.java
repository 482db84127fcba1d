package C0;

/**
 * Adapter for the R8 name C0.j_2 (L numbering): a scroll-capture candidate (node, depth, viewport bounds in the
 * window, coordinates), as ComposeUtils.traverseSemantics reports it.
 */
public final class j_2 {
    public final D0.m_2 a;
    public final int b;
    public final R0.i_2 c;
    public final w0.a0_2 d;

    public j_2(D0.m_2 node, int depth, R0.i_2 viewportBounds, w0.a0_2 coordinates) {
        a = node;
        b = depth;
        c = viewportBounds;
        d = coordinates;
    }
}
