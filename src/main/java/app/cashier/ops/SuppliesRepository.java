package app.cashier.ops;

/**
 * Holds only the api passed in and keeps no other state.
 */
public final class SuppliesRepository {

    public final A3.BackendApi api;

    public SuppliesRepository(A3.BackendApi api) {
        J2.l_2.e(api, "api");
        this.api = api;
    }
}
