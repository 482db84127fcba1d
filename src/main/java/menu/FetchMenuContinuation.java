/*
 * Keeps the suspended progress of SettingsCallback.fetchMenu. label and L$0 survive between calls,
 * and m stores the resumed result and re-enters fetchMenu with this object.
 */
package menu;

import y2.c_2;

public final class FetchMenuContinuation extends c_2 {

    public SettingsCallback L$0;
    public Object result;
    public int label;
    public final SettingsCallback this$0;

    public FetchMenuContinuation(SettingsCallback settingsCallback, c_2 continuation) {
        super(continuation);
        this.this$0 = settingsCallback;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets the sign bit of label so that fetchMenu treats this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchMenu(this);
        return outcome;
    }
}
