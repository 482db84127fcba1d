package app.session;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the server has rejected this till's key: AuthInterceptor sets the flag on a 401 and
 * clears it on the next accepted call; the auth gate shows the unlinked-device screen while it is
 * set and its «retry» clears it.
 */
public final class TokenStore {
    public final MutableStateFlow flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
