package P3;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A tab of the main scaffold's bottom bar (L numbering): its route, its label and its icon. */
public final class z_2 {
    public final String route;
    public final String label;
    public final ImageVector icon;

    public z_2(String route, String label, ImageVector icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
