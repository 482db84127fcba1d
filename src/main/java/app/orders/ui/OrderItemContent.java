/*
 * Draws one of five kinds of list row into a Compose composer: an order card, an amount row, a
 * payment-method tile, a printer row and a shift summary. Which row is drawn depends on the kind
 * field. The constructors set three final fields once. Method c then casts item to the type its
 * branch expects and reads expanded as that branch's flag, and kind 2 hands off to
 * renderPaymentIcon. Each branch opens nested layout nodes with composer.U() and closes them with
 * composer.p(true) in reverse order, and it wraps optional parts in composer.Q(key) …
 * composer.p(false). Icons come from static fields that are filled from path commands the first
 * time they are null and reused afterwards, so every instance shares that cache.
 */
package app.orders.ui;

import H.I_2;
import H.U_2;
import H.j0_2;
import H.n0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import L.m0_2;

import app.cashier.ui.IconLambda;
import app.payment.PaymentMethod;
import app.fiscal.shift.DiscoveredPrinter;

import e0.O_2;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;

import k0.G_2;

import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.ShiftDto;

import s2.z_2;

import shift.ShiftScreenKt;

import t.d0_2;
import t.f0_2;

import theme.Colors;
import theme.Corners;
import theme.Dimens;
import theme.Sizes;

/**
 * One instance describes a single row and keeps no other state. Each call to c recomputes
 * everything from kind, item and expanded, so the same instance can be drawn any number of times
 * with the same result.
 */
public final class OrderItemContent implements F2.e_2 {
    /**
     * Picks the branch in c: 0 is an order, 1 an amount, 2 a payment method and 3 a printer. Any
     * other value, negative numbers included, falls through to the shift branch.
     */
    public final int kind;
    /**
     * The meaning depends on kind. It reveals order details (0), labels the amount as change
     * rather than a shortfall (1), marks the payment method as selected (2) and switches the
     * printer line to the Bluetooth form (3). In the shift branch, true hides the totals.
     */
    public final boolean expanded;
    /**
     * Untyped payload that c casts to OrderDto, BigDecimal, PaymentMethod, DiscoveredPrinter or
     * ShiftDto according to kind. A wrong pairing throws ClassCastException only when c takes its
     * drawing path, not at construction. A null item fails at its first field or method access.
     */
    public final Object item;

    /**
     * General constructor. Nothing checks that kind matches the runtime type of item, so callers
     * must pair them as c expects. The parameter order (kind, item, expanded) differs from the
     * field order, so take care when passing the two trailing arguments.
     */
    public OrderItemContent(int kind, Object item, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
        this.item = item;
    }

    /**
     * Used for kind 2. It draws a column with the payment-method icon, a spacer built from
     * Dimens.spaceSm and the method's label, with both colors chosen by expanded. p0 is wrapped by
     * L.p_2.of, and p1 is read as a Number and only its low two bits are tested.
     */
    private final Object renderPaymentIcon(Object p0, Object p1) {
        L.p_2 composer = L.p_2.of(p0);
        // When the low two bits of p1 are exactly 2 and composer.x() returns true, composer.L() is
        // the only call and nothing is drawn. For example, p1 = 6 gives 6 & 3 = 2. Values whose
        // low bits are 0, 1 or 3, such as 5 or 7, always take the drawing path.
        if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.c, Dimens.spaceMd);
            Alignment.Horizontal horizontalAlignment = X.b_2.q;
            Arrangement.Vertical verticalArrangement = t.i_2.d;
            // The cast sits inside the drawing path, so a skipped call never checks the type of
            // item.
            PaymentMethod paymentMethod = (PaymentMethod) this.item;
            MeasurePolicy columnMeasure = t.u_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            // These three values are read before composer.U() opens the node, following the same
            // order as every other node in this class. L.d_2.O and C.e_2.v then write them into
            // the node.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = X.a_2.c(composer, modifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.U();
            // getInserting() chooses between passing nodeFactory to composer.l and calling
            // composer.d0(). Every nested node below repeats this same choice.
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            // Writes follow a fixed order: measure policy, local map, key hash (conditionally),
            // then the materialized modifier. Each later node in this class copies this order.
            L.d_2.O(w0.j_2.f, composer, columnMeasure);
            L.d_2.O(w0.j_2.e, composer, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            // C.e_2.v runs only when the composer is inserting or when G2.l_2.a(composer.G(),
            // keyHash) returns false. On a pass where neither holds, the key-hash write is
            // skipped.
            if (composer.getInserting() || !G2.l_2.a(composer.G(), keyHash)) {
                C.e_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.O(w0.j_2.d, composer, materialized);
            ImageVector icon;
            // The switch maps PaymentMethod ordinals 0 to 4 to icons, so the mapping follows the
            // enum's declaration order. Reordering or inserting constants in PaymentMethod changes
            // which icon each method gets, and any ordinal of 5 or more throws B0.e_2.
            switch (paymentMethod.ordinal()) {
                case 0:
                    // Each case reads a static field first and builds the vector only while that
                    // field is null, then stores the result back. Later renders and other
                    // instances reuse the stored icon. The field is static state shared with any
                    // other code that reads or writes it, not per-instance state.
                    icon = o0.c_2.e;
                    if (icon == null) {
                        // The builder receives the name string and the 24-unit sizes first. The
                        // path commands are collected into path.d and handed over with a solid
                        // brush wrapping e0.u_2.b.
                        k0.e_2 builder = new k0.e_2("Outlined.Payments", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = G_2.a;
                        O_2 brushSolid = new O_2(e0.u_2.b);
                        m0_2 path = new m0_2(3);
                        path.i(19.0f, 14.0f);
                        path.m(6.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.e(3.0f);
                        path.c(1.9f, 4.0f, 1.0f, 4.9f, 1.0f, 6.0f);
                        path.n(8.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(14.0f);
                        path.c(18.1f, 16.0f, 19.0f, 15.1f, 19.0f, 14.0f);
                        path.b();
                        path.i(17.0f, 14.0f);
                        path.e(3.0f);
                        path.m(6.0f);
                        path.f(14.0f);
                        path.m(14.0f);
                        path.b();
                        path.i(10.0f, 7.0f);
                        path.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.k(1.34f, 3.0f, 3.0f, 3.0f);
                        path.k(3.0f, -1.34f, 3.0f, -3.0f);
                        path.j(11.66f, 7.0f, 10.0f, 7.0f);
                        path.b();
                        path.i(23.0f, 7.0f);
                        path.n(11.0f);
                        path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        path.e(4.0f);
                        path.d(0.0f, -1.0f, 0.0f, -0.9f, 0.0f, -2.0f);
                        path.f(17.0f);
                        path.m(7.0f);
                        path.c(22.1f, 7.0f, 22.0f, 7.0f, 23.0f, 7.0f);
                        path.b();
                        // k0.e_2.a receives the whole command list path.d in one call, so every
                        // path command must be added before this line. Commands added afterwards
                        // would not reach the built icon.
                        k0.e_2.a(builder, path.d, brushSolid);
                        icon = builder.b();
                        o0.c_2.e = icon;
                    }
                    break;
                case 1:
                    // Same lazy static caching as case 0, stored in I2.a_2.b.
                    icon = I2.a_2.b;
                    if (icon == null) {
                        k0.e_2 builder = new k0.e_2("Outlined.CreditCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = G_2.a;
                        O_2 brushSolid = new O_2(e0.u_2.b);
                        m0_2 path = new m0_2(3);
                        path.i(20.0f, 4.0f);
                        path.g(4.0f, 4.0f);
                        path.d(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        path.g(2.0f, 18.0f);
                        path.d(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.f(16.0f);
                        path.d(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        path.g(22.0f, 6.0f);
                        path.d(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        path.b();
                        path.i(20.0f, 18.0f);
                        path.g(4.0f, 18.0f);
                        path.n(-6.0f);
                        path.f(16.0f);
                        path.n(6.0f);
                        path.b();
                        path.i(20.0f, 8.0f);
                        path.g(4.0f, 8.0f);
                        path.g(4.0f, 6.0f);
                        path.f(16.0f);
                        path.n(2.0f);
                        path.b();
                        k0.e_2.a(builder, path.d, brushSolid);
                        icon = builder.b();
                        I2.a_2.b = icon;
                    }
                    break;
                case 2:
                    // Same lazy caching, stored in M1.v_2.e.
                    icon = M1.v_2.e;
                    if (icon == null) {
                        k0.e_2 builder = new k0.e_2("Outlined.AccountBalance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = G_2.a;
                        O_2 brushSolid = new O_2(e0.u_2.b);
                        m0_2 path = new m0_2(3);
                        path.i(6.5f, 10.0f);
                        path.f(-2.0f);
                        path.n(7.0f);
                        path.f(2.0f);
                        path.n(-7.0f);
                        path.b();
                        path.i(12.5f, 10.0f);
                        path.f(-2.0f);
                        path.n(7.0f);
                        path.f(2.0f);
                        path.n(-7.0f);
                        path.b();
                        path.i(21.0f, 19.0f);
                        path.g(2.0f, 19.0f);
                        path.n(2.0f);
                        path.f(19.0f);
                        path.n(-2.0f);
                        path.b();
                        path.i(18.5f, 10.0f);
                        path.f(-2.0f);
                        path.n(7.0f);
                        path.f(2.0f);
                        path.n(-7.0f);
                        path.b();
                        path.i(11.5f, 3.26f);
                        path.g(16.71f, 6.0f);
                        path.g(6.29f, 6.0f);
                        path.h(5.21f, -2.74f);
                        // Here a k0.v_2 node is appended straight to path.d between calls on path,
                        // so its position in the command list is fixed by where these lines sit.
                        // The same list object, nodes, is later passed to k0.e_2.a.
                        k0.v_2 node = new k0.v_2(0.0f, -2.26f);
                        java.util.List nodes = path.d;
                        nodes.add(node);
                        path.g(2.0f, 6.0f);
                        path.n(2.0f);
                        path.f(19.0f);
                        path.g(21.0f, 6.0f);
                        path.h(-9.5f, -5.0f);
                        path.b();
                        k0.e_2.a(builder, nodes, brushSolid);
                        icon = builder.b();
                        M1.v_2.e = icon;
                    }
                    break;
                case 3:
                    // Same lazy caching, stored in U1.f.i.
                    icon = U1.f.i;
                    if (icon == null) {
                        k0.e_2 builder = new k0.e_2("Outlined.QrCode2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = G_2.a;
                        O_2 brushSolid = new O_2(e0.u_2.b);
                        m0_2 path = new m0_2(3);
                        path.i(15.0f, 21.0f);
                        path.f(-2.0f);
                        path.n(-2.0f);
                        path.f(2.0f);
                        path.m(21.0f);
                        path.b();
                        path.i(13.0f, 14.0f);
                        path.f(-2.0f);
                        path.n(5.0f);
                        path.f(2.0f);
                        path.m(14.0f);
                        path.b();
                        path.i(21.0f, 12.0f);
                        path.f(-2.0f);
                        path.n(4.0f);
                        path.f(2.0f);
                        path.m(12.0f);
                        path.b();
                        path.i(19.0f, 10.0f);
                        path.f(-2.0f);
                        path.n(2.0f);
                        path.f(2.0f);
                        path.m(10.0f);
                        path.b();
                        path.i(7.0f, 12.0f);
                        path.e(5.0f);
                        path.n(2.0f);
                        path.f(2.0f);
                        path.m(12.0f);
                        path.b();
                        path.i(5.0f, 10.0f);
                        path.e(3.0f);
                        path.n(2.0f);
                        path.f(2.0f);
                        path.m(10.0f);
                        path.b();
                        path.i(12.0f, 5.0f);
                        path.f(2.0f);
                        path.m(3.0f);
                        path.f(-2.0f);
                        path.m(5.0f);
                        path.b();
                        path.i(4.5f, 4.5f);
                        path.n(3.0f);
                        path.f(3.0f);
                        path.n(-3.0f);
                        path.e(4.5f);
                        path.b();
                        path.i(9.0f, 9.0f);
                        path.e(3.0f);
                        path.m(3.0f);
                        path.f(6.0f);
                        path.m(9.0f);
                        path.b();
                        path.i(4.5f, 16.5f);
                        path.n(3.0f);
                        path.f(3.0f);
                        path.n(-3.0f);
                        path.e(4.5f);
                        path.b();
                        path.i(9.0f, 21.0f);
                        path.e(3.0f);
                        path.n(-6.0f);
                        path.f(6.0f);
                        path.m(21.0f);
                        path.b();
                        path.i(16.5f, 4.5f);
                        path.n(3.0f);
                        path.f(3.0f);
                        path.n(-3.0f);
                        path.e(16.5f);
                        path.b();
                        path.i(21.0f, 9.0f);
                        path.f(-6.0f);
                        path.m(3.0f);
                        path.f(6.0f);
                        path.m(9.0f);
                        path.b();
                        path.i(19.0f, 19.0f);
                        path.n(-3.0f);
                        path.h(-4.0f, 0.0f);
                        path.n(2.0f);
                        path.f(2.0f);
                        path.n(3.0f);
                        path.f(4.0f);
                        path.n(-2.0f);
                        path.e(19.0f);
                        path.b();
                        path.i(17.0f, 12.0f);
                        path.h(-4.0f, 0.0f);
                        path.n(2.0f);
                        path.f(4.0f);
                        path.m(12.0f);
                        path.b();
                        path.i(13.0f, 10.0f);
                        path.e(7.0f);
                        path.n(2.0f);
                        path.f(2.0f);
                        path.n(2.0f);
                        path.f(2.0f);
                        path.n(-2.0f);
                        path.f(2.0f);
                        path.m(10.0f);
                        path.b();
                        path.i(14.0f, 9.0f);
                        path.m(7.0f);
                        path.f(-2.0f);
                        path.m(5.0f);
                        path.f(-2.0f);
                        path.n(4.0f);
                        path.g(14.0f, 9.0f);
                        path.b();
                        path.i(6.75f, 5.25f);
                        path.f(-1.5f);
                        path.n(1.5f);
                        path.f(1.5f);
                        path.m(5.25f);
                        path.b();
                        path.i(6.75f, 17.25f);
                        path.f(-1.5f);
                        path.n(1.5f);
                        path.f(1.5f);
                        path.m(17.25f);
                        path.b();
                        path.i(18.75f, 5.25f);
                        path.f(-1.5f);
                        path.n(1.5f);
                        path.f(1.5f);
                        path.m(5.25f);
                        path.b();
                        k0.e_2.a(builder, path.d, brushSolid);
                        icon = builder.b();
                        U1.f.i = icon;
                    }
                    break;
                case 4:
                    // Stored in I2.a_2.a_3, a different field of I2.a_2 from the one case 1 uses,
                    // so the two cached icons do not overwrite each other.
                    icon = I2.a_2.a_3;
                    if (icon == null) {
                        k0.e_2 builder = new k0.e_2("Outlined.CallSplit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = G_2.a;
                        O_2 brushSolid = new O_2(e0.u_2.b);
                        m0_2 path = new m0_2(3);
                        path.i(14.0f, 4.0f);
                        path.h(2.29f, 2.29f);
                        path.h(-2.88f, 2.88f);
                        path.h(1.42f, 1.42f);
                        path.h(2.88f, -2.88f);
                        path.g(20.0f, 10.0f);
                        path.g(20.0f, 4.0f);
                        path.f(-6.0f);
                        path.b();
                        path.i(10.0f, 4.0f);
                        path.g(4.0f, 4.0f);
                        path.n(6.0f);
                        path.h(2.29f, -2.29f);
                        path.h(4.71f, 4.7f);
                        path.g(11.0f, 20.0f);
                        path.f(2.0f);
                        path.n(-8.41f);
                        path.h(-5.29f, -5.3f);
                        path.g(10.0f, 4.0f);
                        path.b();
                        k0.e_2.a(builder, path.d, brushSolid);
                        icon = builder.b();
                        I2.a_2.a_3 = icon;
                    }
                    break;
                default:
                    throw new B0.e_2();
            }
            // Here expanded acts as the selection flag. The icon is tinted Colors.primary when it
            // is true and Colors.textSecondary otherwise, and the label switches between
            // Colors.primaryDark and Colors.textSecondary on the same flag.
            boolean isSelected = this.expanded;
            long tint = isSelected ? Colors.primary : Colors.textSecondary;
            Modifier.Companion emptyModifier = X.l_2.a;
            // The icon gets null as its description argument and a modifier built from Sizes.icon.
            // The tint is the value computed just above.
            I_2.b(icon, null, androidx.compose.foundation.layout.a_2.p(emptyModifier, Sizes.icon), tint, composer, 432);
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(emptyModifier, Dimens.spaceSm));
            // The text comes from PaymentMethod.label. Its style is the labelMedium of the
            // Typography read through composer.k(n0_2.a), and a Q0.g_2(3) value is passed in the
            // TextAlign position.
            String str = paymentMethod.label;
            TextStyle subheadBold = ((Typography) composer.k(n0_2.a)).getLabelMedium();
            H.l0_2.b(str, null, isSelected ? Colors.primaryDark : Colors.textSecondary, 0L, null, 0L, null, (androidx.compose.ui.text.style.TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 1, 0, subheadBold, composer, 0, 3072, 56826);
            // Closes the column opened by composer.U() above. It is the only close in this method,
            // matching its single open.
            composer.p(true);
        }
        // Returns z_2.a whether the call drew the tile or was skipped.
        return z_2.a;
    }

    /**
     * Shortcut for a payment-method tile. It fixes kind to 2 so that c forwards to
     * renderPaymentIcon, and stores selected in expanded.
     */
    public OrderItemContent(PaymentMethod paymentMethod, boolean selected) {
        this.kind = 2;
        this.item = paymentMethod;
        this.expanded = selected;
    }

    /**
     * Dispatches on kind and draws that row through the composer built from p0, returning z_2.a.
     * Kind 2 returns renderPaymentIcon's result instead, which is also z_2.a. The fields are
     * copied into locals first, and each drawing branch starts with the same low-bit test on p1 as
     * renderPaymentIcon.
     */
    @Override
    public final Object c(Object p0, Object p1) {
        int currentKind = this.kind;
        Object unit = z_2.a;
        Modifier.Companion emptyModifier = X.l_2.a;
        Object item = this.item;
        boolean isExpanded = this.expanded;
        switch (currentKind) {
            // Order row. An outer column holds a full-width row containing an inner column, the
            // date, a status chip, the total and an expand icon. When expanded is true, a divider
            // and OrderScreens.orderDetails follow the row.
            case 0: {
                L.p_2 composer = L.p_2.of(p0);
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Like every cast in c, this one runs only on the drawing path. An item that
                    // is not an OrderDto throws ClassCastException here.
                    OrderDto order = (OrderDto) item;
                    Arrangement.Vertical columnArrangement = t.i_2.c;
                    Alignment.Horizontal startAlignment = X.b_2.p;
                    // Outer column. The nodeFactory and the setter locals read from w0.j_2 here
                    // are reused by the three nested nodes that follow.
                    MeasurePolicy columnMeasure = t.u_2.a(columnArrangement, startAlignment, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = X.a_2.c(composer, emptyModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.O(setMeasurePolicy, composer, columnMeasure);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.O(setLocalMap, composer, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), keyHash)) {
                        C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.O(setModifier, composer, materialized);
                    Modifier fullWidth = androidx.compose.foundation.layout.a_2.e(emptyModifier, 1.0f);
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, Dimens.spaceLg);
                    Alignment.Vertical centerVertically = X.b_2.n;
                    Arrangement.Horizontal rowArrangement = t.i_2.a;
                    // Full-width row, padded by Dimens.spaceLg. Its children are added in the
                    // left-to-right order in which they appear below.
                    MeasurePolicy rowMeasure = d0_2.b(rowArrangement, centerVertically, composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = X.a_2.c(composer, rowModifier);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, rowMeasure);
                    L.d_2.O(setLocalMap, composer, rowLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), rowHash)) {
                        C.e_2.v(rowHash, composer, rowHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, rowMaterialized);
                    // The inner column gets f0_2.a(1.0f) as its modifier, so it takes the space
                    // left beside the date, status, total and icon.
                    Modifier weightModifier = f0_2.a(1.0f);
                    MeasurePolicy innerColumnMeasure = t.u_2.a(columnArrangement, startAlignment, composer, 0);
                    int innerColumnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerColumnLocalMap = composer.m();
                    Modifier innerColumnMaterialized = X.a_2.c(composer, weightModifier);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, innerColumnMeasure);
                    L.d_2.O(setLocalMap, composer, innerColumnLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), innerColumnHash)) {
                        C.e_2.v(innerColumnHash, composer, innerColumnHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, innerColumnMaterialized);
                    // Header row spaced by Dimens.spaceMd. It holds the order number and, for
                    // app-paid orders only, a small icon.
                    t.f spacedArrangement = t.i_2.g(Dimens.spaceMd);
                    MeasurePolicy headerMeasure = d0_2.b(spacedArrangement, centerVertically, composer, 54);
                    int headerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocalMap = composer.m();
                    Modifier headerMaterialized = X.a_2.c(composer, emptyModifier);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, headerMeasure);
                    L.d_2.O(setLocalMap, composer, headerLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), headerHash)) {
                        C.e_2.v(headerHash, composer, headerHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, headerMaterialized);
                    // The number text is produced by C.e_2.j from order.number and the "№" mark,
                    // and is drawn in the titleMedium style with Colors.textPrimary.
                    String numberText = C.e_2.j(order.number, "№");
                    ProvidableCompositionLocal typographyKey = n0_2.a;
                    TextStyle bodyMedium = ((Typography) composer.k(typographyKey)).getTitleMedium();
                    H.l0_2.b(numberText, null, Colors.textPrimary, 0L, K0.r.c, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 384, 0, 65466);
                    // composer.Q(1521958050) is paired with the composer.p(false) after the if, so
                    // this bracket wraps the conditional icon whether or not it is drawn.
                    composer.Q(1521958050);
                    // Only orders with paidFromApp set get this icon. It is lazily cached in
                    // I2.a_2.d, carries the description "Оплачен из приложения" and uses
                    // Colors.success at Sizes.iconSmall.
                    if (order.paidFromApp) {
                        ImageVector cachedIcon = I2.a_2.d;
                        if (cachedIcon == null) {
                            k0.e_2 builder = new k0.e_2("Outlined.PhoneIphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i = G_2.a;
                            O_2 brushSolid = new O_2(e0.u_2.b);
                            m0_2 path = new m0_2(3);
                            path.i(15.5f, 1.0f);
                            path.f(-8.0f);
                            path.c(6.12f, 1.0f, 5.0f, 2.12f, 5.0f, 3.5f);
                            path.n(17.0f);
                            path.c(5.0f, 21.88f, 6.12f, 23.0f, 7.5f, 23.0f);
                            path.f(8.0f);
                            path.d(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                            path.n(-17.0f);
                            path.c(18.0f, 2.12f, 16.88f, 1.0f, 15.5f, 1.0f);
                            path.b();
                            path.i(11.5f, 22.0f);
                            path.d(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
                            path.k(0.67f, -1.5f, 1.5f, -1.5f);
                            path.k(1.5f, 0.67f, 1.5f, 1.5f);
                            path.k(-0.67f, 1.5f, -1.5f, 1.5f);
                            path.b();
                            path.i(16.0f, 18.0f);
                            path.g(7.0f, 18.0f);
                            path.g(7.0f, 4.0f);
                            path.f(9.0f);
                            path.n(14.0f);
                            path.b();
                            k0.e_2.a(builder, path.d, brushSolid);
                            cachedIcon = builder.b();
                            I2.a_2.d = cachedIcon;
                        }
                        I_2.b(cachedIcon, "Оплачен из приложения", androidx.compose.foundation.layout.a_2.p(emptyModifier, Sizes.iconSmall), Colors.success, composer, 3504);
                    }
                    // composer.p(false) closes the Q group, and the following p(true) closes the
                    // header row. The inner column stays open for the subtitle.
                    composer.p(false);
                    composer.p(true);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(emptyModifier, Dimens.spaceXs));
                    // Subtitle parts, in order: the table label when tableNumber is non-null, the
                    // comment when it is non-null and O2.j_2.l0 rejects it, and then the item
                    // count. Because the count is always added, the list is never empty.
                    ArrayList subtitleParts = new ArrayList<>();
                    String table = order.tableNumber;
                    if (table != null) {
                        // The zone is lowercased with Locale.ROOT, so the check against "takeaway"
                        // does not depend on letter case or the device locale. A null zone passes
                        // null to the check. The result chooses between the "Вынос " and "Стол "
                        // prefixes in front of the table.
                        subtitleParts.add((G2.l_2.a(order.zone != null ? order.zone.toLowerCase(Locale.ROOT) : null, "takeaway") ? "Вынос " : "Стол ").concat(table));
                    }
                    String comment = order.comment;
                    if (comment != null && !O2.j_2.l0(comment)) {
                        subtitleParts.add(comment);
                    }
                    // The count text is the size of order.items followed by " поз.", so 3 items
                    // give "3 поз.". A null items list would throw here.
                    subtitleParts.add(order.items.size() + " поз.");
                    // t2.n_2.O receives the parts with " · " as separator. For example, table "5"
                    // in zone "TakeAway" with a null comment and 3 items gives the parts "Вынос 5"
                    // and "3 поз.".
                    String subtitle = t2.n_2.O(subtitleParts, " · ", null, null, null, 62);
                    TextStyle caption = ((Typography) composer.k(typographyKey)).getBodyMedium();
                    H.l0_2.b(subtitle, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, caption, composer, 384, 3120, 55290);
                    composer.p(true);
                    // The inner column is already closed, so this spacer and everything after it
                    // sit directly in the row.
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(emptyModifier, Dimens.spaceMd));
                    Instant createdAt = order.createdAt;
                    // createdAt is formatted by OrderScreens.dateFormatter, and the result is
                    // drawn in bodySmall with Colors.textTertiary.
                    String dateTimeStr = OrderScreens.dateFormatter.format(createdAt);
                    G2.l_2.d(dateTimeStr, "format(...)");
                    TextStyle caption2 = ((Typography) composer.k(typographyKey)).getBodySmall();
                    H.l0_2.b(dateTimeStr, null, Colors.textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, caption2, composer, 384, 0, 65530);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(emptyModifier, Dimens.spaceLg));
                    // Status group bracketed by composer.Q(-2007093405) and the composer.p(false)
                    // after the chip.
                    composer.Q(-2007093405);
                    String status = order.status;
                    // The status is uppercased with Locale.ROOT, so "ready" and "Ready" both pick
                    // the READY style regardless of the device locale. A null status throws here.
                    String upperCase = status.toUpperCase(Locale.ROOT);
                    G2.l_2.d(upperCase, "toUpperCase(...)");
                    // label, text color, background color
                    s2.p_2 statusStyle = switch (upperCase) {
                        case "NEW" -> new s2.p_2("Новый", new e0.u_2(Colors.info), new e0.u_2(Colors.infoLight));
                        case "IN_PROGRESS" -> new s2.p_2("В работе", new e0.u_2(Colors.primaryDark), new e0.u_2(Colors.primaryLight));
                        case "READY" -> new s2.p_2("Готов", new e0.u_2(Colors.success), new e0.u_2(Colors.successLight));
                        case "COMPLETED" -> new s2.p_2("Завершён", new e0.u_2(Colors.success), new e0.u_2(Colors.successLight));
                        case "CANCELLED" -> new s2.p_2("Отменён", new e0.u_2(Colors.error), new e0.u_2(Colors.errorLight));
                        // Unknown statuses show the original string rather than the uppercased
                        // one, in neutral colors. For example, "on_hold" is shown as "on_hold" on
                        // Colors.surfaceVariant.
                        default -> new s2.p_2(status, new e0.u_2(Colors.textSecondary), new e0.u_2(Colors.surfaceVariant));
                    };
                    // The triple's d, e and f are unpacked in that order. The label goes as is,
                    // and each e0.u_2 contributes its .a to o0.c_2.l.
                    o0.c_2.l((String) statusStyle.d, null, ((e0.u_2) statusStyle.e).a, ((e0.u_2) statusStyle.f).a, composer, 0, 2);
                    composer.p(false);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(emptyModifier, Dimens.spaceLg));
                    // Total: formatMoney(order.total) with " ₽" appended, in titleMedium and
                    // Colors.textPrimary.
                    H.l0_2.b(ShiftScreenKt.formatMoney(order.total).concat(" ₽"), null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.k(typographyKey)).getTitleMedium(), composer, 384, 0, 65530);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(emptyModifier, Dimens.spaceMd));
                    ImageVector expandIcon;
                    // When expanded is true, the icon is built from an explicit node list and
                    // cached in a.a_2.d. Otherwise o0.c_2.K() supplies it. The description below
                    // switches on the same flag between "Свернуть" and "Подробнее".
                    if (isExpanded) {
                        expandIcon = a.a_2.d;
                        if (expandIcon == null) {
                            k0.e_2 builder2 = new k0.e_2("Outlined.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i2 = G_2.a;
                            O_2 brushSolid2 = new O_2(e0.u_2.b);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new k0.n_2(12.0f, 8.0f));
                            nodes.add(new k0.u_2(-6.0f, 6.0f));
                            nodes.add(new k0.u_2(1.41f, 1.41f));
                            nodes.add(new k0.m_2(12.0f, 10.83f));
                            nodes.add(new k0.u_2(4.59f, 4.58f));
                            nodes.add(new k0.m_2(18.0f, 14.0f));
                            nodes.add(new k0.u_2(-6.0f, -6.0f));
                            nodes.add(k0.j_2.c);
                            k0.e_2.a(builder2, nodes, brushSolid2);
                            expandIcon = builder2.b();
                            a.a_2.d = expandIcon;
                        }
                    } else {
                        expandIcon = o0.c_2.K();
                    }
                    String expandDescription = isExpanded ? "Свернуть" : "Подробнее";
                    I_2.b(expandIcon, expandDescription, androidx.compose.foundation.layout.a_2.p(emptyModifier, Sizes.icon), Colors.textTertiary, composer, 3456);
                    // Closes the full-width row, so the optional details below become siblings of
                    // the row inside the outer column.
                    composer.p(true);
                    // The divider and OrderScreens.orderDetails appear only when expanded is true,
                    // bracketed by Q(-1422485213) and p(false). The final p(true) closes the outer
                    // column.
                    composer.Q(-1422485213);
                    if (isExpanded) {
                        U_2.c(null, 0.0f, Colors.divider, composer, 384);
                        OrderDto.Companion.getClass();
                        OrderScreens.orderDetails(order, composer, 8);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                break;
            }
            // Amount row: a label on the left, a spacer given f0_2.a(1.0f) and the amount on the
            // right.
            case 1: {
                L.p_2 composer = L.p_2.of(p0);
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.e(emptyModifier, 1.0f), Dimens.spaceLg);
                    Alignment.Vertical centerVertically = X.b_2.n;
                    // The cast runs only on the drawing path. A null value throws at value.abs()
                    // below.
                    BigDecimal value = (BigDecimal) item;
                    MeasurePolicy rowMeasure = d0_2.b(t.i_2.a, centerVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = X.a_2.c(composer, rowModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(w0.j_2.f, composer, rowMeasure);
                    L.d_2.O(w0.j_2.e, composer, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), keyHash)) {
                        C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    L.d_2.O(w0.j_2.d, composer, materialized);
                    // The label and the amount color depend only on expanded, not on the sign of
                    // value. True gives "Сдача" in Colors.success, and false gives "Не хватает" in
                    // Colors.error.
                    String label = isExpanded ? "Сдача" : "Не хватает";
                    ProvidableCompositionLocal typographyKey = n0_2.a;
                    TextStyle bodyMedium = ((Typography) composer.k(typographyKey)).getTitleMedium();
                    H.l0_2.b(label, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 384, 0, 65530);
                    t.b_2.b(composer, f0_2.a(1.0f));
                    // The sign is dropped before formatting, so -150.50 and 150.50 both print
                    // formatMoney(150.50) followed by " ₽". Callers must convey the direction
                    // through expanded.
                    BigDecimal abs = value.abs();
                    G2.l_2.d(abs, "abs(...)");
                    String amountText = ShiftScreenKt.formatMoney(abs).concat(" ₽");
                    TextStyle bodyMedium2 = ((Typography) composer.k(typographyKey)).getTitleMedium();
                    H.l0_2.b(amountText, null, isExpanded ? Colors.success : Colors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium2, composer, 0, 0, 65530);
                    composer.p(true);
                }
                break;
            }
            // Kind 2 needs no locals from above, so it returns straight away with
            // renderPaymentIcon's value.
            case 2:
                return renderPaymentIcon(p0, p1);
            // Printer row. It contains a rounded container sized by Sizes.iconContainer, a spacer
            // and a weighted column with the name and connection line, and ends with an icon from
            // a.a_2.y() in Colors.textTertiary.
            case 3: {
                L.p_2 composer = L.p_2.of(p0);
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Alignment.Vertical centerVertically = X.b_2.n;
                    DiscoveredPrinter printer = (DiscoveredPrinter) item;
                    MeasurePolicy rowMeasure = d0_2.b(t.i_2.a, centerVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = X.a_2.c(composer, emptyModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.O(setMeasurePolicy, composer, rowMeasure);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.O(setLocalMap, composer, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), keyHash)) {
                        C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.O(setModifier, composer, materialized);
                    // The shape is built from Corners.medium and the container color is
                    // Colors.primaryLight. Both are passed to j0_2.a along with the sized
                    // modifier.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = y.e_2.a(Corners.medium);
                    long containerColor = Colors.primaryLight;
                    // The container's content is T.b_2.b wrapping IconLambda(1, isExpanded), so
                    // the same flag that picks the detail line also reaches that lambda.
                    j0_2.a(androidx.compose.foundation.layout.a_2.p(emptyModifier, Sizes.iconContainer), shape, containerColor, 0L, 0.0f, null, T.b_2.b(-197239056, new IconLambda(1, isExpanded), composer), composer, 12583302, 120);
                    t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(emptyModifier, Dimens.spaceLg));
                    Modifier weightModifier = f0_2.a(1.0f);
                    MeasurePolicy columnMeasure = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.m();
                    Modifier columnMaterialized = X.a_2.c(composer, weightModifier);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, columnMeasure);
                    L.d_2.O(setLocalMap, composer, columnLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), columnHash)) {
                        C.e_2.v(columnHash, composer, columnHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, columnMaterialized);
                    String printerName = printer.name;
                    String address = printer.host;
                    ProvidableCompositionLocal typographyKey = n0_2.a;
                    TextStyle bodyMedium = ((Typography) composer.k(typographyKey)).getTitleMedium();
                    H.l0_2.b(printerName, null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 384, 0, 65530);
                    // When expanded is true the line is host + " · Bluetooth" with no port, for
                    // example "printer-1 · Bluetooth". Otherwise it is host:port · serviceType, so
                    // port 9100 and serviceType "raw" give "printer-1:9100 · raw". Because this is
                    // string concatenation, a null host or serviceType prints as "null".
                    String details = isExpanded ? address + " · Bluetooth" : address + ":" + printer.port + " · " + printer.serviceType;
                    TextStyle caption = ((Typography) composer.k(typographyKey)).getBodySmall();
                    long textColor = Colors.textTertiary;
                    H.l0_2.b(details, null, textColor, 0L, K0.r.c, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 384, 0, 65466);
                    // The first p(true) closes the text column so the trailing icon is placed in
                    // the row. The second p(true), after the icon, closes the row.
                    composer.p(true);
                    I_2.b(a.a_2.y(), null, androidx.compose.foundation.layout.a_2.p(emptyModifier, Sizes.icon), textColor, composer, 3504);
                    composer.p(true);
                }
                break;
            }
            // Shift row for every kind outside 0 to 3. A column spaced by Dimens.spaceMd holds a
            // row with the cashier name and shift line, optionally followed by the totals.
            default: {
                L.p_2 composer = L.p_2.of(p0);
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    t.f spacedArrangement = t.i_2.g(Dimens.spaceMd);
                    ShiftDto shift = (ShiftDto) item;
                    Alignment.Horizontal startAlignment = X.b_2.p;
                    MeasurePolicy columnMeasure = t.u_2.a(spacedArrangement, startAlignment, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = X.a_2.c(composer, emptyModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.O(setMeasurePolicy, composer, columnMeasure);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.O(setLocalMap, composer, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), keyHash)) {
                        C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.O(setModifier, composer, materialized);
                    Alignment.Vertical centerVertically = X.b_2.n;
                    MeasurePolicy rowMeasure = d0_2.b(t.i_2.a, centerVertically, composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = X.a_2.c(composer, emptyModifier);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, rowMeasure);
                    L.d_2.O(setLocalMap, composer, rowLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), rowHash)) {
                        C.e_2.v(rowHash, composer, rowHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, rowMaterialized);
                    Modifier weightModifier = f0_2.a(1.0f);
                    MeasurePolicy innerColumnMeasure = t.u_2.a(t.i_2.c, startAlignment, composer, 0);
                    int innerColumnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerColumnLocalMap = composer.m();
                    Modifier innerColumnMaterialized = X.a_2.c(composer, weightModifier);
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, innerColumnMeasure);
                    L.d_2.O(setLocalMap, composer, innerColumnLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.G(), innerColumnHash)) {
                        C.e_2.v(innerColumnHash, composer, innerColumnHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, innerColumnMaterialized);
                    String cashierName = shift.cashierName;
                    // A missing cashierName is replaced by "Кассир не указан" so the title line
                    // always has text.
                    if (cashierName == null) {
                        cashierName = "Кассир не указан";
                    }
                    ProvidableCompositionLocal typographyKey = n0_2.a;
                    TextStyle bodyMedium = ((Typography) composer.k(typographyKey)).getTitleMedium();
                    H.l0_2.b(cashierName, null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 384, 0, 65530);
                    int shiftNumber = shift.shiftNumber;
                    Instant openedAt = shift.openedAt;
                    String openedAtStr = ShiftScreenKt.timeFormatter.format(openedAt);
                    G2.l_2.d(openedAtStr, "format(...)");
                    // For example, shiftNumber 12 with an opening time formatted as "09:30" gives
                    // "Смена № 12 · открыта в 09:30". The exact time text depends on
                    // ShiftScreenKt.timeFormatter.
                    String shiftInfo = "Смена № " + shiftNumber + " · открыта в " + openedAtStr;
                    TextStyle caption = ((Typography) composer.k(typographyKey)).getBodyMedium();
                    H.l0_2.b(shiftInfo, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 384, 0, 65530);
                    // These two closes end the inner column and then the row, in that order. The
                    // outer column stays open for the optional totals.
                    composer.p(true);
                    composer.p(true);
                    // Unlike the order branch, this group draws the divider and
                    // ShiftScreenKt.shiftTotals(shift.totals) when expanded is false. A caller
                    // passing true hides the totals.
                    composer.Q(-1240330646);
                    if (!isExpanded) {
                        U_2.c(null, 0.0f, Colors.divider, composer, 384);
                        ShiftScreenKt.shiftTotals(shift.totals, composer, 8);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                break;
            }
        }
        // Returned for every kind except 2, including calls where drawing was skipped.
        return unit;
    }
}
