package I3;

/**
 * The restart lambdas (L numbering) of an option list and the contact row: Compose calls them to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 0: ScreenHelpers.OptionList(title a, options b, selected c, onSelect d).
 * Kind 1: ComposeUtils.showContactInfo(comment a, guestName b, guestPhone c, onClick d).
 * ComposeUtils.java, ScreenHelpers.java are not in the build yet
 * (they wait on view models that are not either), so a restart throws until they are.
 */
public final class G_2 implements F2.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int kind;

    public G_2(Object a, Object b, Object c, Object d, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        switch (kind) {
            case 0:
                throw notInBuild("ScreenHelpers.OptionList");
            case 1:
                throw notInBuild("ComposeUtils.showContactInfo");
            default:
                throw new IllegalStateException("No restart lambda of kind " + kind);
        }
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
