/*
 * Suspension state for ToneAlertPlayer.playIfAllowed. Resuming stores the delivered value in
 * socket, sets the sign bit of result and re-enters playIfAllowed with this continuation.
 */
package app.realtime;

import B2.c_2;

public final class ConnectContinuation extends c_2 {
    public final ToneAlertPlayer owner;
    public int result;
    public Object socket;
    public Object state;

    public ConnectContinuation(ToneAlertPlayer owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.socket = obj;
        this.result |= Integer.MIN_VALUE;
        return this.owner.playIfAllowed(this);
    }
}
