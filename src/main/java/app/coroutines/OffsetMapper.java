/*
 * Converts pointer offsets between two coordinate spaces and looks them up in a text layout.
 * mapForward and mapBackward convert only when both coordinates are present and attached, and
 * otherwise return the offset unchanged. snapOffset clamps an offset into the bounds of the source
 * as seen from the target, and indexAt and isInBounds combine snapping, forward mapping and the
 * layout's paragraph lookups. sourceCoords starts null, so conversions do nothing until it is
 * assigned.
 */
package app.coroutines;

import app.format.ComparisonUtils;
import geometry.Bounds;
import geometry.PackedOffset;
import layout.Coordinates;
import textlayout.LayoutResult;

public final class OffsetMapper {
    public final LayoutResult axis;
    /**
     * Mutable and null until set from outside; while it is null, mapping is the identity and
     * snapping clamps to Bounds.ZERO.
     */
    public Coordinates sourceCoords;
    public Coordinates targetCoords;

    public OffsetMapper(LayoutResult axis, Coordinates targetCoords) {
        this.axis = axis;
        this.sourceCoords = null;
        this.targetCoords = targetCoords;
    }

    public final long mapForward(long offset) {
        Coordinates source = this.sourceCoords;
        if (source != null && source.isAttached()) {
            Coordinates target = this.targetCoords;
            if (target != null && target.isAttached()) {
                return source.positionOf(target, offset);
            }
        }
        return offset;
    }

    public final long mapBackward(long offset) {
        Coordinates source = this.sourceCoords;
        if (source != null && source.isAttached()) {
            Coordinates target = this.targetCoords;
            if (target != null && target.isAttached()) {
                return target.positionOf(source, offset);
            }
        }
        return offset;
    }

    public final long snapOffset(long offset) {
        Coordinates source = this.sourceCoords;
        // Bounds.ZERO is kept when there is no source, when the source is detached, or when the
        // source is attached but there is no target.
        Bounds bounds = Bounds.ZERO;
        if (source != null) {
            Bounds visible;
            if (source.isAttached()) {
                Coordinates target = this.targetCoords;
                visible = target != null ? target.boundsOf(source, true) : null;
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        // Each axis is clamped on its own: with left 0 and right 100, x = 120 becomes 100 and x =
        // -5 becomes 0; the same applies to y with top and bottom.
        float x = PackedOffset.getX(offset);
        float left = bounds.left;
        if (x < left) {
            x = left;
        } else {
            float right = bounds.right;
            if (x > right) {
                x = right;
            }
        }
        float y = PackedOffset.getY(offset);
        float top = bounds.top;
        if (y < top) {
            y = top;
        } else {
            float bottom = bounds.bottom;
            if (y > bottom) {
                y = bottom;
            }
        }
        return ComparisonUtils.offsetOf(x, y);
    }

    public final int indexAt(long offset, boolean snap) {
        // Snapping happens before mapping, so it is the clamped offset that gets converted, not
        // the raw one.
        long mapped = mapForward(snap ? snapOffset(offset) : offset);
        return this.axis.paragraphs.offsetForPosition(mapped);
    }

    public final boolean isInBounds(long offset) {
        // Snapping is always applied here, unlike indexAt where the caller chooses.
        long mapped = mapForward(snapOffset(offset));
        float y = PackedOffset.getY(mapped);
        LayoutResult layoutResult = this.axis;
        int line = layoutResult.paragraphs.lineForVertical(y);
        // Both line edges are inclusive: an x exactly at lineLeft or lineRight counts as inside.
        return PackedOffset.getX(mapped) >= layoutResult.lineLeft(line) && PackedOffset.getX(mapped) <= layoutResult.lineRight(line);
    }
}
