package app.header;

/**
 * The supplies header's action row as app.cashier.ops.SuppliesComposables builds it (new-supply state, write-off
 * allowed, write-off state, expense allowed, expense state, kind 3): app.pairing.LoginScreenLambda's default variant
 * ("Новая поставка", "Списать товар", "Расход" in a FlowRow).
 */
public final class HeaderActionsContent implements kotlin.jvm.functions.Function3 {
    private final app.pairing.LoginScreenLambda body;

    public HeaderActionsContent(Object newSupplyState, Object canWriteOff, Object writeOffState, Object canAddExpense,
            Object expenseState, int variant) {
        body = new app.pairing.LoginScreenLambda(newSupplyState, canWriteOff, writeOffState, canAddExpense, expenseState, variant);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
