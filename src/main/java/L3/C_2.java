package L3;

import androidx.compose.runtime.MutableState;

/** The supplies list (kind 1) and the main scaffold's body router (kind 2), L numbering: app.store.screen.StoreContentLambda. */
public final class C_2 extends app.store.screen.StoreContentLambda {
    public C_2(MutableState first, MutableState second, int kind) {
        super(first, second, kind);
    }
}
