package app.cashier.ops;

import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

/**
 * Forwards each call to writeOff_0E7RQCE on the receiver `e`, which must be a SuppliesViewModel.
 */
public final class WriteOffReference extends J2.j_2 implements I2.f {
    @Override // I2.f
    public final Object f(Object requestArg, Object textArg, Object continuationArg) {
        CreateWriteOffRequest createWriteOffRequest = (CreateWriteOffRequest) requestArg;
        String text = (java.lang.String) textArg;
        z2.d_2 continuation = (z2.d_2) continuationArg;
        Object result = ((SuppliesViewModel) this.e).writeOff_0E7RQCE(createWriteOffRequest, text, continuation);
        // The suspension marker is returned unchanged so the caller suspends. Any other result is
        // wrapped in a new v2.m_2.
        if (result == A2.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return new v2.m_2(result);
    }

    public WriteOffReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
