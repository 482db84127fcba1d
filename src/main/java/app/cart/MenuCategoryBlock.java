/*
 * Holds the arguments for drawing one menu category label: the category, an expanded flag, two
 * height bounds, a modifier and two flag ints. Method g forwards them all to
 * OrderScreens.categoryLabel with the given composer.
 */
package app.cart;

import androidx.compose.ui.Modifier;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

public final class MenuCategoryBlock implements I2.e_2 {
    public final MenuCategoryDto category;
    public final boolean expanded;
    public final long minHeight;
    public final long maxHeight;
    public final Modifier onSelect;
    public final int flags;
    public final int changed;

    public MenuCategoryBlock(MenuCategoryDto category, boolean expanded, long minHeight, long maxHeight,
            Modifier onSelect, int flags, int changed) {
        this.category = category;
        this.expanded = expanded;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.onSelect = onSelect;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object g(Object $composer, Object $changed) {
        O.p_2 $composer2 = O.p_2.of($composer);
        // The lowest bit of flags is forced on before it goes to O.d_2.T. The changed value passes
        // through as stored, and the $changed argument of g is not read.
        int changedFlags = O.d_2.T(flags | 1);
        OrderScreens.categoryLabel(category, expanded, minHeight, maxHeight, onSelect,
            $composer2, changedFlags, changed);
        return v2.z_2.a;
    }
}
