package P3;

/** The button styles under their R8 name (L numbering): see {@link ButtonStyle}. */
public final class e_2 {
    private e_2() {
    }

    public static final ButtonStyle Neutral = ButtonStyle.Neutral;
}
