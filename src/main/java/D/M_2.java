package D;

/**
 * Adapter for the R8 name D.M_2 (L numbering): foundation's SelectionLayout (single selectable) as ScreenHelpers'
 * copy reads it: b isStartHandle, d the selectable info, c() the cross status (1 = crossed).
 */
public final class M_2 {
    public final boolean b;
    public final Object d;
    private final int crossStatus;

    public M_2(boolean isStartHandle, o_2 info, int crossStatus) {
        this.b = isStartHandle;
        this.d = info;
        this.crossStatus = crossStatus;
    }

    public int c() {
        return crossStatus;
    }
}
