package O3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The five tabs of the main scaffold in their order (ComposeUtils.showStatusBanners builds the bottom bar from
 * them, icons by ordinal; the tab router picks the screen by ordinal): d is the tab's route, e its label.
 */
public enum g_2 implements app.navigation.Destination, app.fiscal.receipt.RetryHelper {
    HALL("hall", "Зал"),
    ORDERS("orders", "Заказы"),
    SHIFT("shift", "Смена"),
    SUPPLIES("supplies", "Поставки"),
    SETTINGS("settings", "Настройки");

    public final String d;
    public final String e;

    public static final EnumEntries i = EnumEntriesKt.enumEntries(values());

    g_2(String route, String label) {
        this.d = route;
        this.e = label;
    }
}
