package G3;

/**
 * The restart lambda (L numbering) of a title: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 3: ScreenHelpers.DrawTitle(text).
 * ScreenHelpers.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class e_2 implements F2.e_2 {
    public final Object text;
    public final int changed;
    public final int kind;

    public e_2(Object text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ScreenHelpers.DrawTitle");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
