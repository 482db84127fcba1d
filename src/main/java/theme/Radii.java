package theme;

/** Corner radii in dp (a radius larger than half the side makes a pill or a circle). */
public class Radii {
    protected Radii() {
    }

    public static final float small = 8f;
    public static final float button = 12f;
    public static final float corner = 12f;
    public static final float cornerRadius = 12f;
    public static final float logo = 12f;
    public static final float medium = 12f;
    public static final float radius = 12f;
    public static final float CARD = 16f;
    public static final float card = 16f;
    public static final float cardRadius = 16f;
    public static final float large = 16f;
    public static final float Sheet = 24f;
    public static final float circle = 100f;
    public static final float round = 100f;
}
