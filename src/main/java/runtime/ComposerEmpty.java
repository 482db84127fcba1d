package runtime;

import androidx.compose.runtime.Composer;

/** Stands for Composer.Companion (a made-up holder the tree names): each field is Composer.Empty. */
public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object value = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
