package N3;

/** R8 name of {@link app.cart.SummaryBlock} (docs/names/app-region.md §2): the screen holders build it under this name. */
public final class j_2 extends app.cart.SummaryBlock {
    public j_2(java.math.BigDecimal total, boolean canPay, boolean canSplit, boolean canPrint, F2.a_2 onPay, F2.a_2 onSplit, F2.a_2 onPrint, int i) {
        super(total, canPay, canSplit, canPrint, onPay, onSplit, onPrint, i);
    }
}
