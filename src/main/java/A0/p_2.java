package A0;

/** R8 name (O numbering) of app.cashier.flows.ViewModelAction, the payment screen builds its view-model kinds under this name. */
public final class p_2 extends app.cashier.flows.ViewModelAction {
    public p_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
