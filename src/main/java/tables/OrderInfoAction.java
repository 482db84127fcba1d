package tables;

import androidx.compose.runtime.Composer;
import app.orders.ui.OrderScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.bravevio.cashier.core.network.dto.OrderDto;

/**
 * Restart lambda of OrderScreens.OrderHeaderInfo (kind 1, the one the orders list builds): reruns it with the order,
 * its title and the large-font flag it was composed with.
 */
public final class OrderInfoAction implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final OrderDto order;
    public final String title;
    public final boolean largeFont;

    public OrderInfoAction(int changed, int kind, OrderDto order, String title, boolean largeFont) {
        this.changed = changed;
        this.kind = kind;
        this.order = order;
        this.title = title;
        this.largeFont = largeFont;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        OrderScreens.OrderHeaderInfo(order, title, largeFont, O.p_2.of(composer), O.d_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
