/*
 * Resume step for InpasDcClient.sendRequest: it stores the resumed value, sets the top bit of
 * state and calls sendRequest again with itself. The nulls stand in for arguments that sendRequest
 * keeps across suspension.
 */
package app.acquiring;

import B2.c_2;

public final class TerminalContinuation extends c_2 {
    public InpasDcClient terminal;

    public Object result;

    public int state;

    public final InpasDcClient owner;

    public TerminalContinuation(InpasDcClient inpasDcClient, c_2 contextContinuationBase) {
        super(contextContinuationBase);
        this.owner = inpasDcClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entering with this object makes sendRequest continue from the step recorded in state.
        return this.owner.sendRequest(this, null, null);
    }
}
