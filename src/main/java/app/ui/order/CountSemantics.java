package app.ui.order;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.cart.OrderScreens;
import java.util.ArrayList;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

/**
 * Semantics of a category row of the table screen's sidebar, kind 1: the category's name, its discount when
 * there is one and its dish count («Супы, 4 блюда»).
 */
public final class CountSemantics implements I2.c_2 {
    public final int count;
    public final int kind;
    public final MenuCategoryDto category;

    public CountSemantics(int count, int kind, MenuCategoryDto category) {
        this.count = count;
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final Object invoke(Object receiver) {
        ArrayList parts = new ArrayList<>();
        parts.add(this.category.name);
        if (this.category.discountPercent > 0) {
            parts.add("скидка " + this.category.discountPercent + " %");
        }
        parts.add(this.count + " " + OrderScreens.russianPlural(this.count, "блюдо", "блюда", "блюд"));
        G0.t_2.e((SemanticsPropertyReceiver) receiver, String.join(", ", parts));
        return v2.z_2.a;
    }
}
