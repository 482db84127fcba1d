package widget;

/** The id, order and kind of a text-toolbar menu option are all its ordinal. */
public final class MenuIds {
    private MenuIds() {
    }

    public static int ordinal(int option) {
        return option;
    }
}
