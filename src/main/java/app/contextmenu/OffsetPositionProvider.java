/*
 * Places a popup at a fixed offset from its anchor, treating the x and y halves of the packed
 * offset separately.
 */
package app.contextmenu;

public final class OffsetPositionProvider implements U0.B_2 {
    public final long offset;

    public OffsetPositionProvider(long offset) {
        this.offset = offset;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits.
    @Override public final long a(R0.i_2 anchorBounds, long windowSize, R0.k_2 layoutDirection, long popupContentSize) {
        long packedOffset = this.offset;
        // The x position starts from anchorBounds.a plus the offset's x and is fitted against the
        // content and window widths by c3.h_2.c. Its final flag is true only for Ltr layout, while
        // y always passes true. Example: anchorBounds.a 100 with an x offset of 20 starts from
        // 120.
        int horizontal = c3.h_2.c(anchorBounds.a + ((int) (packedOffset >> 32)), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == R0.k_2.Ltr);
        return I2.a_2.m(horizontal, c3.h_2.c(anchorBounds.b + ((int) (packedOffset & 4294967295L)), (int) (popupContentSize & 4294967295L), (int) (windowSize & 4294967295L), true));
    }
}
