/*
 * Key that wraps a Resources.Theme together with the fixed id 2131165207. Equality depends only on
 * the theme, while the constant id appears in the hash and in toString.
 */
package app.shared;

import J2.l_2;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        return l_2.a(this.theme, themeKey.theme);
    }

    public int hashCode() {
        // The hash is Integer.hashCode of the id plus 31 times the theme's hash, so equal themes
        // give equal hashes.
        return Integer.hashCode(2131165207) + this.theme.hashCode() * 31;
    }

    public String toString() {
        return "Key(theme=" + this.theme + ", id=2131165207)";
    }
}
