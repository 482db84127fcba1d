package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The click of app.orders.ui.OrderContentLambda's supplier row (kind 14): hands the row's supplier to onSelect. */
public final class CallbackLambda implements I2.a<Unit> {
    public final Function1 onSelect;
    public final int kind;
    public final Object supplier;

    public CallbackLambda(Function1 onSelect, int kind, Object supplier) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        onSelect.invoke(supplier);
        return Unit.INSTANCE;
    }
}
