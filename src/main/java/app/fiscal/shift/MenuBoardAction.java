/*
 * A one-argument function whose behaviour is picked by kind: kind 0 applies a value to a
 * menu-board draft through MenuBoardViewModel.applyRotateSec, and any other kind returns a
 * measured layout width plus an offset.
 */
package app.fiscal.shift;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

public final class MenuBoardAction implements Function1 {
    public final int kind;
    /**
     * Shared integer: the first argument to applyRotateSec for kind 0, the added offset otherwise.
     */
    public final int boardId;

    public MenuBoardAction(int boardId, int kind) {
        this.kind = kind;
        this.boardId = boardId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return MenuBoardViewModel.applyRotateSec(boardId, (MenuBoardDraft) obj);
            default:
                androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) obj;
                Intrinsics.checkNotNullParameter(placeable, "it");
                // Example: a placeable measured 120 wide with boardId 8 yields 128.
                return Integer.valueOf(placeable.getMeasuredWidth() + boardId);
        }
    }
}
