package app.layout;

import androidx.compose.ui.Modifier;

/** Made-up name of ColumnScopeInstance: defaultModifier() is weight(Modifier, 1f, fill = true) in a column (as t.u_2.b()). */
public final class ContentScope {
    private ContentScope() {
    }

    public static Modifier defaultModifier() {
        return t.u_2.b();
    }
}
