package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter for the R8 name androidx.compose.foundation.layout.a (O numbering): BoxScopeInstance; a is its INSTANCE. */
public final class a {
    public static final a a = new a();

    private a() {
    }

    /** align(Modifier, alignment), R8 having specialised the empty Modifier receiver. */
    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
