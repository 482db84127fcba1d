package app.cart;

import app.theme.Spacing;

/**
 * Layout lambdas of the table screen, kind 12: the order header's «Перенести» button is laid out by
 * TableDetailPaddingLayout, which takes the small spacing off its top and bottom so the button does not make the
 * header taller than its title.
 */
public final class LayoutLambdas implements I2.f {
    public final int kind;

    public LayoutLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object measurable, Object constraints) {
        return new TableDetailPaddingLayout(Spacing.small).f(scope, measurable, constraints);
    }
}
