package app.cashier.ui3;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * The cursor mapping of an amount field whose digits are grouped: forward gives each offset of the
 * typed text its place in the shown text, backward each shown offset its place in the typed text.
 */
public final class SyncShiftContinuation implements OffsetMapping {
    public final int[] forward;
    public final String original;
    public final int[] backward;
    public final CharSequence transformed;

    public SyncShiftContinuation(int[] forward, String original, int[] backward, CharSequence transformed) {
        this.forward = forward;
        this.original = original;
        this.backward = backward;
        this.transformed = transformed;
    }

    @Override
    public int originalToTransformed(int offset) {
        return forward[Math.max(0, Math.min(offset, original.length()))];
    }

    @Override
    public int transformedToOriginal(int offset) {
        return backward[Math.max(0, Math.min(offset, transformed.length()))];
    }
}
