/*
 * Holds Compose content bodies behind one f entry point. switching picks the body, payload carries
 * what it shows (orders UI state, a discovered printer, a list, purchase order state, a purchase
 * order, a store supplier or a click callback), and flag selects a variant inside it. f casts
 * receiver to the scope the body expects and converts changed to int, while the default body takes
 * the supplier itself as receiver. That default body builds a clickable LedgerRow whose content is
 * a new instance with switching 5, so each supplier row passes through two instances. Bodies 0 to
 * 4 open and fill their layout nodes with the same call sequence before drawing text and icons.
 */
package app.orders.ui;

import A.k0_2;

import K.F1_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import actions.CallbackLambda;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import components.CashierComponents;
import components.DateFormatter;
import components.LayoutModifiers;

import format.MoneyFormatter;

import h0.N_2;

import java.time.Instant;
import java.util.List;

import app.cashier.ui.TotalLabelContent;

import app.fiscal.shift.DiscoveredPrinter;

import app.cashier.ui2.SemanticsLambda;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderSupplierDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;

import shared.SharedLambda;

import app.store.supplier.InitialSymbol;
import app.store.supplier.NoticeComposables;
import supplies.PurchaseOrderScreens;
import app.store.supplier.SupplierScreenContent;
import supplies.SupplyUi;

import t.f0_2;
import androidx.compose.foundation.layout.RowScope;

import theme.AppTheme;
import theme.AppTypography;
import theme.Spacing;

public final class OrderContentLambda implements I2.f {
    /**
     * Selects the body f runs: 0 to 5 map to invoke0 through invoke5, and any other value to
     * invoke. It must agree with the payload type and the receiver the caller passes.
     */
    public final int switching;
    /**
     * Cast on every call to the type the chosen body needs; a mismatch throws ClassCastException
     * during composition, not at construction.
     */
    public final Object payload;
    /**
     * Variant switch read by each body: the "nothing found" texts in 0, the Bluetooth icon and
     * subtitle in 1, the TotalLabelContent argument in 2, the "Склад" row in 3 and a leading logo
     * in 4 and 5; the default body only forwards it.
     */
    public final boolean flag;

    /**
     * Parameter order is payload, flag, switching; the overload at the bottom takes flag first and
     * is the one the supplier body calls.
     */
    public OrderContentLambda(Object payload, boolean flag, int switching) {
        this.switching = switching;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object changed) {
        // Each case casts receiver to the scope of its body and unwraps changed from Number; the
        // composer passes through O.p_2.of before the body sees it.
        switch (this.switching) {
            case 0:
                return invoke0((androidx.compose.foundation.lazy.LazyItemScope) receiver, O.p_2.of(composer), ((Number) changed).intValue());
            case 1:
                return invoke1((RowScope) receiver, O.p_2.of(composer), ((Number) changed).intValue());
            case 2:
                return invoke2((t.u_2) receiver, O.p_2.of(composer), ((Number) changed).intValue());
            case 3:
                return invoke3((t.u_2) receiver, O.p_2.of(composer), ((Number) changed).intValue());
            case 4:
                return invoke4((RowScope) receiver, O.p_2.of(composer), ((Number) changed).intValue());
            case 5:
                return invoke5((RowScope) receiver, O.p_2.of(composer), ((Number) changed).intValue());
            default:
                return invoke((StoreSupplierDto) receiver, O.p_2.of(composer), ((Number) changed).intValue());
        }
    }

    // Empty state of the orders list: error, "nothing found" for a search, or "no orders yet".
    private kotlin.Unit invoke0(androidx.compose.foundation.lazy.LazyItemScope item, O.p_2 $composer, int $changed) {
        J2.l_2.e(item, "$this$item");
        // Skipping needs the mask's bit 16 set and bit 1 clear plus a true x(); any other mask
        // emits the whole column again and reads the state afresh.
        if ((($changed & 17) == 16) && $composer.x()) {
            $composer.K();
        } else {
            androidx.compose.ui.Modifier modifierReadableColumn = androidx.compose.foundation.layout.d_2.d(LayoutModifiers.readableColumn(a0.l_2.a), 260, 0.0F, 2);
            // payload is read as a State holding OrdersUiState; it is read again for the icon, the
            // title and the hint, so all three follow the current value.
            State filtered$delegate = (State) this.payload;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.o_2.e(a0.b_2.h, false);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.m();
            androidx.compose.ui.Modifier modifierMaterializeModifier = a0.a.c($composer, modifierReadableColumn);
            z0.i_2 constructor = z0.j_2.b;
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            O.d_2.P(z0.j_2.f, $composer, measurePolicy);
            O.d_2.P(z0.j_2.e, $composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, $composer, modifierMaterializeModifier);
            float itemGap = ScreenScaffold.ITEM_GAP;
            // An error message outranks flag: with errorMessage set, the icon, title and hint are
            // the error ones whatever flag is. Example: errorMessage null and flag true gives
            // "Ничего не найдено" with the hint about changing status or query. flag false gives
            // "Заказов нет" and the hint that nothing was rung up this shift.
            androidx.compose.ui.graphics.vector.ImageVector icon = ((OrdersUiState) filtered$delegate.getValue()).errorMessage != null ? Q2.m_2.r() : this.flag ? r0.c_2.M() : L2.a.y();
            String str = ((OrdersUiState) filtered$delegate.getValue()).errorMessage;
            if (str == null) {
                if (this.flag) {
                    str = "Ничего не найдено";
                } else {
                    str = "Заказов нет";
                }
            }
            CashierComponents.emptyHeader(str, null, icon, ((OrdersUiState) filtered$delegate.getValue()).errorMessage != null ? "Потяните вниз, чтобы повторить" : this.flag ? "Смените статус или запрос — заказы ищутся по номеру и телефону" : "За смену пока ничего не пробили", null, $composer, 0, 18);
            // This p(true) matches the U call above; both run on the same path, so the node
            // sequence stays balanced.
            $composer.p(true);
        }
        return v2.z_2.a;
    }

    // Printer row: Bluetooth or Wi-Fi icon, name and connection line.
    private kotlin.Unit invoke1(RowScope LedgerRow, O.p_2 $composer, int $changed) {
        J2.l_2.e(LedgerRow, "$this$LedgerRow");
        // When bits 6 of changed are clear, the receiver's state is folded in as 4 or 2 from
        // f(LedgerRow) before the 19/18 test. Example: changed 16 with f false gives 18, and the
        // row may be skipped. With f true it gives 20, whose masked value 16 fails the test, so
        // the row is emitted.
        if (((($changed & 6) == 0 ? $changed | ($composer.f(LedgerRow) ? 4 : 2) : $changed) & 19) == 18 && $composer.x()) {
            $composer.K();
        } else {
            androidx.compose.ui.graphics.vector.ImageVector icon;
            // flag true takes Q2.m_2.q() as the icon and a Bluetooth subtitle; false uses the
            // vector kept in L2.a.i.
            if (this.flag) {
                icon = Q2.m_2.q();
            } else {
                icon = L2.a.i;
                if (icon == null) {
                    // Build the Wi-Fi icon once and cache it.
                    n0.e_2 builder = new n0.e_2("Outlined.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = n0.G.a;
                    N_2 fill = new N_2(h0.t_2.b);
                    O.i0_2 path = new O.i0_2(4);
                    path.i(1.0F, 9.0F);
                    path.h(2.0F, 2.0F);
                    path.d(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                    path.h(2.0F, -2.0F);
                    path.c(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                    path.b();
                    path.i(9.0F, 17.0F);
                    path.h(3.0F, 3.0F);
                    path.h(3.0F, -3.0F);
                    path.d(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                    path.b();
                    path.i(5.0F, 13.0F);
                    path.h(2.0F, 2.0F);
                    path.d(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                    path.h(2.0F, -2.0F);
                    path.c(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                    path.b();
                    n0.e_2.a(builder, path.d, 0, fill);
                    icon = builder.b();
                    // Storing the built vector in the static field lets later rows skip the path
                    // building, so every non-Bluetooth printer row shares one icon object.
                    L2.a.i = icon;
                }
            }
            CashierComponents.LeadingIcon(icon, null, 0L, 0.0F, $composer, 0, 14);
            androidx.compose.ui.Modifier modifierWeight = LedgerRow.weight(a0.l_2.a, 1f, true);
            $composer.Q(842578419);
            // The semantics block is remembered: a SharedLambda is created only when G() returns
            // O.l_2.a, then stored through a0 for later recompositions. The Q/p(false) pair
            // brackets this lookup.
            Object objRememberedValue = $composer.G();
            if (objRememberedValue == O.l_2.a) {
                objRememberedValue = new SharedLambda(29);
                $composer.a0(objRememberedValue);
            }
            I2.c_2 semantics = (I2.c_2) objRememberedValue;
            $composer.p(false);
            androidx.compose.ui.Modifier modifierSemantics = G0.l_2.b(modifierWeight, true, semantics);
            t.h_2 arrangement = t.k_2.g(2);
            DiscoveredPrinter printer = (DiscoveredPrinter) this.payload;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.s_2.a(arrangement, a0.b_2.p, $composer, 6);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.m();
            androidx.compose.ui.Modifier modifierMaterializeModifier = a0.a.c($composer, modifierSemantics);
            z0.i_2 constructor = z0.j_2.b;
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            O.d_2.P(z0.j_2.f, $composer, measurePolicy);
            O.d_2.P(z0.j_2.e, $composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, $composer, modifierMaterializeModifier);
            String name = printer.name;
            String address = printer.host;
            androidx.compose.ui.text.TextStyle titleStyle = AppTypography.title;
            F1_2.b(name, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 0, 0, 65530);
            // Example: flag false, host "printer", port 9100 and service type "raw" give
            // "printer:9100 · raw"; flag true instead passes the host and " · Bluetooth" to
            // k0_2.h.
            String subtitle = this.flag ? k0_2.h(address, " · Bluetooth") : address + ":" + printer.port + " · " + printer.serviceType;
            androidx.compose.ui.text.TextStyle captionStyle = AppTypography.caption;
            F1_2.b(subtitle, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, $composer, 0, 0, 65530);
            // Closes the text column; the name uses the title style in primary color and the
            // connection line the caption style in secondary color.
            $composer.p(true);
        }
        return v2.z_2.a;
    }

    /**
     * Column whose entries come from payload as a List rendered by X1.f.t. They are followed by a
     * divider and a "Связь" label, whose action slot is a TotalLabelContent built with flag and
     * passed through W.b_2.b.
     */
    private kotlin.Unit invoke2(t.u_2 Block, O.p_2 $composer, int $changed) {
        J2.l_2.e(Block, "$this$Block");
        if ((($changed & 17) == 16) && $composer.x()) {
            $composer.K();
        } else {
            List list = (List) this.payload;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, $composer, 0);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.m();
            androidx.compose.ui.Modifier modifierMaterializeModifier = a0.a.c($composer, a0.l_2.a);
            z0.i_2 constructor = z0.j_2.b;
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            O.d_2.P(z0.j_2.f, $composer, measurePolicy);
            O.d_2.P(z0.j_2.e, $composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, $composer, modifierMaterializeModifier);
            X1.f.t(list, $composer, 0);
            CashierComponents.Divider(null, 0L, $composer, 0, 3);
            CashierComponents.labelWithAction("Связь", null, W.b_2.b(1860658917, new TotalLabelContent(1, this.flag), $composer), $composer, 390, 2);
            $composer.p(true);
        }
        return v2.z_2.a;
    }

    // Purchase order details; blank optional fields are skipped.
    private kotlin.Unit invoke3(t.u_2 Block, O.p_2 $composer, int $changed) {
        J2.l_2.e(Block, "$this$Block");
        if ((($changed & 17) == 16) && $composer.x()) {
            $composer.K();
        } else {
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            // payload is a MutableState of PurchaseOrderDto read once per field, so every row
            // reflects the value current at this recomposition.
            State state$delegate = (MutableState) this.payload;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, $composer, 0);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.m();
            androidx.compose.ui.Modifier modifierMaterializeModifier = a0.a.c($composer, fillMaxWidth);
            z0.i_2 constructor = z0.j_2.b;
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            O.d_2.P(z0.j_2.f, $composer, measurePolicy);
            O.d_2.P(z0.j_2.e, $composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, $composer, modifierMaterializeModifier);
            // Payment always shows, as SupplyUi.paymentMethodName of paymentTerms. Each optional
            // row below puts its divider first, so dividers appear only between shown rows.
            CashierComponents.labelRow("Оплата", SupplyUi.paymentMethodName(((PurchaseOrderDto) state$delegate.getValue()).paymentTerms), null, 0L, $composer, 6, 12);
            String str = ((PurchaseOrderDto) state$delegate.getValue()).contactPhone;
            // A field is shown only when it is non-null and R2.k_2.s0 returns false for it;
            // otherwise it is reset to null and its block is left out.
            if (str == null || R2.k_2.s0(str)) {
                str = null;
            }
            // Each optional row sits inside its own Q/p(false) group with a constant key, keeping
            // the group structure the same whether the row is shown or not.
            $composer.Q(1596170396);
            if (str != null) {
                CashierComponents.Divider(null, 0L, $composer, 0, 3);
                CashierComponents.labelRow("Телефон", str, null, 0L, $composer, 6, 12);
            }
            $composer.p(false);
            String str2 = ((PurchaseOrderDto) state$delegate.getValue()).deliveryAddress;
            if (str2 == null || R2.k_2.s0(str2)) {
                str2 = null;
            }
            $composer.Q(1596175674);
            if (str2 != null) {
                CashierComponents.Divider(null, 0L, $composer, 0, 3);
                CashierComponents.labelRow("Адрес", str2, null, 0L, $composer, 6, 12);
            }
            $composer.p(false);
            String str3 = ((PurchaseOrderDto) state$delegate.getValue()).comment;
            if (str3 == null || R2.k_2.s0(str3)) {
                str3 = null;
            }
            $composer.Q(1596180640);
            if (str3 != null) {
                CashierComponents.Divider(null, 0L, $composer, 0, 3);
                CashierComponents.labelRow("Комментарий", str3, null, 0L, $composer, 6, 12);
            }
            $composer.p(false);
            $composer.Q(1596184483);
            // With flag set, a "Склад" row is appended after a divider, with
            // NoticeComposables.notice as its action content.
            if (this.flag) {
                CashierComponents.Divider(null, 0L, $composer, 0, 3);
                CashierComponents.labelWithAction("Склад", null, NoticeComposables.notice, $composer, 390, 2);
            }
            $composer.p(false);
            // Closes the column; the earlier p(false) calls only close the per-row groups.
            $composer.p(true);
        }
        return v2.z_2.a;
    }

    // Purchase order row: supplier, status, item count and date on the left, total on the right.
    private kotlin.Unit invoke4(RowScope LedgerRow, O.p_2 $composer, int $changed) {
        // payload must be a PurchaseOrderDto with a non-null supplier and items list, since both
        // are dereferenced without checks.
        PurchaseOrderDto order = (PurchaseOrderDto) this.payload;
        J2.l_2.e(LedgerRow, "$this$LedgerRow");
        if (((($changed & 6) == 0 ? $changed | ($composer.f(LedgerRow) ? 4 : 2) : $changed) & 19) == 18 && $composer.x()) {
            $composer.K();
        } else {
            $composer.Q(1424629751);
            // flag adds the supplier avatar: an ActionButton with the supplier logo URL at
            // PurchaseOrderScreens.AVATAR_SIZE and an InitialSymbol of the supplier name. Its
            // Q/p(false) group is kept either way.
            if (this.flag) {
                PurchaseOrderSupplierDto purchaseOrderSupplierDto = order.supplier;
                SupplyUi.ActionButton(purchaseOrderSupplierDto.logoUrl, PurchaseOrderScreens.AVATAR_SIZE, null, new InitialSymbol(purchaseOrderSupplierDto.name), $composer, 48, 4);
            }
            $composer.p(false);
            androidx.compose.ui.Modifier modifierWeight = LedgerRow.weight(a0.l_2.a, 1f, true);
            $composer.Q(1424637285);
            Object objRememberedValue = $composer.G();
            if (objRememberedValue == O.l_2.a) {
                objRememberedValue = new SemanticsLambda(8);
                $composer.a0(objRememberedValue);
            }
            I2.c_2 semantics = (I2.c_2) objRememberedValue;
            $composer.p(false);
            androidx.compose.ui.Modifier modifierSemantics = G0.l_2.b(modifierWeight, true, semantics);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = t.k_2.a;
            // The outer row spaces its children by Spacing.rowGap. It holds the text column and
            // the total box, both aligned by the alignment line in firstBaseline.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(Spacing.rowGap), a0.b_2.m, $composer, 0);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.m();
            androidx.compose.ui.Modifier modifierMaterializeModifier = a0.a.c($composer, modifierSemantics);
            z0.i_2 constructor = z0.j_2.b;
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, $composer, rowPolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, $composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, $composer, modifierMaterializeModifier);
            // The check on the constant weight 1.0 always passes. The column then takes the row's
            // remaining width with fill true and aligns by firstBaseline.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            androidx.compose.ui.Modifier weightElement = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.HorizontalAlignmentLine firstBaseline = x0.c_2.a_2;
            androidx.compose.ui.Modifier columnModifier = weightElement.then(new WithAlignmentLineElement(firstBaseline));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(3), a0.b_2.p, $composer, 6);
            int columnKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = $composer.m();
            androidx.compose.ui.Modifier columnMaterialized = a0.a.c($composer, columnModifier);
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            O.d_2.P(setMeasurePolicy, $composer, columnPolicy);
            O.d_2.P(setLocalMap, $composer, columnLocalMap);
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), columnKeyHash)) {
                k.r.l(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(setModifier, $composer, columnMaterialized);
            String supplierName = order.supplier.name;
            androidx.compose.ui.text.TextStyle titleStyle = AppTypography.titleEmphasized;
            F1_2.b(supplierName, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 0, 0, 65530);
            androidx.compose.ui.Alignment.Vertical centerVertically = a0.b_2.n;
            // Inner row, vertically centered with Spacing.inlineGap gaps, puts the status badge
            // before the details line.
            androidx.compose.ui.layout.MeasurePolicy infoPolicy = f0_2.b(t.k_2.g(Spacing.inlineGap), centerVertically, $composer, 48);
            int infoKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap infoLocalMap = $composer.m();
            androidx.compose.ui.Modifier infoMaterialized = a0.a.c($composer, a0.l_2.a);
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            O.d_2.P(setMeasurePolicy, $composer, infoPolicy);
            O.d_2.P(setLocalMap, $composer, infoLocalMap);
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), infoKeyHash)) {
                k.r.l(infoKeyHash, $composer, infoKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(setModifier, $composer, infoMaterialized);
            SupplyUi.StatusBadge(order.status, null, $composer, 0);
            String itemsCount = SupplyUi.itemsCountText(order.items.size());
            Instant createdAt = order.createdAt;
            // details passes the item-count text from SupplyUi.itemsCountText of items.size() and
            // the formatted creation time, separated by " · ", to k0_2.j.
            String details = k0_2.j(itemsCount, " · ", DateFormatter.formatDateTime(createdAt));
            androidx.compose.ui.text.TextStyle captionStyle = AppTypography.caption;
            F1_2.b(details, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, $composer, 0, 0, 65530);
            // These two p(true) calls close the inner info row and then the text column, in that
            // order. The total box that follows is a sibling of the column inside the outer row.
            $composer.p(true);
            $composer.p(true);
            WithAlignmentLineElement element = new WithAlignmentLineElement(firstBaseline);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = $composer.m();
            androidx.compose.ui.Modifier boxMaterialized = a0.a.c($composer, element);
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            O.d_2.P(setMeasurePolicy, $composer, boxPolicy);
            O.d_2.P(setLocalMap, $composer, boxLocalMap);
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), boxKeyHash)) {
                k.r.l(boxKeyHash, $composer, boxKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(setModifier, $composer, boxMaterialized);
            // The total is MoneyFormatter.formatAmount of totalCost in the amount style, inside a
            // box aligned by the same alignment line as the column.
            String total = MoneyFormatter.formatAmount(order.totalCost);
            androidx.compose.ui.text.TextStyle amountStyle = AppTypography.amount;
            F1_2.b(total, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 1, 0, amountStyle, $composer, 0, 3072, 57338);
            // Closes the box and then the outer row; a missing call here would leave later
            // siblings nested inside them.
            $composer.p(true);
            $composer.p(true);
        }
        return v2.z_2.a;
    }

    private kotlin.Unit invoke5(RowScope LedgerRow, O.p_2 $composer, int $changed) {
        // Supplier row content: with flag, an ActionButton avatar at
        // SupplierScreenContent.ItemSize comes first, then SupplierItem takes the remaining width
        // through weight 1.
        StoreSupplierDto storeSupplierDto = (StoreSupplierDto) this.payload;
        J2.l_2.e(LedgerRow, "$this$LedgerRow");
        if (((($changed & 6) == 0 ? $changed | ($composer.f(LedgerRow) ? 4 : 2) : $changed) & 19) == 18 && $composer.x()) {
            $composer.K();
        } else {
            $composer.Q(2053832571);
            if (this.flag) {
                SupplyUi.ActionButton(storeSupplierDto.logoUrl, SupplierScreenContent.ItemSize, null, new InitialSymbol(storeSupplierDto.name), $composer, 48, 4);
            }
            $composer.p(false);
            androidx.compose.ui.Modifier modifierWeight = LedgerRow.weight(a0.l_2.a, 1f, true);
            StoreSupplierDto.Companion companion = StoreSupplierDto.Companion;
            SupplierScreenContent.SupplierItem(storeSupplierDto, modifierWeight, $composer, 8);
        }
        return v2.z_2.a;
    }

    // Clickable supplier row; the click callback is remembered per supplier.
    private kotlin.Unit invoke(StoreSupplierDto supplier, O.p_2 $composer, int $changed) {
        // payload here is the click callback from the caller, not data to show; the supplier
        // arrives as the receiver.
        I2.c_2 onSelect = (I2.c_2) this.payload;
        J2.l_2.e(supplier, "supplier");
        // Unknown supplier bits are filled in: bit 8 picks h instead of f for the comparison, and
        // the result adds 4 when true or 2 when false.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.f(supplier) : $composer.h(supplier)) ? 4 : 2;
        }
        if (($changed & 19) == 18 && $composer.x()) {
            $composer.K();
        } else {
            $composer.Q(-870477478);
            // The callback is rebuilt when f(onSelect) is true or the supplier bits say changed:
            // masked with 14 equal to 4, or bit 8 set with h(supplier) true. Example: changed 4
            // makes invalid true at once, while changed 2 with f(onSelect) false reuses the stored
            // callback.
            boolean invalid = $composer.f(onSelect)
                    | !(($changed & 14) != 4 && (($changed & 8) == 0 || !$composer.h(supplier)));
            Object objRememberedValue = $composer.G();
            if (invalid || objRememberedValue == O.l_2.a) {
                // Built from onSelect, 14 and this supplier, then stored with a0 so later passes
                // reuse it until invalid turns true.
                objRememberedValue = new CallbackLambda(onSelect, 14, supplier);
                $composer.a0(objRememberedValue);
            }
            I2.a onClick = (I2.a) objRememberedValue;
            $composer.p(false);
            // Row content is a new instance with switching 5, made with the flag-first
            // constructor, so invoke5 renders the supplier and flag carries through to the logo
            // choice.
            CashierComponents.LedgerRow(null, onClick, false, false, W.b_2.b(-1205363969, new OrderContentLambda(this.flag, supplier, 5), $composer), $composer, 24576, 13);
        }
        return v2.z_2.a;
    }

    /**
     * Same fields as the first constructor with flag before payload; the supplier body uses this
     * order when it builds its row content.
     */
    public OrderContentLambda(boolean flag, Object payload, int switching) {
        this.switching = switching;
        this.flag = flag;
        this.payload = payload;
    }
}
