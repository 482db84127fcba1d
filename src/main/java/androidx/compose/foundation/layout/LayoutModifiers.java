package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Made-up holder (the printer dialog's files) of the size and padding modifiers, forwarding to the d_2/c_2 adapters. */
public final class LayoutModifiers {
    public static final Modifier fillMaxWidth = d_2.a;

    private LayoutModifiers() {
    }

    public static Modifier width(Modifier modifier, float width) {
        return d_2.k(modifier, width);
    }

    /** padding(horizontal, vertical); bit 0 of mask leaves horizontal at zero, bit 1 vertical. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return c_2.i(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
