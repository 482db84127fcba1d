package app.store.supplier;

/**
 * The third StoreSymbol that OrderUiKt draws (besides IconSymbol and InitialSymbol): no symbol, an empty bordered box.
 * IconTextRow takes it when the caller gives none; the class name is the one the file uses.
 */
public final class PaymentSettingsState implements StoreSymbol {
    public static final PaymentSettingsState instance = new PaymentSettingsState();

    private PaymentSettingsState() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
