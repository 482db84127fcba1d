/*
 * Holds a busy flag created by Q_2.c with the initial value false, and an L_2 built over that same
 * flow, so both fields share one source.
 */
package app.pairing;

import U2.L_2;
import U2.Q_2;
import U2.d0_2;

public final class PairingBusyState {

    public final d0_2 busyFlow;
    public final L_2 busyState;

    public PairingBusyState() {
        this.busyFlow =
                Q_2.c(Boolean.FALSE);

        this.busyState =
                new L_2(busyFlow);
    }
}
