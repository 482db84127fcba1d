package A0;

/** R8 name (O numbering) of app.cashier.flows.ViewModelAction, here its view-model kinds: app.cashier.flows.ViewModelCallReference. */
public final class p_2 extends app.cashier.flows.ViewModelCallReference {
    public p_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
