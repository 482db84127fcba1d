package menuboard;

import java.util.List;

/**
 * The menu board's settings under the name MenuBoardViewModel gives them: the base of app.fiscal.shift.MenuBoardDraft,
 * whose instances the board's state holds; categories is the draft's category id list.
 */
public abstract class MenuBoardConfig {
    public final List categories;

    protected MenuBoardConfig(List categories) {
        this.categories = categories;
    }

    /** The draft's copy with the same mask (a set bit keeps the current value). */
    protected abstract MenuBoardConfig copyWith(boolean enabled, String title, List categories, int rotateSec,
            boolean showPhotos, boolean showPrices, int mask);

    public static MenuBoardConfig copy(MenuBoardConfig config, boolean enabled, String title, List categories, int rotateSec,
            boolean showPhotos, boolean showPrices, int mask) {
        return config.copyWith(enabled, title, categories, rotateSec, showPhotos, showPrices, mask);
    }
}
