package L;

import androidx.compose.runtime.Composer;

/**
 * Adapter for the R8 name L.l_2 (L numbering): androidx.compose.runtime.Composer with its companion
 * flattened; a is Composer.Empty, the value rememberedValue() gives for an empty slot.
 */
public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
