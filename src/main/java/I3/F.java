package I3;

/**
 * The restart lambda (L numbering) of a titled section card: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ScreenHelpers.SectionHeader(title, contentPadding, headerRight; defaults).
 * ScreenHelpers.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class F implements F2.e_2 {
    public final Object title;
    public final Object contentPadding;
    public final Object headerRight;
    public final int changed;
    public final int defaults;

    public F(Object title, Object contentPadding, Object headerRight, int changed, int defaults) {
        this.title = title;
        this.contentPadding = contentPadding;
        this.headerRight = headerRight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ScreenHelpers.SectionHeader");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
