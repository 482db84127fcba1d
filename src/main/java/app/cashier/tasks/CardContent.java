package app.cashier.tasks;

import H.l0_2;
import H.m0_2;
import H.n0_2;

import L.O0_2;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import app.kassa.coroutines.b0_2;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

import t.d0_2;
import t.e0_2;
import t.f0_2;

// Composable card contents, selected by `kind`.
public final class CardContent implements F2.e_2 {
    public final int kind;
    public final Object target;

    /**
     * kind picks what target must be: 0 is SettingsCallback, 1 is PrinterProfile, 2 is
     * StoreSupplierProfileDto, 3 is PurchaseOrderDto and 4 is StoreSupplierDto. Any other value,
     * including negative ones, expects a SupplyDto. A mismatched target fails with
     * ClassCastException when drawn.
     */
    public CardContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        int changed = ((Number) p2).intValue();
        X.l_2 modifier = X.l_2.a;
        switch (kind) {
            case 0: {
            // Every branch starts with this test. The body is replaced by composer.L() only when
            // the low two bits of changed equal 2 and composer.x() returns true. For example,
            // changed 6 gives 6 & 3 = 2 and may be skipped, while changed 7 gives 3 and always
            // draws.
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                // target must be a SettingsCallback. The table name from its tableState is placed
                // inside the question text, so a null tableState throws.
                l0_2.b(b0_2.d("Удалить стол ", ((SettingsCallback) target).tableState.name, "?"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer.k(n0_2.a)).g, composer, 0, 0, 65534);
            }
            return s2.z_2.a;
        }
    
            case 1: {
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                X.g_2 boxAlignment = X.b_2.h;
                PrinterProfile p = (PrinterProfile) target;
                u0.G_2 measurePolicy = t.o_2.e(boxAlignment, false);
                int compositeKeyHash = composer.P;
                L.l0_2 localMap = composer.m();
                X.o_2 materialized = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.U();
                // Whenever composer.O is true, a new node is created through nodeFactory.
                // Otherwise composer.d0() is called. The setters below run on either path, in a
                // fixed order: measure policy, local map, key hash, then modifier.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, measurePolicy);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                // The key hash setter runs when composer.O is true or when G2.l_2.a returns false
                // for composer.G() and the current hash. Otherwise it is not called.
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                // Only ConnectionType.BT gets the Bluetooth icon. Every other connection type
                // shows the generic printer icon.
                k0.f icon = p.connectionType == printing.ConnectionType.BT ? icons.PrinterIcons.bluetooth() : widgets.Widgets.printerIcon();
                // A connected printer is tinted with the accent color. A disconnected one uses
                // textSecondary, whatever its connection type.
                long color = p.connected ? theme.AppColors.accent : theme.AppColors.textSecondary;
                X.o_2 modifier2 = androidx.compose.foundation.layout.a_2.p(modifier, theme.IconSizes.medium);
                H.I_2.b(icon, null, modifier2, color, composer, 432);
                // This closes the single node opened for the icon. No other child is added.
                composer.p(true);
            }
            return s2.z_2.a;
        }
    
            case 2: {
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    StoreSupplierProfileDto supplier = (StoreSupplierProfileDto) target;
                    t.c_2 arrangement = t.i_2.c;
                    X.e_2 alignment = X.b_2.p;
                    t.w_2 rowMeasurePolicy = t.u_2.a(arrangement, alignment, composer, 0);
                    int compositeKeyHash = composer.P;
                    L.l0_2 localMap = composer.m();
                    X.o_2 materialized = X.a_2.c(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.O(setLocalMap, composer, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                        C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.O(setModifier, composer, materialized);
                    X.f vertical = X.b_2.n;
                    t.P_2 horizontal = t.i_2.a;
                    e0_2 alignmentAndArrangement = d0_2.b(horizontal, vertical, composer, 48);
                    int compositeKeyHash2 = composer.P;
                    L.l0_2 localMap2 = composer.m();
                    X.o_2 materialized2 = X.a_2.c(composer, modifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, alignmentAndArrangement);
                    L.d_2.O(setLocalMap, composer, localMap2);
                    if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash2)) {
                        C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    L.d_2.O(setModifier, composer, materialized2);
                    X.o_2 modifier2 = androidx.compose.foundation.layout.a_2.p(modifier, 56);
                    // The supplier logo is always drawn, even when logoUrl is null. What appears
                    // in that case is decided by logoImage.
                    widgets.Widgets.logoImage(supplier.logoUrl, chips.Chips.shape(), modifier2, 0, composer, 384, 8);
                    X.o_2 modifier3 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                    t.b_2.b(composer, modifier3);
                    X.o_2 fillMaxWidth = f0_2.a(1.0F);
                    t.w_2 measurePolicy2 = t.u_2.a(arrangement, alignment, composer, 0);
                    int compositeKeyHash3 = composer.P;
                    L.l0_2 localMap3 = composer.m();
                    X.o_2 materialized3 = X.a_2.c(composer, fillMaxWidth);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, measurePolicy2);
                    L.d_2.O(setLocalMap, composer, localMap3);
                    if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash3)) {
                        C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                    }
                    L.d_2.O(setModifier, composer, materialized3);
                    String name = supplier.name;
                    O0_2 themeLocal = n0_2.a;
                    F0.I_2 textStyle = ((m0_2) composer.k(themeLocal)).g;
                    l0_2.b(name, null, theme.AppColors.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 384, 3120, 55290);
                    String city = supplier.city;
                    // City is dropped when it is null or when O2.j_2.l0 returns true for it. In
                    // that case nothing is drawn, and no empty line is left behind.
                    if (city == null || O2.j_2.l0(city)) {
                        city = null;
                    }
                    // The composer.Q / composer.p(false) pair runs whether or not city is present.
                    // Only the text inside it is conditional. Moving the if outside the pair
                    // changes the call sequence between present and absent cities. The other
                    // constant keys in this class follow the same pattern.
                    composer.Q(958307693);
                    if (city != null) {
                        F0.I_2 textStyle2 = ((m0_2) composer.k(themeLocal)).l;
                        l0_2.b(city, null, theme.AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 384, 0, 65530);
                    }
                    composer.p(false);
                    // Each composer.p(true) pairs with the most recent composer.U() that is still
                    // open. This call closes the node holding the name and city. The spacer and
                    // payment-terms chip that follow therefore sit beside the logo, not under the
                    // name. The call after the chip closes the node holding the logo. The
                    // description and details then go into the outermost node, which the last
                    // composer.p(true) closes. Adding or removing a p(true) shifts every later
                    // child into a different parent.
                    composer.p(true);
                    float spacing = theme.Spacing.medium;
                    X.o_2 modifier4 = androidx.compose.foundation.layout.a_2.t(modifier, spacing);
                    t.b_2.b(composer, modifier4);
                    chips.Chips.chip(widgets.Widgets.paymentTermsText(supplier.paymentTerms), null, theme.AppColors.accent, theme.AppColors.accentBackground, composer, 3456, 2);
                    composer.p(true);
                    String description = supplier.description;
                    // Description follows the same rule as city. When it is dropped, its leading
                    // spacer is skipped too, so no gap is left.
                    if (description == null || O2.j_2.l0(description)) {
                        description = null;
                    }
                    composer.Q(896735634);
                    if (description != null) {
                        X.o_2 modifier5 = androidx.compose.foundation.layout.a_2.f(modifier, spacing);
                        t.b_2.b(composer, modifier5);
                        F0.I_2 textStyle3 = ((m0_2) composer.k(themeLocal)).k;
                        l0_2.b(description, null, theme.AppColors.textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer, 384, 0, 65530);
                    }
                    composer.p(false);
                    // Details are added in a fixed order: minimum order, free delivery threshold,
                    // then delivery schedule. The joined text keeps that order.
                    u2.b_2 details = c3.h_2.k();
                    Number minOrderAmount = supplier.minOrderAmount;
                    // Amounts are read through longValue(), so any fractional part is dropped
                    // before the sign check. For example, a Double 99.9 shows as money(99), and
                    // 0.5 becomes 0 and hides the line, the same as zero, a negative value or
                    // null.
                    if (minOrderAmount != null) {
                        if (minOrderAmount.longValue() <= 0L) {
                            minOrderAmount = null;
                        }
                        if (minOrderAmount != null) {
                            details.add("Мин. заказ " + formatting.Formats.money(minOrderAmount.longValue()));
                        }
                    }
                    Number freeDeliveryFrom = supplier.freeDeliveryFrom;
                    if (freeDeliveryFrom != null) {
                        // A free-delivery threshold that is zero or negative after truncation is
                        // treated as absent, so no "Бесплатно от" entry is added.
                        if (freeDeliveryFrom.longValue() <= 0L) {
                            freeDeliveryFrom = null;
                        }
                        if (freeDeliveryFrom != null) {
                            details.add("Бесплатно от " + formatting.Formats.money(freeDeliveryFrom.longValue()));
                        }
                    }
                    String deliverySchedule = supplier.deliverySchedule;
                    if (deliverySchedule != null) {
                        // A schedule for which O2.j_2.l0 returns true is dropped, so "Доставка: "
                        // is never shown with nothing after it.
                        if (O2.j_2.l0(deliverySchedule)) {
                            deliverySchedule = null;
                        }
                        if (deliverySchedule != null) {
                            details.add("Доставка: ".concat(deliverySchedule));
                        }
                    }
                    u2.b_2 builtDetails = c3.h_2.d(details);
                    composer.Q(896753234);
                    // When no detail survives the filters, neither the spacer nor the text is
                    // emitted, so the card ends right after the description.
                    if (!builtDetails.isEmpty()) {
                        X.o_2 modifier6 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.small);
                        t.b_2.b(composer, modifier6);
                        // The entries are joined with two spaces on each side of the dot. For
                        // example, ["Мин. заказ X", "Доставка: Y"] becomes "Мин. заказ X  ·
                        // Доставка: Y". A single entry is shown without any separator.
                        String joined = t2.n_2.O(builtDetails, "  ·  ", null, null, null, 62);
                        F0.I_2 textStyle4 = ((m0_2) composer.k(themeLocal)).l;
                        l0_2.b(joined, null, theme.AppColors.textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer, 384, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return s2.z_2.a;
            }
    
            case 3: {
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                X.f vertical2 = X.b_2.n;
                PurchaseOrderDto order = (PurchaseOrderDto) target;
                t.P_2 horizontal = t.i_2.a;
                e0_2 rowMeasurePolicy3 = d0_2.b(horizontal, vertical2, composer, 48);
                int compositeKeyHash = composer.P;
                L.l0_2 localMap = composer.m();
                X.o_2 materialized = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy3);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                X.o_2 modifier7 = androidx.compose.foundation.layout.a_2.p(modifier, 40);
                // The (int) cast drops any fractional part of cornerRadius before it is passed on.
                widgets.Widgets.logoImage(order.supplier.logoUrl, shapes.LogoShapes.rounded(), modifier7, (int) theme.AppShapes.cornerRadius, composer, 384, 0);
                X.o_2 modifier8 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                t.b_2.b(composer, modifier8);
                X.o_2 fillMaxWidth2 = f0_2.a(1.0F);
                t.c_2 arrangement2 = t.i_2.c;
                t.w_2 measurePolicy3 = t.u_2.a(arrangement2, X.b_2.p, composer, 0);
                int compositeKeyHash2 = composer.P;
                L.l0_2 localMap2 = composer.m();
                X.o_2 materialized2 = X.a_2.c(composer, fillMaxWidth2);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy3);
                L.d_2.O(setLocalMap, composer, localMap2);
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash2)) {
                    C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized2);
                // order.supplier is dereferenced here and for the logo without a null check. A
                // null supplier throws NullPointerException.
                String name2 = order.supplier.name;
                O0_2 themeLocal2 = n0_2.a;
                F0.I_2 textStyle5 = ((m0_2) composer.k(themeLocal2)).i;
                l0_2.b(name2, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle5, composer, 0, 3120, 55294);
                // The count is the size of order.items, so a null items list throws here. For
                // example, 3 items gives "3 поз. · " followed by the formatted date.
                int size = order.items.size();
                Instant createdAt = order.createdAt;
                DateTimeFormatter dateFormatter = dates.DateFormats.date;
                G2.l_2.e(createdAt, "instant");
                // The formatter must carry a zone for an Instant with date fields. Otherwise
                // java.time throws.
                String formatted = dates.DateFormats.date.format(createdAt);
                G2.l_2.d(formatted, "format(...)");
                String string = size + " поз. · " + formatted;
                F0.I_2 textStyle6 = ((m0_2) composer.k(themeLocal2)).n;
                l0_2.b(string, null, theme.AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle6, composer, 384, 0, 65530);
                // This closes the node holding the name and count/date lines. The spacer and the
                // total/status node after it are placed beside that text, not under it. The last
                // two composer.p(true) calls close the total/status node and then the outer node.
                composer.p(true);
                float f2 = theme.Spacing.medium;
                X.o_2 modifier9 = androidx.compose.foundation.layout.a_2.t(modifier, f2);
                t.b_2.b(composer, modifier9);
                X.e_2 alignment2 = X.b_2.r;
                t.w_2 measurePolicy4 = t.u_2.a(arrangement2, alignment2, composer, 48);
                int compositeKeyHash3 = composer.P;
                L.l0_2 localMap3 = composer.m();
                X.o_2 materialized3 = X.a_2.c(composer, modifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy4);
                L.d_2.O(setLocalMap, composer, localMap3);
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash3)) {
                    C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized3);
                String totalText = formatting.Formats.money(order.totalCost);
                F0.I_2 textStyle7 = ((m0_2) composer.k(themeLocal2)).i;
                l0_2.b(totalText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle7, composer, 0, 0, 65534);
                X.o_2 modifier10 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.extraSmall);
                t.b_2.b(composer, modifier10);
                widgets.Widgets.statusBadge(order.status, null, composer, 0);
                composer.p(true);
                composer.p(true);
            }
            return s2.z_2.a;
        }
    
            case 4: {
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                X.f vertical3 = X.b_2.n;
                StoreSupplierDto supplier = (StoreSupplierDto) target;
                t.P_2 horizontal3 = t.i_2.a;
                e0_2 rowMeasurePolicy5 = d0_2.b(horizontal3, vertical3, composer, 48);
                int compositeKeyHash = composer.P;
                L.l0_2 localMap = composer.m();
                X.o_2 materialized = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy5);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                X.o_2 modifier11 = androidx.compose.foundation.layout.a_2.p(modifier, 52);
                String str = supplier.logoUrl;
                widgets.Widgets.logoImage(str, shapes.LogoShapes.rounded(), modifier11, 0, composer, 384, 8);
                X.o_2 modifier12 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                t.b_2.b(composer, modifier12);
                X.o_2 fillMaxWidth3 = f0_2.a(1.0F);
                t.c_2 arrangement2 = t.i_2.c;
                X.e_2 alignment3 = X.b_2.p;
                t.w_2 measurePolicy5 = t.u_2.a(arrangement2, alignment3, composer, 0);
                int compositeKeyHash2 = composer.P;
                L.l0_2 localMap2 = composer.m();
                X.o_2 materialized2 = X.a_2.c(composer, fillMaxWidth3);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy5);
                L.d_2.O(setLocalMap, composer, localMap2);
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash2)) {
                    C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized2);
                String name3 = supplier.name;
                O0_2 themeLocal3 = n0_2.a;
                F0.I_2 textStyle8 = ((m0_2) composer.k(themeLocal3)).i;
                l0_2.b(name3, null, theme.AppColors.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle8, composer, 384, 3120, 55290);
                e0_2 innerRowMeasurePolicy = d0_2.b(horizontal3, vertical3, composer, 48);
                int compositeKeyHash3 = composer.P;
                L.l0_2 localMap3 = composer.m();
                X.o_2 materialized3 = X.a_2.c(composer, modifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, innerRowMeasurePolicy);
                L.d_2.O(setLocalMap, composer, localMap3);
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash3)) {
                    C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized3);
                String city2 = supplier.city;
                if (city2 == null || O2.j_2.l0(city2)) {
                    city2 = null;
                }
                composer.Q(1219116901);
                // The location icon, its spacers and the city text are all emitted only when a
                // city remains, so a supplier without one has no leading gap before the products
                // count.
                if (city2 != null) {
                    // Location icon, built once and cached
                    k0.f location = U1.f.h;
                    if (location == null) {
                        k0.e_2 builder = new k0.e_2("Outlined.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i = k0.G_2.a;
                        long fillColor = e0.u_2.b;
                        e0.O_2 fill = new e0.O_2(fillColor);
                        L.m0_2 pathBuilder = new L.m0_2(3);
                        pathBuilder.i(12.0F, 2.0F);
                        pathBuilder.c(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                        pathBuilder.d(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                        pathBuilder.k(7.0F, -7.75F, 7.0F, -13.0F);
                        pathBuilder.d(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        pathBuilder.b();
                        pathBuilder.i(7.0F, 9.0F);
                        pathBuilder.d(0.0F, -2.76F, 2.24F, -5.0F, 5.0F, -5.0F);
                        pathBuilder.k(5.0F, 2.24F, 5.0F, 5.0F);
                        pathBuilder.d(0.0F, 2.88F, -2.88F, 7.19F, -5.0F, 9.88F);
                        pathBuilder.c(9.92F, 16.21F, 7.0F, 11.85F, 7.0F, 9.0F);
                        pathBuilder.b();
                        k0.e_2.a(builder, pathBuilder.d, fill);
                        e0.O_2 fill2 = new e0.O_2(fillColor);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new k0.n_2(12.0F, 9.0F));
                        nodes.add(new k0.v_2(-2.5F, 0.0F));
                        nodes.add(new k0.r(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                        nodes.add(new k0.r(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                        k0.e_2.a(builder, nodes, fill2);
                        // The built icon is stored in U1.f.h, so later cards reuse it instead of
                        // running the path builder again.
                        location = builder.b();
                        U1.f.h = location;
                    }
                    long color7 = theme.AppColors.textSecondary;
                    X.o_2 modifier13 = androidx.compose.foundation.layout.a_2.p(modifier, theme.IconSizes.small);
                    H.I_2.b(location, null, modifier13, color7, composer, 3504);
                    X.o_2 modifier14 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.extraSmall);
                    t.b_2.b(composer, modifier14);
                    F0.I_2 textStyle9 = ((m0_2) composer.k(themeLocal3)).l;
                    l0_2.b(city2, null, color7, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle9, composer, 384, 3120, 55290);
                    X.o_2 modifier15 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.medium);
                    t.b_2.b(composer, modifier15);
                }
                // This closes the conditional city block. The products count below is always
                // drawn, so a supplier without a city shows only "N тов.". For example,
                // productsCount 12 gives "12 тов.".
                composer.p(false);
                String productsText = supplier.productsCount + " тов.";
                F0.I_2 textStyle10 = ((m0_2) composer.k(themeLocal3)).l;
                l0_2.b(productsText, null, theme.AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle10, composer, 384, 3072, 57338);
                // This closes the node holding the city and products count. The minimum-order chip
                // after it is stacked under that line, next to the name. The two calls that follow
                // the chip close the name node and then the outer node holding the logo.
                composer.p(true);
                Number minOrderAmount = supplier.minOrderAmount;
                // Null, zero and negative minimum amounts all hide the chip and its spacer. The
                // amount is truncated through longValue() first, so 0.9 is hidden as well.
                if (minOrderAmount == null || minOrderAmount.longValue() <= 0L) {
                    minOrderAmount = null;
                }
                composer.Q(-995781792);
                if (minOrderAmount != null) {
                    long minOrder = minOrderAmount.longValue();
                    X.o_2 modifier16 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.small);
                    t.b_2.b(composer, modifier16);
                    String minOrderText = C.e_2.l("Мин. ", formatting.Formats.money(minOrder));
                    chips.Chips.chip(minOrderText, null, theme.AppColors.accent, theme.AppColors.accentBackground, composer, 3456, 2);
                }
                composer.p(false);
                composer.p(true);
                composer.p(true);
            }
            return s2.z_2.a;
        }
    
            default: {
            if ((changed & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                X.o_2 fillMaxWidth4 = androidx.compose.foundation.layout.a_2.e(modifier, 1.0F);
                X.f vertical5 = X.b_2.n;
                SupplyDto supply = (SupplyDto) target;
                t.P_2 horizontal2 = t.i_2.a;
                e0_2 rowMeasurePolicy6 = d0_2.b(horizontal2, vertical5, composer, 48);
                int compositeKeyHash = composer.P;
                L.l0_2 localMap = composer.m();
                X.o_2 materialized = X.a_2.c(composer, fillMaxWidth4);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy6);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                X.o_2 fillMaxWidth5 = f0_2.a(1.0F);
                t.c_2 arrangement3 = t.i_2.c;
                X.e_2 alignment4 = X.b_2.p;
                t.w_2 measurePolicy6 = t.u_2.a(arrangement3, alignment4, composer, 0);
                int compositeKeyHash2 = composer.P;
                L.l0_2 localMap2 = composer.m();
                X.o_2 materialized2 = X.a_2.c(composer, fillMaxWidth5);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy6);
                L.d_2.O(setLocalMap, composer, localMap2);
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash2)) {
                    C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized2);
                String supplierName = supply.supplierName;
                // A null supplier name and one for which O2.j_2.l0 returns true both fall back to
                // the same "Без поставщика" label, so the title line is never missing.
                if (supplierName != null) {
                    if (O2.j_2.l0(supplierName)) {
                        supplierName = null;
                    }
                    if (supplierName == null) {
                        supplierName = "Без поставщика";
                    }
                } else {
                    supplierName = "Без поставщика";
                }
                O0_2 themeLocal4 = n0_2.a;
                F0.I_2 textStyle11 = ((m0_2) composer.k(themeLocal4)).h;
                long primaryColor = theme.AppColors.textPrimary;
                l0_2.b(supplierName, null, primaryColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle11, composer, 384, 3120, 55290);
                int itemsCount = supply.itemsCount;
                Instant timestamp = supply.createdAt;
                DateTimeFormatter supplyDateTimeFormatter = formatting.Formats.dateTime;
                // Formatting an Instant with date or time fields only works when the formatter
                // carries a zone. Otherwise java.time throws. A null createdAt also throws here.
                String df = supplyDateTimeFormatter.format(timestamp);
                G2.l_2.d(df, "format(...)");
                // The item count comes from supply.itemsCount, not from a list. For example, 5
                // items gives "5 поз. · " followed by the formatted date and time.
                String string2 = itemsCount + " поз. · " + df;
                F0.I_2 textStyle12 = ((m0_2) composer.k(themeLocal4)).l;
                long secondaryColor = theme.AppColors.textSecondary;
                l0_2.b(string2, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle12, composer, 384, 0, 65530);
                String comment2 = supply.comment;
                // A comment that is null, or for which O2.j_2.l0 returns true, is not drawn. The
                // card then has only two text lines on the left.
                if (comment2 == null || O2.j_2.l0(comment2)) {
                    comment2 = null;
                }
                composer.Q(1905993000);
                if (comment2 != null) {
                    F0.I_2 textStyle13 = ((m0_2) composer.k(themeLocal4)).l;
                    l0_2.b(comment2, null, theme.AppColors.textTertiary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle13, composer, 384, 3120, 55290);
                }
                composer.p(false);
                // This closes the node holding the name, count and comment. The spacer and the
                // total/payment node that follow sit beside it. The final composer.p(true) closes
                // the outer node.
                composer.p(true);
                X.o_2 modifier17 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                t.b_2.b(composer, modifier17);
                X.e_2 alignment5 = X.b_2.r;
                t.w_2 measurePolicy7 = t.u_2.a(arrangement3, alignment5, composer, 48);
                int compositeKeyHash3 = composer.P;
                L.l0_2 localMap3 = composer.m();
                X.o_2 materialized3 = X.a_2.c(composer, modifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy7);
                L.d_2.O(setLocalMap, composer, localMap3);
                if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash3)) {
                    C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized3);
                // supply.total is passed to money as is. Unlike the supplier minimums, zero or
                // negative totals are still shown.
                String totalText = formatting.Formats.money(supply.total);
                F0.I_2 textStyle14 = ((m0_2) composer.k(themeLocal4)).h;
                l0_2.b(totalText, null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle14, composer, 384, 0, 65530);
                X.o_2 modifier18 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.extraSmall);
                t.b_2.b(composer, modifier18);
                // A null paymentType throws NullPointerException on the next line. Only the exact
                // upper-cased values "KASSA_CASH" and "EXTERNAL" get their own label and colors.
                // Any other value, including an empty string, falls through to "Без оплаты" with
                // the secondary text color on the neutral background.
                String paymentType = supply.paymentType;
                // Locale.ROOT keeps the upper-casing independent of the device locale, so the
                // comparisons below behave the same everywhere. For example, "external" becomes
                // "EXTERNAL" and selects "Внешняя оплата" with the highlight colors.
                String upperCase = paymentType.toUpperCase(Locale.ROOT);
                G2.l_2.d(upperCase, "toUpperCase(...)");
                // Label text, text color and background color for the payment type
                s2.p_2 entries = upperCase.equals("KASSA_CASH") ? new s2.p_2("Из кассы", new e0.u_2(theme.AppColors.accent), new e0.u_2(theme.AppColors.accentBackground)) : upperCase.equals("EXTERNAL") ? new s2.p_2("Внешняя оплата", new e0.u_2(theme.AppColors.highlight), new e0.u_2(theme.AppColors.highlightBackground)) : new s2.p_2("Без оплаты", new e0.u_2(secondaryColor), new e0.u_2(theme.AppColors.neutralBackground));
                String str2 = (String) entries.d;
                long textColor = ((e0.u_2) entries.e).a;
                long backgroundColor = ((e0.u_2) entries.f).a;
                chips.Chips.chip(str2, null, textColor, backgroundColor, composer, 0, 2);
                composer.p(true);
                composer.p(true);
            }
            return s2.z_2.a;
        }
    
        }
    }
}
