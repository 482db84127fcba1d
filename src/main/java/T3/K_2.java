package T3;

import V3.Formatting;

/** The count beside the "Позиции" header of the basket (O numbering): 1 gives "1 позиция", 3 "3 позиции". */
public final class K_2 {
    private K_2() {
    }

    public static String o(int count) {
        return count + " " + Formatting.plural(count, "позиция", "позиции", "позиций");
    }
}
