/*
 * Draws an empty-search message through CashierComposables.IconLabelRow, quoting the query it was
 * built with.
 */
package app.ui.common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.SearchOffKt;
import androidx.compose.runtime.Composer;
import app.format.CashierComposables;

/** The table screen's empty search result, kind 6: «Ничего не найдено» with the trimmed query. */
public final class EmptySearchContent implements I2.e_2 {
    public final String query;
    public final int kind;

    public EmptySearchContent(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body is skipped when the low two bits of changed are 2 and the composer allows
        // skipping, e.g. changed 6 gives 6 & 3 = 2.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // query must not be null, since it is trimmed here.
            CashierComposables.IconLabelRow("Ничего не найдено", null, SearchOffKt.getSearchOff(Icons.Outlined.INSTANCE),
                    "По запросу «" + this.query.trim() + "» блюд нет.", null, composer, 6, 18);
        }
        return v2.z_2.a;
    }
}
