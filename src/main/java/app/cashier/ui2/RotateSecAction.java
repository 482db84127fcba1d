/*
 * Steps the menu board rotation interval by 5 seconds through the view model, starting from the
 * rotateSec of the draft captured at construction. Because that draft is fixed, callers must
 * create a new action whenever the draft changes.
 */
package app.cashier.ui2;

import app.fiscal.shift.MenuBoardDraft;

import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

public final class RotateSecAction implements I2.a {
    // 0 lowers the rotation interval by 5, any other value raises it by 5
    public final int kind;
    public final MenuBoardViewModel model;
    public final MenuBoardDraft state;

    public RotateSecAction(MenuBoardViewModel menuBoardViewModel, MenuBoardDraft menuBoardDraft, int kind) {
        this.kind = kind;
        this.model = menuBoardViewModel;
        this.state = menuBoardDraft;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With rotateSec 30 this calls setRotateSec(25).
                this.model.setRotateSec(this.state.rotateSec - 5);
                break;
            default:
                // With rotateSec 30 this calls setRotateSec(35).
                this.model.setRotateSec(this.state.rotateSec + 5);
                break;
        }
        return v2.z_2.a;
    }
}
