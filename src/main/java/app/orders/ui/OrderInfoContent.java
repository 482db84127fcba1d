/*
 * Renders one section of an order card, picked by `kind`, from a single `OrderDto`: kind 0 lists
 * the ordered items, kind 1 the payments, and any other value a details list of labelled rows.
 * Both interface entry points end in `f`, which the composition runtime calls with a `ColumnScope`
 * receiver, the composer object and an int of change bits. `g` supplies the column receiver
 * itself, so callers with no receiver reach the same three branches.
 */
package app.orders.ui;

import K.F1_2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import common.DateFormats;
import common.InfoList;

import java.time.Instant;
import java.util.Locale;

import ru.bravevio.cashier.core.network.dto.OrderDto;

import theme.AppColors;
import theme.AppTypography;
import theme.Dimens;

public final class OrderInfoContent implements I2.f, I2.e_2 {
    /**
     * Section selector read only by `f`: 0 items, 1 payments, any other value details; it is fixed
     * for the instance's life.
     */
    public final int kind;
    /**
     * The one source of data for all three sections; the details branch reads place, phone,
     * address, source, completion time and comment from it.
     */
    public final OrderDto order;

    public OrderInfoContent(int kind, OrderDto order) {
        this.kind = kind;
        this.order = order;
    }

    /**
     * Dispatches on `kind` and always returns `v2.z_2.a`, whatever branch ran.
     */
    @Override // I2.f
    public final Object f(Object obj, Object obj2, Object obj3) {
        String sourceLabel;
        int kind = this.kind;
        OrderDto orderDto = this.order;
        switch (kind) {
            case 0:
                ColumnScope block = (ColumnScope) obj;
                J2.l_2.e(block, "$this$Block");
                // Content is emitted unless the change bits masked with 17 equal exactly 16 and
                // `x()` returns true; for changed = 16 the mask gives 16 and `x()` decides, for
                // changed = 17 it gives 17 and the content is emitted. Otherwise `K()` is called
                // instead.
                if ((((Number) obj3).intValue() & 17) != 16 || !O.p_2.of(obj2).x()) {
                    O.p_2 composer = O.p_2.of(obj2);
                    Modifier fill = androidx.compose.foundation.layout.d_2.a;
                    MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier modifier = a0.a.c(composer, fill);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.U();
                    // `getInserting()` picks between `l(nodeFactory)` and `d0()`, so the two paths
                    // differ only in how the node is reached, not in what follows.
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, columnPolicy);
                    O.d_2.P(z0.j_2.e, composer, localMap);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    // The key hash is written only while inserting or when `G()` no longer equals
                    // the current hash, which skips a redundant write on unchanged recompositions.
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        k.r.l(keyHash, composer, keyHash, setKeyHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, modifier);
                    composer.Q(-2129111220);
                    // An empty item list adds a secondary-coloured message above the list;
                    // `OrderItems` is still called in both cases.
                    if (orderDto.items.isEmpty()) {
                        F1_2.b("Позиций в заказе нет", androidx.compose.foundation.layout.c_2.j(a0.l_2.a, 0.0F, Dimens.padding, 1), AppColors.current().secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 6, 0, 65528);
                    }
                    // Closes the block opened by `Q` right after the optional message, so the call
                    // sequence is the same whether or not the message was emitted.
                    composer.p(false);
                    OrderDto.Companion companion = OrderDto.Companion;
                    OrderViews.OrderItems(orderDto, composer, 70);
                    composer.p(true);
                } else {
                    O.p_2.of(obj2).K();
                }
                break;
            case 1:
                ColumnScope block2 = (ColumnScope) obj;
                J2.l_2.e(block2, "$this$Block");
                if ((((Number) obj3).intValue() & 17) != 16 || !O.p_2.of(obj2).x()) {
                    // Payments are passed straight through under the summary title, with no
                    // filtering or reordering.
                    InfoList.InfoList(orderDto.payments, null, 0.0F, OrderInfoTitles.summaryTitle, O.p_2.of(obj2), 3072, 6);
                } else {
                    O.p_2.of(obj2).K();
                }
                break;
            default:
                ColumnScope block3 = (ColumnScope) obj;
                J2.l_2.e(block3, "$this$Block");
                if ((((Number) obj3).intValue() & 17) != 16 || !O.p_2.of(obj2).x()) {
                    // Rows are appended in a fixed display order: place, phone, delivery address,
                    // source, completion time, comment. Only the source row is added
                    // unconditionally.
                    x2.b_2 rows = X3.u_2.V();
                    String place = OrderViews.placeLabel(orderDto);
                    if (place != null) {
                        rows.add(new InfoRow("Место", place));
                    }
                    String phone = orderDto.clientPhone;
                    if (phone != null) {
                        // A non-null phone still gets no row when `R2.k_2.s0` returns true for it;
                        // address and comment below follow the same rule.
                        if (R2.k_2.s0(phone)) {
                            phone = null;
                        }
                        if (phone != null) {
                            rows.add(new InfoRow("Телефон", phone));
                        }
                    }
                    String address = orderDto.deliveryAddress;
                    if (address != null) {
                        if (R2.k_2.s0(address)) {
                            address = null;
                        }
                        if (address != null) {
                            rows.add(new InfoRow("Адрес доставки", address));
                        }
                    }
                    String source = orderDto.source;
                    // Matching uses `Locale.ROOT` upper-casing, so "qr", "Qr" and "QR" all map to
                    // the QR label, and "mobile" maps to the same label as "app".
                    switch (source.toUpperCase(Locale.ROOT)) {
                        case "QR":
                            sourceLabel = "QR-меню";
                            break;
                        case "APP":
                        case "MOBILE":
                            sourceLabel = "Приложение";
                            break;
                        case "CASH":
                        case "CASHIER":
                        case "KASSA":
                            sourceLabel = "Касса";
                            break;
                        default:
                            // Unknown sources are shown in their original case; "web" stays "web",
                            // not "WEB".
                            sourceLabel = source;
                            break;
                    }
                    rows.add(new InfoRow("Источник", sourceLabel));
                    Instant instant = orderDto.completedAt;
                    if (instant != null) {
                        // With no completion instant the order gets no completion row at all,
                        // rather than an empty one.
                        String completed = DateFormats.formatDateTime(instant);
                        rows.add(new InfoRow("Завершён", completed));
                    }
                    String comment = orderDto.comment;
                    if (comment != null) {
                        if (R2.k_2.s0(comment)) {
                            comment = null;
                        }
                        if (comment != null) {
                            rows.add(new InfoRow("Комментарий", comment));
                        }
                    }
                    InfoList.InfoList(X3.u_2.O(rows), null, 0.0F, OrderInfoTitles.detailsTitle, O.p_2.of(obj2), 3072, 6);
                } else {
                    O.p_2.of(obj2).K();
                }
                break;
        }
        return v2.z_2.a;
    }

    /** The order card's sections (CashierComposables.TitledRow) run their content without a receiver: the column's. */
    @Override
    public final Object g(Object composer, Object changed) {
        return f(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, changed);
    }
}
