package theme;

/** The tokens of {@link theme.Radii} under the name some screens use. */
public final class AppShapes extends Radii {
    private AppShapes() {
    }
}
