package C3;

/**
 * The restart lambda (L numbering) of the closed-shift card: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showShiftButton(modifier, onGoToShift).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class HallComposable implements F2.e_2 {
    public final Object modifier;
    public final Object onGoToShift;
    public final int changed;

    public HallComposable(Object modifier, Object onGoToShift, int changed) {
        this.modifier = modifier;
        this.onGoToShift = onGoToShift;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showShiftButton");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
