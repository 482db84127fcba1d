/*
 * Saves the state of a suspended SettingsRemoteSource.submit. o stores the resumed value, sets
 * label's sign bit, and re-enters submit with eleven null arguments followed by this object.
 */
package app.orders.ui;

import B2.c_2;

public final class SubmitContinuation extends c_2 {
    public SettingsRemoteSource receiver;
    public Object result;
    public int label;
    public final SettingsRemoteSource source;

    public SubmitContinuation(SettingsRemoteSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.submit(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
