/*
 * Wraps one KassaApi reference, passed through l_2.e before it is stored.
 */
package app.cashier.ops;

import app.kassa.KassaApi;

public final class ApiHolder {

    public final KassaApi api;

    public ApiHolder(KassaApi api) {
        J2.l_2.e(api, "api");
        this.api = api;
    }
}
