/*
 * Keeps every argument of one ActionRows.show call so that the call can be replayed. g casts its
 * first argument to a Composer and checks that the second is an Integer. It then calls show again
 * with the stored values, the stored changed flags adjusted and the stored default bits unchanged.
 */
package app.format;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
public final class ActionRowContent2 implements I2.e_2 {
    public final I2.a onClick;
    public final String $title;
    public final Modifier $modifier;
    public final String $value;
    public final float $iconSize;
    public final boolean $enabled;
    public final boolean $selected;
    public final I2.e_2 $secondaryAction;
    public final String $hint;
    public final W.a $icon;
    public final int $$changed;
    public final int $$default;

    public ActionRowContent2(I2.a onClick, String title, Modifier modifier, String value, float iconSize,
            boolean enabled, boolean selected, I2.e_2 secondaryAction, String hint, W.a icon, int changed,
            int defaults) {
        this.onClick = onClick;
        this.$title = title;
        this.$modifier = modifier;
        this.$value = value;
        this.$iconSize = iconSize;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$secondaryAction = secondaryAction;
        this.$hint = hint;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0x01 is ORed into the stored changed flags before they pass through O.d_2.T.
        int updatedChanged = O.d_2.T(this.$$changed | 1);
        ActionRows.show(this.onClick, this.$title, this.$modifier, this.$value, this.$iconSize, this.$enabled,
                this.$selected, this.$secondaryAction, this.$hint, this.$icon, composer, updatedChanged,
                this.$$default);
        // g returns v2.z_2.a, not anything produced by show.
        return v2.z_2.a;
    }
}
