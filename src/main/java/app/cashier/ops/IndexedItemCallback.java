/*
 * Single-argument callback with two modes selected by kind. Kind 0 replaces the list entry at
 * number with the updated item. Any other kind writes a comma-separated description of a menu
 * category into a semantics receiver, using number as its dish count.
 */
package app.cashier.ops;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;

public final class IndexedItemCallback implements I2.c_2 {

    public final int kind;

    public final int number;

    public final Object target;

    public IndexedItemCallback(int number, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    @Override // I2.c_2
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Y.r itemList = (Y.r) this.target;
                EditableItem updated = (EditableItem) arg;
                J2.l_2.e(updated, "updated");
                itemList.set(this.number, updated);
                break;
            default:
                MenuCategoryDto category = (MenuCategoryDto) this.target;
                G0.j_2 semantics = (G0.j_2) arg;
                J2.l_2.e(semantics, "$this$semantics");
                x2.b_2 parts = X3.u_2.V();
                parts.add(category.name);
                int discount = category.discountPercent;
                // Only a positive discount is mentioned. For example, name Soups, discount 10 and
                // count 5 give "Soups, скидка 10 %, 5 " followed by the word plural picks for 5.
                if (discount > 0) {
                    parts.add("скидка " + discount + " %");
                }
                int dishCount = this.number;
                parts.add(dishCount + " " + V3.Formatting.plural(dishCount, "блюдо", "блюда", "блюд"));
                G0.t_2.e(semantics, w2.l_2.H0(X3.u_2.O(parts), ", ", null, null, null, 62));
                break;
        }
        return v2.z_2.a;
    }
}
