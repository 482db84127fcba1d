/*
 * Stores the state of a suspended SettingsRemoteSource.save. o keeps the resumed value, sets
 * label's sign bit, and re-enters save with null, null, 0 and this object.
 */
package app.orders.ui;

import B2.c_2;

public final class SaveContinuation extends c_2 {
    public SettingsRemoteSource receiver;
    public Object result;
    public int label;
    public final SettingsRemoteSource source;

    public SaveContinuation(SettingsRemoteSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.save(null, null, 0, this);
    }
}
