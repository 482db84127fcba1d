/*
 * Stores one required dependency in a public final field, and construction fails on a null
 * argument.
 */
package app.cashier.stock;

import kotlin.jvm.internal.Intrinsics;

public final class SuppliesApiClient {
    public final u3.f api;

    public SuppliesApiClient(u3.f api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
