package I3;

/**
 * The restart lambda (L numbering) of a label/value row: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ScreenHelpers.ValueRow(label, value, valueColor, valueBold; defaults).
 * ScreenHelpers.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class E implements F2.e_2 {
    public final Object label;
    public final Object value;
    public final long valueColor;
    public final boolean valueBold;
    public final int changed;
    public final int defaults;

    public E(Object label, Object value, long valueColor, boolean valueBold, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.valueBold = valueBold;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ScreenHelpers.ValueRow");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
