package D3;

/**
 * The restart lambda (L numbering) of the payment type selector: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ScreenHelpers.PaymentTypeSelector(selected, kassaCashAvailable, onSelect).
 * ScreenHelpers.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class k_2 implements F2.e_2 {
    public final Object selected;
    public final boolean kassaCashAvailable;
    public final Object onSelect;
    public final int changed;

    public k_2(Object selected, boolean kassaCashAvailable, Object onSelect, int changed) {
        this.selected = selected;
        this.kassaCashAvailable = kassaCashAvailable;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ScreenHelpers.PaymentTypeSelector");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
