package layout;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Made-up name of ColumnScopeInstance (the receiver a column's content gets). */
public final class ContentScope {
    private ContentScope() {
    }

    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
