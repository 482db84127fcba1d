/*
 * Maps two optional keys and a rejection flag to an AuthState. l unpacks its four Object arguments
 * into a fresh instance created with arity 4 and the given continuation, then runs o on it. o
 * reads those copied fields and picks the result.
 */
package app.fiscal.receipt;

public final class AuthStateResolver extends B2.i_2 implements I2.g_2<Object, Object, Object, Object, Object> {
    public boolean rejected;
    public String primaryKey;
    public String secondaryKey;

    /**
     * p3 is unboxed, so it must be a non-null Boolean; p1 and p2 may be null. Each call gets its
     * own instance, so concurrent calls never share the copied fields.
     */
    @Override
    public final Object l(Object p1, Object p2, Object p3, Object p4) {
        String primaryKey = (String) p1;
        String secondaryKey = (String) p2;
        boolean rejected = (Boolean) p3;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p4;
        AuthStateResolver local = new AuthStateResolver(4, completion);
        local.primaryKey = primaryKey;
        local.secondaryKey = secondaryKey;
        local.rejected = rejected;
        return local.o(v2.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        v2.a.e(obj);
        String primaryKey = this.primaryKey;
        String secondaryKey = this.secondaryKey;
        boolean rejected = this.rejected;
        // Any non-blank key counts as present
        boolean haveKey = primaryKey != null && !R2.k_2.s0(primaryKey) || secondaryKey != null && !R2.k_2.s0(secondaryKey);
        // Rejection only counts once a key exists. Primary "abc", secondary null and rejected true
        // gives KeyRejected, while both keys null with rejected true gives Unauthorized.
        if (haveKey && rejected) {
            return AuthState.KeyRejected;
        }
        if (haveKey) {
            return AuthState.Authorized;
        }
        return AuthState.Unauthorized;
    }

    public AuthStateResolver(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
