package N3;

/**
 * The restart lambda (L numbering) of the order details dialog: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showDishDetails(comment, guestName, guestPhone, onDismiss, onSave).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class h_2 implements F2.e_2 {
    public final Object comment;
    public final Object guestName;
    public final Object guestPhone;
    public final Object onDismiss;
    public final Object onSave;
    public final int changed;

    public h_2(Object comment, Object guestName, Object guestPhone, Object onDismiss, Object onSave, int changed) {
        this.comment = comment;
        this.guestName = guestName;
        this.guestPhone = guestPhone;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showDishDetails");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
