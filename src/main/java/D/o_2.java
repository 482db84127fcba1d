package D;

/**
 * Adapter for the R8 name D.o_2 (L numbering): foundation's SelectableInfo as ScreenHelpers' text-selection copy
 * reads it: a selectable id, b raw start, c raw end, d raw previous handle offset, e the text layout (F0.F).
 */
public final class o_2 {
    public final long a;
    public final int b;
    public final int c;
    public final int d;
    public final Object e;

    public o_2(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset,
            F0.F textLayoutResult) {
        this.a = selectableId;
        this.b = rawStartHandleOffset;
        this.c = rawEndHandleOffset;
        this.d = rawPreviousHandleOffset;
        this.e = textLayoutResult;
    }

    /** anchorForOffset: the anchor at offset, with the text direction there. */
    public p_2 a(int offset) {
        return new p_2(((F0.F) e).a(offset), offset, a);
    }
}
