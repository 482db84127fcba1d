package L3;

/** The cart's order of items (L numbering: ComposeUtils.showCartScreen): app.store.screen.ProductComparator. */
public final class n_2 extends app.store.screen.ProductComparator {
}
