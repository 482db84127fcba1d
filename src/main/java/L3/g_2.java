package L3;

/**
 * The restart lambda (L numbering) of a tinted text row: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showTextRow(text, textColor, containerColor).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class g_2 implements F2.e_2 {
    public final Object text;
    public final long textColor;
    public final long containerColor;
    public final int changed;

    public g_2(Object text, long textColor, long containerColor, int changed) {
        this.text = text;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showTextRow");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
