package a0;

import androidx.compose.ui.Modifier;

/** Adapter for the R8 name a0.l_2 (O numbering): Modifier.Companion; a is the empty Modifier. */
public final class l_2 {
    private l_2() {
    }

    public static final Modifier.Companion a = Modifier.Companion;
}
