/*
 * Resumption object for SettingsRemoteSource.refresh. o saves the value it receives in result,
 * sets the top bit of label, and calls self.refresh with this object.
 */
package app.orders.ui;

import B2.c_2;

public final class RefreshContinuation extends c_2 {
    public Object result;
    public int label;
    public final SettingsRemoteSource self;

    public RefreshContinuation(SettingsRemoteSource self, c_2 completion) {
        super(completion);
        this.self = self;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return self.refresh(this);
    }
}
