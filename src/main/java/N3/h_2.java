package N3;

/** R8 name of {@link app.cart.CartScreenBlock} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class h_2 extends app.cart.CartScreenBlock {
    public h_2(String title, String subtitle, String note, F2.a_2 onDelete, F2.f onSave, int i) {
        super(title, subtitle, note, onDelete, onSave, i);
    }
}
