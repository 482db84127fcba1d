/*
 * Immutable state of the orders screen with value equality: two states with equal orders, filter,
 * query, flags and error compare equal and hash alike. New states are made through copy, whose
 * mask picks which fields keep their current values.
 */
package app.orders.ui;

import app.coroutines.LogFormatter;

import app.util.MessageFormatter;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.features.orders.OrderStatus;

public final class OrdersUiState {
    public final List<OrderDto> orders;
    public final String query;
    public final String errorMessage;
    public final boolean isLoading;
    public final boolean isLoaded;
    public final OrderStatus statusFilter;

    public OrdersUiState() {
        // Default state: the list w2.t_2.d, no filter, empty query, both flags false and no error.
        this(w2.t_2.d, null, "", false, false, null);
    }

    // Copy with defaults; bits in mask keep the current value, and isLoaded is set unless bit 0x10 keeps it.
    public static OrdersUiState copy(OrdersUiState state, List orders, OrderStatus statusFilter, String query, boolean isLoading, String errorMessage, int mask) {
        // Mask bits: 1 orders, 2 statusFilter, 4 query, 8 isLoading, 16 isLoaded, 32 errorMessage.
        // Example: mask 46 (2+4+8+32) replaces only orders and sets isLoaded to true, while mask
        // 62 keeps every field except orders.
        if ((mask & 1) != 0) {
            orders = state.orders;
        }
        if ((mask & 2) != 0) {
            statusFilter = state.statusFilter;
        }
        if ((mask & 4) != 0) {
            query = state.query;
        }
        if ((mask & 8) != 0) {
            isLoading = state.isLoading;
        }
        boolean isLoaded = (mask & 16) != 0 ? state.isLoaded : true;
        if ((mask & 32) != 0) {
            errorMessage = state.errorMessage;
        }
        state.getClass();
        J2.l_2.e(orders, "orders");
        J2.l_2.e(query, "query");
        return new OrdersUiState(orders, statusFilter, query, isLoading, isLoaded, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersUiState)) {
            return false;
        }
        OrdersUiState other = (OrdersUiState) obj;
        // statusFilter is compared by reference with ==, the other object fields with J2.l_2.a.
        return J2.l_2.a(this.orders, other.orders) && this.statusFilter == other.statusFilter && J2.l_2.a(this.query, other.query) && this.isLoading == other.isLoading && this.isLoaded == other.isLoaded && J2.l_2.a(this.errorMessage, other.errorMessage);
    }

    @Override
    public final int hashCode() {
        // The fields fold in with multiplier 31 in the order orders, filter, query, isLoading,
        // isLoaded, errorMessage; a null filter or error adds 0, and the last term is added
        // without another multiply.
        int hashCode = this.orders.hashCode() * 31;
        OrderStatus statusFilter = this.statusFilter;
        int withFilter = (hashCode + (statusFilter == null ? 0 : statusFilter.hashCode())) * 31;
        int withQuery = LogFormatter.mix(this.query, withFilter, 31);
        int withLoading = MessageFormatter.mix(this.isLoading, withQuery, 31);
        int withLoaded = MessageFormatter.mix(this.isLoaded, withLoading, 31);
        String errorMessage = this.errorMessage;
        return withLoaded + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OrdersUiState(orders=" + this.orders + ", statusFilter=" + this.statusFilter + ", query=" + this.query + ", isLoading=" + this.isLoading + ", isLoaded="
                + this.isLoaded + ", errorMessage=" + this.errorMessage + ")";
    }

    /**
     * The parameter order differs from the field order: statusFilter comes second and errorMessage
     * last.
     */
    public OrdersUiState(List orders, OrderStatus statusFilter, String query, boolean isLoading, boolean isLoaded, String errorMessage) {
        this.orders = orders;
        this.statusFilter = statusFilter;
        this.query = query;
        this.isLoading = isLoading;
        this.isLoaded = isLoaded;
        this.errorMessage = errorMessage;
    }

    /** copy under the name the orders view model calls it by. */
    public static OrdersUiState copy$default(OrdersUiState state, List orders, OrderStatus statusFilter, String query, boolean isLoading, String errorMessage, int mask) {
        return copy(state, orders, statusFilter, query, isLoading, errorMessage, mask);
    }
}
