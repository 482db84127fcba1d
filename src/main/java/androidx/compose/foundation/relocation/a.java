package androidx.compose.foundation.relocation;

import androidx.compose.ui.Modifier;

/** Adapter for the R8 name androidx.compose.foundation.relocation.a (O numbering): BringIntoViewRequesterKt. */
public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, BringIntoViewRequester requester) {
        return BringIntoViewRequesterKt.bringIntoViewRequester(modifier, requester);
    }
}
