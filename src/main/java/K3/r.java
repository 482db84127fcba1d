package K3;

/**
 * R8 name (O numbering) of app.tables.ComposeBlock as PaymentScreenKt builds it: only kind 1, the cash payment's
 * quick amounts, which stands in {@link app.tables.CashAmountChips} (ComposeBlock itself is kept out).
 */
public final class r extends app.tables.CashAmountChips {
    public r(Object total, Object selected, Object onSelect, Object expanded, int kind) {
        super(total, selected, onSelect, expanded);
    }
}
