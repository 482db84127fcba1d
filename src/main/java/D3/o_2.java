package D3;

import app.cashier.ButtonContent;

/** R8 name (L numbering) of app.cashier.ButtonContent: a card's content slot (ScreenHelpers). */
public final class o_2 extends ButtonContent {
    public o_2(T.a_2 contentSlot, int kind) {
        super(contentSlot, kind);
    }
}
