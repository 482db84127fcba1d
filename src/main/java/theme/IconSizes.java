/*
 * Three icon sizes in dp as float constants: 16, 24 and 40.
 */
package theme;

/** Icon sizes in dp. */
public class IconSizes {
    protected IconSizes() {
    }

    public static final float small = 16f;
    public static final float medium = 24f;
    public static final float large = 40f;
}
