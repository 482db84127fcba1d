/*
 * Pairs a CashierApi with a PairingStore in one holder with final fields; the constructor rejects
 * a null for either argument before storing it.
 */
package app.cashier;

import kotlin.jvm.internal.Intrinsics;

import app.network.CashierApi;

import app.pairing.PairingStore;

public final class AuthApiHolder {
    public final CashierApi api;
    public final PairingStore authStore;

    public AuthApiHolder(CashierApi api, PairingStore authStore) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(authStore, "authStore");
        this.api = api;
        this.authStore = authStore;
    }
}
