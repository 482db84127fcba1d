package N3;

/**
 * R8 name (O numbering) of the layout lambda group app.orders.ui.LayoutMeasurePolicy, under which PaymentScreenKt
 * builds it (kind 1: the payment button's busy indicator box takes the width the button would take, at most the
 * compact width on a wide screen).
 */
public final class x_2 implements I2.f {
    public final app.orders.ui.LayoutMeasurePolicy policy;

    public x_2(int kind) {
        this.policy = new app.orders.ui.LayoutMeasurePolicy(kind);
    }

    @Override
    public Object f(Object scope, Object measurable, Object constraints) {
        return policy.f(scope, measurable, constraints);
    }
}
