package app.payment;

import functions.ActionCallback;

/** R8 name of [TerminalAnswerButton] (PrintQueue's variants 0 and 1), as PaymentScreenKt builds it. */
public final class Y_2 extends TerminalAnswerButton {
    public Y_2(ActionCallback onClick, int variant) {
        super(onClick, variant);
    }
}
