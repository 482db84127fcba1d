package L3;

/**
 * The restart lambda (L numbering) of the contact form card: Compose calls it to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * ComposeUtils.showLabeledRow(contactName, onContactNameChange, contactPhone, onContactPhoneChange, comment, onCommentChange).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class c_2 implements F2.e_2 {
    public final Object contactName;
    public final Object onContactNameChange;
    public final Object contactPhone;
    public final Object onContactPhoneChange;
    public final Object comment;
    public final Object onCommentChange;
    public final int changed;

    public c_2(Object contactName, Object onContactNameChange, Object contactPhone, Object onContactPhoneChange, Object comment, Object onCommentChange, int changed) {
        this.contactName = contactName;
        this.onContactNameChange = onContactNameChange;
        this.contactPhone = contactPhone;
        this.onContactPhoneChange = onContactPhoneChange;
        this.comment = comment;
        this.onCommentChange = onCommentChange;
        this.changed = changed;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        throw notInBuild("ComposeUtils.showLabeledRow");
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
