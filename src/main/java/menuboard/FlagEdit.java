package menuboard;

import app.fiscal.shift.MenuBoardDraft;
import functions.UnaryFunction;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

/** An edit of the menu board that sets one flag, chosen by kind: 0 show photos, 1 show prices, 2 enabled. */
public final class FlagEdit implements UnaryFunction {
    private final int kind;
    private final boolean flag;

    public FlagEdit(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object value) {
        MenuBoardDraft draft = (MenuBoardDraft) value;
        switch (kind) {
            case 0:
                return MenuBoardViewModel.withShowPhotos(flag, draft);
            case 1:
                return MenuBoardViewModel.withShowPrices(flag, draft);
            default:
                return MenuBoardViewModel.withEnabled(flag, draft);
        }
    }
}
