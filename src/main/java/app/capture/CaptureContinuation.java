/*
 * Holds the suspended state of a coroutine call into c_2.a; its fields keep that call's working
 * values across suspension, and resuming re-enters the call with this object.
 */
package app.capture;

import F0.c_2;

public final class CaptureContinuation extends B2.c_2 {
    public int currentRectIndex;
    public int result;
    public c_2 stateMachine;
    public U0.i_2 viewportBounds;
    public final c_2 position;
    public Object input;
    public Object current;
    public int count;

    public CaptureContinuation(c_2 inst, B2.c_2 $completion) {
        super($completion);
        this.position = inst;
    }

    @Override
    public final Object o(Object $result) {
        this.input = $result;
        // Sets the sign bit of result before re-entering c_2.a, so the flag is in place when the
        // re-entered call reads it.
        this.result |= Integer.MIN_VALUE;
        return c_2.a(this.position, null, null, this);
    }
}
