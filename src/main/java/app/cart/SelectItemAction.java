/*
 * On invoke, passes the stored CartLine's itemKey to the stored callback. Every branch does the
 * same, so the mode only records which of the three slots created the action (0, 1 or 2 in
 * ItemsListContent).
 */
package app.cart;

public final class SelectItemAction implements F2.a_2 {
    public final int mode;
    public final F2.c_2 onSelect;
    public final CartLine item;

    public SelectItemAction(F2.c_2 onSelect, CartLine item, int i) {
        this.mode = i;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    String key = this.item.itemKey();
                    onSelect.invoke(key);
                    return s2.z_2.a;
                }
            case 1:
                {
                    String key = this.item.itemKey();
                    onSelect.invoke(key);
                    return s2.z_2.a;
                }
            default:
                {
                    String key = this.item.itemKey();
                    onSelect.invoke(key);
                    return s2.z_2.a;
                }
        }
    }
}
