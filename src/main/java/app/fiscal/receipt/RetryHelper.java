package app.fiscal.receipt;

/**
 * The main scaffold's tabs (O3.g_2) under the name the receipt tasks' actions use: after sending the tasks the
 * cashier is taken to the shift tab, or to the settings tab when the registrar is not set up.
 */
public final class RetryHelper {
    public static final O3.g_2 SHIFT = O3.g_2.SHIFT;
    public static final O3.g_2 SETTINGS = O3.g_2.SETTINGS;

    private RetryHelper() {
    }
}
