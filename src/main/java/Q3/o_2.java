package Q3;

import androidx.compose.runtime.MutableState;

/**
 * R8 name (O numbering) of app.cashier.ui2.LookupTableContinuation, the settings' state-writing callbacks: the printer
 * dialog's «Дополнительно» switches (CheckoutComposableLambda kind 4) take its kinds 16-19.
 */
public final class o_2 extends app.cashier.ui2.LookupTableContinuation {
    public o_2(MutableState profileState, int kind) {
        super(profileState, kind);
    }
}
