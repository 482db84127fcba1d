package M3;

import app.ui.ComposeUtils;

import java.util.List;

import kotlin.Unit;

/**
 * The restart of ComposeUtils.showSearchBar (L numbering, docs/names/app-region.md): state 1 of
 * app.cashier.stock.SaveDraftsAction, split off from it. SaveDraftsAction's state 0 (the supply draft row,
 * Supply.DraftRowItem) has no class to call yet, so the readable class stays out of the build.
 */
public final class b_2 implements F2.e_2 {
    public final String query;
    public final F2.c_2 onQueryChange;
    public final List categories;
    public final String selectedCategoryId;
    public final F2.c_2 onCategorySelect;
    public final boolean compactSearch;

    /** As in SaveDraftsAction, the changed argument is not kept. */
    public b_2(String query, F2.c_2 onQueryChange, List categories, String selectedCategoryId, F2.c_2 onCategorySelect,
            boolean compactSearch, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.categories = categories;
        this.selectedCategoryId = selectedCategoryId;
        this.onCategorySelect = onCategorySelect;
        this.compactSearch = compactSearch;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ComposeUtils.showSearchBar(this.query, this.onQueryChange, this.categories, this.selectedCategoryId,
                this.onCategorySelect, this.compactSearch, composer, L.d_2.R(49));
        return Unit.INSTANCE;
    }
}
