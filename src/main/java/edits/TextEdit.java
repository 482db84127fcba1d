package edits;

import app.fiscal.shift.MenuBoardDraft;
import functions.UnaryFunction;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

/** An edit of the menu board that carries one text, chosen by kind: 1 sets the title, 2 toggles a category id. */
public final class TextEdit implements UnaryFunction {
    private final String text;
    private final int kind;

    public TextEdit(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MenuBoardDraft draft = (MenuBoardDraft) value;
        return kind == 1 ? MenuBoardViewModel.withTitle(text, draft) : MenuBoardViewModel.withCategoryToggled(text, draft);
    }
}
