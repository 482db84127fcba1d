package L3;

import androidx.compose.runtime.MutableState;

/** The supplies list (kind 1) and the main scaffold's body router (kind 2), L numbering: app.store.screen.StoreContentLambda. */
public final class C_2 extends app.store.screen.StoreContentLambda {
    public C_2(MutableState first, MutableState second, int kind) {
        super(first, second, kind);
    }

    /** SuppliesScreenKt's supplies list (kind 1): its first state is collectAsState's (a produced state, mutable underneath). */
    public C_2(androidx.compose.runtime.State first, MutableState second, int kind) {
        super((MutableState) first, second, kind);
    }
}
