/*
 * Holds five packed color values for a context menu as an immutable value object whose equality,
 * hashing and text form all cover the same five fields. Code reads the public final fields
 * directly. The constructor takes its arguments in a different order from the field declarations,
 * so callers must pass background, text, icon, disabled text and then disabled icon.
 */
package app.contextmenu;

import e0.u_2;
import app.kassa.coroutines.b0_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Argument order is background, text, icon, disabled text, disabled icon, which differs from
     * the field order above. Swapping two long arguments still compiles, so an order mistake shows
     * up only at run time.
     */
    public ContextMenuColors(
            long backgroundColor,
            long textColor,
            long iconColor,
            long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Two instances are equal only when all five colors match under u_2.c, checked in constructor
     * order, with the first mismatch returning false. A null argument or any other type is never
     * equal.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ContextMenuColors)) return false;
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        if (!u_2.c(this.backgroundColor, contextMenuColors.backgroundColor)) return false;
        if (!u_2.c(this.textColor, contextMenuColors.textColor)) return false;
        if (!u_2.c(this.iconColor, contextMenuColors.iconColor)) return false;
        if (!u_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor)) return false;
        return u_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override public int hashCode() {
        int hashSeed = u_2.h;
        // Starts from the background hash times 31, folds in text, icon and disabled-text colors
        // with multiplier 31 through C.e_2.e, and adds the disabled-icon hash last.
        return Long.hashCode(this.disabledIconColor) + C.e_2.e(C.e_2.e(C.e_2.e(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override public String toString() {
        // Builds ContextMenuColors(backgroundColor=..., ..., disabledIconColor=...). Each b0_2.f
        // call takes one color, the builder and the label of the field that follows it.
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        b0_2.f(this.backgroundColor, sb, ", textColor=");
        b0_2.f(this.textColor, sb, ", iconColor=");
        b0_2.f(this.iconColor, sb, ", disabledTextColor=");
        b0_2.f(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) u_2.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
