package currency;

/** The currency symbol under the name some files use (see {@link app.currency.CurrencyHolder}). */
public final class CurrencyHolder extends app.currency.CurrencyHolder {
    private CurrencyHolder() {
    }
}
