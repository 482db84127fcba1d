package U3;

/** An amount in kopecks as the store's basket shows it (O numbering): the same text as {@link M3.n_2#d}. */
public final class A_2 {
    private A_2() {
    }

    public static String g(long kopecks) {
        return M3.n_2.d(kopecks);
    }
}
