package mapping;

import app.fiscal.shift.MenuBoardDraft;
import functions.UnaryFunction;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

/** The view models' one-argument transforms, chosen by kind: 9 empties the menu board's category list. */
public final class SharedTransforms implements UnaryFunction {
    private final int kind;

    public SharedTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9) {
            return MenuBoardViewModel.withoutCategories((MenuBoardDraft) value);
        }
        throw new IllegalStateException("SharedTransforms kind " + kind);
    }
}
