package M3;

/**
 * The restart lambda (L numbering) of the menu search and category bar: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showSearchBar(query, onQueryChange, categories, selectedCategoryId, onCategorySelect, compactSearch).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class b_2 implements F2.e_2 {
    public final Object query;
    public final Object onQueryChange;
    public final Object categories;
    public final Object selectedCategoryId;
    public final Object onCategorySelect;
    public final boolean compactSearch;
    public final int changed;

    public b_2(Object query, Object onQueryChange, Object categories, Object selectedCategoryId, Object onCategorySelect, boolean compactSearch, int changed) {
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.categories = categories;
        this.selectedCategoryId = selectedCategoryId;
        this.onCategorySelect = onCategorySelect;
        this.compactSearch = compactSearch;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showSearchBar");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
