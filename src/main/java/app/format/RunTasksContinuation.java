package app.format;

import functions.SuspendFunction1;
import graphics.ColorSet;
import theme.Palette;

/** Picks the colour that a swatch card is drawn on from a palette: the palette's background. */
public final class RunTasksContinuation implements SuspendFunction1<Object, Object> {
    public static final RunTasksContinuation INSTANCE = new RunTasksContinuation();

    private RunTasksContinuation() {
    }

    @Override
    public Object invoke(Object palette) {
        return new ColorSet(((Palette) palette).background);
    }
}
