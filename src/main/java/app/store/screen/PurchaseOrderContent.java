package app.store.screen;

import H.m0_2;
import H.n0_2;

import L.O0_2;
import L.a0_2;
import L.l0_2;

import app.printer.ui.DefaultValueSetter;
import app.printer.ui.PrinterSettingSetter;

import app.support.CommonUtils;

import app.ui.screens2.ScreenHelpers;

import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderItemDto;

import app.cashier.stock.SuppliesScreenKt;

import t.P_2;
import t.d0_2;
import t.e0_2;
import t.f0_2;

import theme.Colors;
import theme.Dimens;

import app.cashier.ui2.CashierUiUtils;

/**
 * The kind selects the body. Kinds 0 and 1 read state as a PurchaseOrderDto and the default kind
 * reads it as a Number tab index. Kind 2 only hands it to DefaultValueSetter.
 */
public final class PurchaseOrderContent implements F2.e_2 {
    public final int kind;
    public final a0_2 state;

    public PurchaseOrderContent(a0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        final a0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Payment terms and the optional contact details of the order
                L.p_2 composer = (L.p_2) obj;
                // Masking with 3 keeps bits 0 and 1, so 2 means only bit 1 is set. That case, with
                // composer.x() true, skips the body through composer.L().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    P_2 arrangement = t.i_2.a;
                    t.w_2 columnMeasurePolicy = t.u_2.a(t.i_2.g(Dimens.spacingSmall), X.b_2.p, composer, 6);
                    int compositeKeyHash = composer.P;
                    l0_2 localMap = composer.m();
                    X.o_2 materialized = X.a_2.c(composer, X.l_2.a);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeConstructor = w0.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    L.d_2.O(w0.j_2.f, composer, columnMeasurePolicy);
                    L.d_2.O(w0.j_2.e, composer, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !G2.l_2.a(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.O(w0.j_2.d, composer, materialized);
                    // Payment terms are always shown. The phone, address and comment rows below
                    // appear only when present.
                    ScreenHelpers.infoRow("Оплата", CommonUtils.paymentTermsLabel(((PurchaseOrderDto) mutableState.getValue()).paymentTerms), composer, 6);
                    String str = ((PurchaseOrderDto) mutableState.getValue()).contactPhone;
                    // A null phone, or one that O2.j_2.l0 accepts, becomes null, so no row is
                    // emitted for it.
                    if (str == null || O2.j_2.l0(str)) {
                        str = null;
                    }
                    // Each optional row sits between composer.Q with its own constant and
                    // composer.p(false). The constants differ from one another, and each Q must
                    // keep its p(false) when rows are added or removed.
                    composer.Q(979898169);
                    if (str != null) {
                        ScreenHelpers.infoRow("Телефон", str, composer, 6);
                    }
                    composer.p(false);
                    String str2 = ((PurchaseOrderDto) mutableState.getValue()).deliveryAddress;
                    if (str2 == null || O2.j_2.l0(str2)) {
                        str2 = null;
                    }
                    composer.Q(979901463);
                    if (str2 != null) {
                        ScreenHelpers.infoRow("Адрес", str2, composer, 6);
                    }
                    composer.p(false);
                    String str3 = ((PurchaseOrderDto) mutableState.getValue()).comment;
                    if (str3 == null || O2.j_2.l0(str3)) {
                        str3 = null;
                    }
                    composer.Q(979904445);
                    if (str3 != null) {
                        ScreenHelpers.infoRow("Комментарий", str3, composer, 6);
                    }
                    composer.p(false);
                    // This closes the column opened with U(). The three p(false) calls above close
                    // only the Q brackets.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return s2.z_2.a;
            case 1:
                // Order items followed by the total
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    t.w_2 columnMeasurePolicy2 = t.u_2.a(t.i_2.c, X.b_2.p, composer2, 0);
                    int compositeKeyHash2 = composer2.P;
                    l0_2 localMap2 = composer2.m();
                    X.o_2 materialized2 = X.a_2.c(composer2, X.l_2.a);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeConstructor2 = w0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeConstructor2);
                    } else {
                        composer2.d0();
                    }
                    L.d_2.O(w0.j_2.f, composer2, columnMeasurePolicy2);
                    L.d_2.O(w0.j_2.e, composer2, localMap2);
                    w0.h_2 setCompositeKeyHash2 = w0.j_2.g;
                    if (composer2.O || !G2.l_2.a(composer2.G(), Integer.valueOf(compositeKeyHash2))) {
                        C.e_2.v(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    L.d_2.O(w0.j_2.d, composer2, materialized2);
                    CashierUiUtils.sectionTitle(C.e_2.j(((PurchaseOrderDto) mutableState.getValue()).items.size(), "Позиции · "), null, composer2, 0, 2);
                    t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.spacingMedium));
                    composer2.Q(979915458);
                    // A spacer follows every item, including the last one, so one gap always
                    // precedes the divider. An empty list still renders the title, a spacer, the
                    // divider, a spacer and the total row.
                    Iterator it = ((PurchaseOrderDto) mutableState.getValue()).items.iterator();
                    while (it.hasNext()) {
                        ScreenHelpers.orderItemRow((PurchaseOrderItemDto) it.next(), composer2, 0);
                        t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.spacingMedium));
                    }
                    composer2.p(false);
                    H.U_2.c(null, 0.0f, Colors.divider, composer2, 384);
                    t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.spacingMedium));
                    X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0f);
                    P_2 arrangement2 = t.i_2.a;
                    e0_2 rowMeasurePolicy = d0_2.b(arrangement2, X.b_2.m, composer2, 0);
                    int compositeKeyHash3 = composer2.P;
                    l0_2 localMap3 = composer2.m();
                    X.o_2 materialized3 = X.a_2.c(composer2, rowModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeConstructor3 = w0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeConstructor3);
                    } else {
                        composer2.d0();
                    }
                    L.d_2.O(w0.j_2.f, composer2, rowMeasurePolicy);
                    L.d_2.O(w0.j_2.e, composer2, localMap3);
                    w0.h_2 setCompositeKeyHash3 = w0.j_2.g;
                    if (composer2.O || !G2.l_2.a(composer2.G(), Integer.valueOf(compositeKeyHash3))) {
                        C.e_2.v(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash3);
                    }
                    L.d_2.O(w0.j_2.d, composer2, materialized3);
                    O0_2 typographyLocal = n0_2.a;
                    F0.I_2 textStyle = ((m0_2) composer2.k(typographyLocal)).i;
                    H.l0_2.b("Итого", f0_2.a(1.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 65532);
                    // totalCost reaches the screen only through formatKopecks, never as a raw
                    // number.
                    H.l0_2.b(SuppliesScreenKt.formatKopecks(((PurchaseOrderDto) mutableState.getValue()).totalCost), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((m0_2) composer2.k(typographyLocal)).i, composer2, 0, 0, 65534);
                    // The first p(true) closes the total row and the second closes the column.
                    // This is the reverse of the order they were opened in.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return s2.z_2.a;
            case 2:
                // Button that starts a new delivery
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    composer3.Q(-1708500281);
                    Object remembered = composer3.G();
                    // The setter is built only when the slot still holds L.l_2.a, so later
                    // recompositions reuse the first instance. A different state passed later
                    // would not replace the one it captured.
                    if (remembered == L.l_2.a) {
                        remembered = new DefaultValueSetter(mutableState, 16);
                        composer3.a0(remembered);
                    }
                    composer3.p(false);
                    CashierUiUtils.primaryButton("Новая поставка", (F2.a_2) remembered, null, ScreenHelpers.getAddIcon(), null, null, false, false, composer3, 54, 244);
                } else {
                    composer3.L();
                }
                return s2.z_2.a;
            default:
                // Switcher between the store and the deliveries tabs
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    // The list order fixes the indices: 0 is the store tab and 1 is the deliveries
                    // tab. The state's number is used as the selected index.
                    List tabs = t2.o_2.w(new String[]{"Магазин", "Поставки"});
                    int selectedIndex = ((Number) mutableState.getValue()).intValue();
                    composer4.Q(-1259881858);
                    boolean stateChanged = composer4.f(mutableState);
                    Object remembered2 = composer4.G();
                    // The setter is rebuilt whenever composer4.f(mutableState) returns true, not
                    // only on first use. This differs from the once-only button handler in kind 2.
                    if (stateChanged || remembered2 == L.l_2.a) {
                        remembered2 = new PrinterSettingSetter(mutableState, 28);
                        composer4.a0(remembered2);
                    }
                    composer4.p(false);
                    CashierUiUtils.segmentedTabs(tabs, selectedIndex, (F2.c_2) remembered2, androidx.compose.foundation.layout.a_2.t(X.l_2.a, 200), composer4, 3078);
                } else {
                    composer4.L();
                }
                return s2.z_2.a;
        }
    }
}
