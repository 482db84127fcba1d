/*
 * Holds one required CashierApi reference; a null api makes construction throw.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

import app.network.CashierApi;

public final class ApiHolder {

    public final CashierApi api;

    public ApiHolder(CashierApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

}
