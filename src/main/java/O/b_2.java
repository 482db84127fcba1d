package O;

/**
 * Adapter for the R8 name O.b_2 (O numbering): a static that R8 reads only to trigger a runtime class's
 * initialization before a state object is built; the value is not used.
 */
public final class b_2 {
    public static final int b = 0;

    private b_2() {
    }
}
