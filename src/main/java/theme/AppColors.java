package theme;

/** The colour tokens under the name some screens use; {@link #current()} is the theme's palette. */
public class AppColors extends Colors {
    protected AppColors() {
    }

    public static Palette current() {
        return Palette.current();
    }
}
