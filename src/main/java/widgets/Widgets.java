package widgets;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ListKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.format.CashierComposables;
import app.format.SharedComposables;
import java.util.Locale;
import theme.Palette;

/** The supplier cards' logo, payment terms, printer icon and order status. */
public final class Widgets {
    private Widgets() {
    }

    /** A supplier's logo clipped to the shape (a plain tile without one). */
    public static void logoImage(String url, Shape shape, Modifier modifier, int cornerRadius, Composer composer, int changed,
            int defaults) {
        SharedComposables.LogoImage(url, shape, modifier != null ? modifier : Modifier.Companion, composer, 0);
    }

    /** The supplier's payment terms in words; an unknown code as given. */
    public static String paymentTermsText(String terms) {
        if (terms == null) {
            return "";
        }
        switch (terms.toUpperCase(Locale.ROOT)) {
            case "PREPAY":
                return "Предоплата";
            case "ON_DELIVERY":
                return "Оплата при получении";
            case "DEFERRED":
                return "Отсрочка платежа";
            default:
                return terms;
        }
    }

    /** A printer connected otherwise than by Bluetooth. */
    public static ImageVector printerIcon() {
        return ListKt.getList(Icons.Outlined.INSTANCE);
    }

    /** A purchase order's status as a coloured word; an unknown status as given. */
    public static void statusBadge(String status, Modifier modifier, Composer composer, int changed) {
        Palette colors = Palette.current();
        String label;
        long color;
        switch (status.toUpperCase(Locale.ROOT)) {
            case "DELIVERED":
                label = "Принят";
                color = colors.accent;
                break;
            case "SHIPPED":
                label = "Отгружен";
                color = colors.shipped;
                break;
            case "CANCELLED":
                label = "Отменён";
                color = colors.text;
                break;
            case "NEW":
                label = "Новый";
                color = colors.fresh;
                break;
            case "REJECTED":
                label = "Отклонён";
                color = colors.text;
                break;
            case "CONFIRMED":
                label = "Подтверждён";
                color = colors.confirmed;
                break;
            default:
                label = status;
                color = colors.accent;
                break;
        }
        CashierComposables.LabelText(label, modifier, color, 0L, composer, 0, 8);
    }
}
