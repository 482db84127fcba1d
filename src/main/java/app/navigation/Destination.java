package app.navigation;

import kotlin.enums.EnumEntries;

/**
 * The main scaffold's tabs (O3.g_2) under the name app.cart.CartInputHandler (mode 4: a tab by its route) uses:
 * the enum implements this, so a tab is a Destination; entries are the tabs in their order.
 */
public interface Destination {
    EnumEntries entries = O3.g_2.i;
}
