/*
 * Orders layout items by their bounds in one of three fixed modes, held by the shared instances.
 * LEFT_TO_RIGHT and RIGHT_TO_LEFT compare BoundedNode objects by the EmptyState from bounds().
 * TOP_TO_BOTTOM compares Option pairs by the EmptyState in their second slot. Passing the wrong
 * element type to a mode throws ClassCastException.
 */
package app.render2;

import app.core.Option;
import app.geometry.EmptyState;
import app.nodes.BoundedNode;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    public static final RecordComparator LEFT_TO_RIGHT = new RecordComparator(0);
    public static final RecordComparator RIGHT_TO_LEFT = new RecordComparator(1);
    public static final RecordComparator TOP_TO_BOTTOM = new RecordComparator(2);
    /**
     * Every value other than 0 and 1 behaves as TOP_TO_BOTTOM.
     */
    public final int mode;

    public RecordComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                BoundedNode node = (BoundedNode) obj;
                BoundedNode node2 = (BoundedNode) obj2;
                EmptyState f = node.bounds();
                EmptyState f2 = node2.bounds();
                // Ascending left edge, with ties broken by top, then bottom, then right: boxes at
                // left 10 and 30 put 10 first. Float.compare places NaN after every number and
                // -0.0 before 0.0.
                int compare = Float.compare(f.left, f2.left);
                if (compare == 0
                        && (compare = Float.compare(f.top, f2.top)) == 0
                        && (compare = Float.compare(f.bottom, f2.bottom)) == 0) {
                    compare = Float.compare(f.right, f2.right);
                }
                return compare;
            }
            case 1: {
                BoundedNode node = (BoundedNode) obj;
                BoundedNode node2 = (BoundedNode) obj2;
                EmptyState f3 = node.bounds();
                EmptyState f4 = node2.bounds();
                // The arguments are swapped for this edge, so the larger right edge sorts first:
                // right 100 precedes right 80. Ties go to the smaller top, then the smaller
                // bottom, then the larger left.
                int compare2 = Float.compare(f4.right, f3.right);
                if (compare2 == 0
                        && (compare2 = Float.compare(f3.top, f4.top)) == 0
                        && (compare2 = Float.compare(f3.bottom, f4.bottom)) == 0) {
                    compare2 = Float.compare(f4.left, f3.left);
                }
                return compare2;
            }
            default: {
                Option option = (Option) obj;
                Option option2 = (Option) obj2;
                // Only vertical position counts: smaller top first, then smaller bottom, so items
                // with equal top and bottom compare as equal whatever their horizontal edges.
                int compare3 =
                        Float.compare(((EmptyState) option.second).top, ((EmptyState) option2.second).top);
                if (compare3 == 0) {
                    compare3 =
                            Float.compare(
                                    ((EmptyState) option.second).bottom,
                                    ((EmptyState) option2.second).bottom);
                }
                return compare3;
            }
        }
    }
}
