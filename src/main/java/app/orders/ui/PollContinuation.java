/*
 * Keeps the suspended state of SettingsRemoteSource.poll. o records the resumed value, sets
 * label's sign bit, and calls poll again with this object as the last argument and null or false
 * for the others.
 */
package app.orders.ui;

import B2.c_2;

public final class PollContinuation extends c_2 {
    public SettingsRemoteSource receiver;
    public Object result;
    public int label;
    public final SettingsRemoteSource source;

    public PollContinuation(SettingsRemoteSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.poll(null, null, null, null, null, null, null, null, false, null, false, this);
    }
}
