package app.format;

/** The filled buttons under the name some screens use (see {@link Buttons}). */
public final class ButtonsKt extends Buttons {
    private ButtonsKt() {
    }
}
