/*
 * Immutable record of one scroll-capture candidate collected by ScrollCaptureHandler: the node,
 * its nesting depth, its viewport rectangle in window space and its coordinates. The handler
 * orders candidates by depth and then viewport height.
 */
package app.capture;

import G0.o_2;

import z0.a0_2;

public final class ScrollCaptureCandidate {
    public final o_2 node;
    /**
     * The handler sorts by this value first and picks the last element, so depth outranks height.
     */
    public final int depth;
    public final U0.i_2 viewportBounds;
    public final a0_2 coordinates;

    public ScrollCaptureCandidate(o_2 node, int depth, U0.i_2 viewportBounds, a0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}
