package P3;

/** The button sizes under their R8 name (L numbering): see {@link ButtonSize}. */
public final class d_2 {
    private d_2() {
    }

    public static final ButtonSize Large = ButtonSize.Large;
}
