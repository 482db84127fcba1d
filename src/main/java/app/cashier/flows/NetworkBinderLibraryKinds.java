package app.cashier.flows;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Library code under an app name, kept out of the build: kinds 0 and 3 of NetworkBinder's function-reference group
// are a Compose UI reference (A0.y_2.e) and kotlinx.serialization's element marker (the descriptor's optional-element
// check), which R8 merged into the app's group. The libraries run their own copies. Moved here verbatim so that the
// app's kinds 1, 2 and 4 compile.
final class NetworkBinderLibraryKinds extends J2.j_2 implements I2.e_2 {
    public final int kind;

    NetworkBinderLibraryKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object g(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                return A0.y_2.e((A0.y_2) this.e, (f0.b_2) arg1, (g0.d_2) arg2);
            }
            case 3: {
                SerialDescriptor descriptor = (SerialDescriptor) arg1;
                int index = ((Number) arg2).intValue();
                j3.i_2 marker = (j3.i_2) this.e;
                // The result is true only when k(index) is false and that element's descriptor
                // reports h(). The value is also stored in marker.b.
                boolean result = !descriptor.k(index) && descriptor.j(index).h();
                marker.b = result;
                return result;
            }
        }
        return null;
    }
}
