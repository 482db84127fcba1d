/*
 * Wraps a Compose PathBuilder so that a vector icon's path can be written as one chain of calls.
 * Each command passes its coordinates straight to the builder, which adds one path node, and then
 * returns this. Order matters: each relative command is measured from the point the previous
 * command ended on.
 */
package app.compose.runtime;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * The path of a vector icon, built command by command (Compose's PathBuilder); nodes are the path's
 * nodes so far. The constructor's argument is the slot R8 gave the merged class and is not used.
 */
public final class PathNodesBuilder {
    /**
     * Must stay declared above nodes, because field initializers run in order and nodes reads from
     * this builder.
     */
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    public PathNodesBuilder(int kind) {
    }

    public PathNodesBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public PathNodesBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    /**
     * Offsets from the current point: moveTo(2, 3) then lineToRelative(4, 0) ends the line at (6,
     * 3).
     */
    public PathNodesBuilder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public PathNodesBuilder horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public PathNodesBuilder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public PathNodesBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathNodesBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathNodesBuilder close() {
        builder.close();
        return this;
    }

    public PathNodesBuilder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    /**
     * The curve's first control point is the mirror of the previous curve's second control point
     * about the current point.
     */
    public PathNodesBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }
}
