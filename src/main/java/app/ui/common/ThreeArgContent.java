package app.ui.common;

import app.cashier.CashierScreenLambda;

/**
 * Contents of the table screen's dialogs, the same bodies ComposeUtils' dialogs draw (app.cashier.CashierScreenLambda
 * and app.cashier.tasks.OrderDialogContent): kind 6 the dish options' «Добавить · total» (total, onAdd, the selected
 * options), kind 7 the options' checkboxes (the selected options, the dish, the selected keys), otherwise the order
 * details' comment, phone and address fields (their three states).
 */
public final class ThreeArgContent implements I2.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public ThreeArgContent(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public ThreeArgContent(Object first, Object second, Object third) {
        this(first, second, third, 0);
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 6:
                return new CashierScreenLambda(this.a, this.b, this.c, 4).invoke(composer, changed);
            case 7:
                return new app.cashier.tasks.OrderDialogContent(this.b, 6, this.c).invoke(composer, changed);
            default:
                return new CashierScreenLambda(this.a, this.b, this.c, 3).invoke(composer, changed);
        }
    }
}
