package app.compose.runtime;

import androidx.compose.runtime.Composer;

/** Stands for Composer.Companion (a made-up holder the tree names): each field is Composer.Empty. */
public final class Slots {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Slots() {
    }
}
