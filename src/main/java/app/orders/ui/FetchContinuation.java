/*
 * Carries the suspended state of SettingsRemoteSource.fetch. o stores the value it is resumed with
 * in result, marks label, and re-enters source.fetch with this object first and null for the other
 * two arguments.
 */
package app.orders.ui;

import B2.c_2;

public final class FetchContinuation extends c_2 {
    public SettingsRemoteSource receiver;
    public Object result;
    public int label;
    public final SettingsRemoteSource source;

    public FetchContinuation(SettingsRemoteSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return source.fetch(this, null, null);
    }
}
