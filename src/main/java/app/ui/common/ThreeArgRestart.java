package app.ui.common;

import androidx.compose.ui.Modifier;
import app.cart.OrderScreens;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

/**
 * Restarts of the table screen's composables with two values and a flag: kind 7 OrderScreens.categoryItem(category,
 * selected, onClick), kind 8 OrderScreens.dishSubtitle(text, has modifiers, modifier).
 */
public final class ThreeArgRestart implements I2.e_2 {
    public final int changed;
    public final int kind;
    public final Object a;
    public final Object b;
    public final boolean flag;

    public ThreeArgRestart(int changed, int kind, Object a, Object b, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.flag = flag;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        int flags = O.d_2.T(this.changed | 1);
        if (this.kind == 7) {
            OrderScreens.categoryItem((MenuCategoryDto) this.a, this.flag, (I2.a) this.b, O.p_2.of(composer), flags);
        } else {
            OrderScreens.dishSubtitle((String) this.a, this.flag, (Modifier) this.b, O.p_2.of(composer), flags);
        }
        return v2.z_2.a;
    }
}
