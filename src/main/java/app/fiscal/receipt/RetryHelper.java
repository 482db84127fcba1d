package app.fiscal.receipt;

/**
 * The main scaffold's tab (O3.g_2) under the name the first commit's scaffold body (PaymentScreenContent: its tab
 * state, routed by ordinal) and the receipt tasks' actions use: the tab enum implements it. After sending the tasks
 * the cashier is taken to the shift tab, or to the settings tab when the registrar is not set up.
 */
public interface RetryHelper {
    O3.g_2 SHIFT = O3.g_2.SHIFT;
    O3.g_2 SETTINGS = O3.g_2.SETTINGS;

    int ordinal();
}
