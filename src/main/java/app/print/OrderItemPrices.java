/*
 * Holds a shared BigDecimal of 100 and sums the prices of an order item's modifiers.
 */
package app.print;

import java.math.BigDecimal;

import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.OrderItemDto;

public abstract class OrderItemPrices {
    public static final BigDecimal HUNDRED;

    static {
        BigDecimal bigDecimal = new BigDecimal(100);
        HUNDRED = bigDecimal;
    }

    public static BigDecimal modifierTotal(OrderItemDto orderItemDto) {
        // The sum starts at zero, so an item with no modifiers totals 0, and BigDecimal.add keeps
        // every price exact.
        BigDecimal zero = BigDecimal.ZERO;
        for (ModifierDto modifierDto : orderItemDto.modifiers) {
            zero = zero.add(modifierDto.price);
        }
        return zero;
    }
}
