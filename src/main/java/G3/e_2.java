package G3;

import app.cashier.TextRenderLambda;

/** R8 name (L numbering) of app.cashier.TextRenderLambda: kind 3 the restart of DrawTitle (ScreenHelpers). */
public final class e_2 extends TextRenderLambda {
    public e_2(String text, int changed, int kind) {
        super(text, changed, kind);
    }
}
