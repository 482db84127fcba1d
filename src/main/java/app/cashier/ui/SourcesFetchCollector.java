/*
 * Flow collector that forwards each emitted value to g.j of its scope, cast to W2.s_2, passing the
 * continuation along. Kind 0 first casts the value to a display-state envelope, so any other value
 * type fails there; other kinds forward the value as it is.
 */
package app.cashier.ui;

import ru.bravevio.cashier.core.network.dto.DisplayStateEnvelopeDto;

public final class SourcesFetchCollector implements X2.i_2 {
    public final int kind;
    public final W2.t_2 scope;

    public SourcesFetchCollector(W2.t_2 scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object c(Object value, z2.d_2 continuation) {
        switch (this.kind) {
            case 0:
                {
                    DisplayStateEnvelopeDto envelope = (DisplayStateEnvelopeDto) value;
                    Object sent = ((W2.s_2) scope).g.j(envelope, continuation);
                    // A suspended send returns the suspension marker, so the caller suspends too;
                    // any other result is replaced by v2.z_2.a.
                    return sent != A2.a.COROUTINE_SUSPENDED ? v2.z_2.a : sent;
                }
            default:
                {
                    Object sent = ((W2.s_2) scope).g.j(value, continuation);
                    return sent != A2.a.COROUTINE_SUSPENDED ? v2.z_2.a : sent;
                }
        }
    }
}
