package app.compose.runtime;

import androidx.compose.runtime.Composer;

/** Stands for Composer.Companion (a made-up holder the tree names): each field is Composer.Empty. */
public final class ComposerCompanion {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
