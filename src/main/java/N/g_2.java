package N;

import androidx.compose.material3.tokens.FilledTonalIconButtonTokens;

/**
 * Adapter for the R8 name N.g_2 (O numbering): androidx.compose.material3.tokens.FilledTonalIconButtonTokens;
 * a is DisabledContainerOpacity.
 */
public final class g_2 {
    public static final float a = FilledTonalIconButtonTokens.INSTANCE.getDisabledContainerOpacity();

    private g_2() {
    }
}
