package tables;

/** The hall's table screens' sizes: the gap between the grid's table cells. */
public final class TableScreens {
    private TableScreens() {
    }

    public static final float CELL_SPACING = 8;
}
