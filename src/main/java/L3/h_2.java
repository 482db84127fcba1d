package L3;

import androidx.compose.runtime.Composer;

import app.ui.ScreenPartsKt;

/** The content of ComposeUtils.showTextRow's surface (L numbering, kind 0): its text in the given colour. */
public final class h_2 implements F2.e_2 {
    public final int kind;
    public final String text;
    public final long textColor;

    public h_2(int kind, String text, long textColor) {
        this.kind = kind;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public Object c(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ScreenPartsKt.TintedText(text, textColor, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
