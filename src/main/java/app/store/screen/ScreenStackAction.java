package app.store.screen;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The store stack's moves (StoreScreenKt.StoreScreen): kinds 0, 2, 4 and 5 go back one screen, 1
 * opens the purchase orders from the supplier list, 3 the cart from a catalog.
 */
public final class ScreenStackAction implements F2.a_2 {
    public final SnapshotStateList screens;
    public final int kind;

    public ScreenStackAction(SnapshotStateList screens, int kind) {
        this.screens = screens;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                screens.add(ContentState.INSTANCE);
                break;
            case 3:
                screens.add(EmptyListState.INSTANCE);
                break;
            default:
                StoreScreenKt.popTopEntry(screens);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
