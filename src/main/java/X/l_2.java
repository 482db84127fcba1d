package X;

import androidx.compose.ui.Modifier;

/** Adapter for the R8 name X.l_2 (L numbering): Modifier.Companion; a is the empty Modifier. */
public final class l_2 {
    private l_2() {
    }

    public static final Modifier.Companion a = Modifier.Companion;
}
