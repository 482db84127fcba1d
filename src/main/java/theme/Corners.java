package theme;

/** The tokens of {@link theme.Radii} under the name some screens use. */
public final class Corners extends Radii {
    private Corners() {
    }
}
