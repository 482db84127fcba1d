package util;

/** Made-up holder util.StringConcat: the R8 outline of a three-part string concatenation. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
