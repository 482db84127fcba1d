package ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Made-up holder ui.ComposeHelpers: the composer outline that stores and applies the composite key hash. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        C.e_2.v(hash, composer, value, block);
    }
}
