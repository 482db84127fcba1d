/*
 * Composable content lambdas for a purchase-order screen and its tabs, with the branch chosen by
 * kind at construction. Kinds 0 and 1 read a PurchaseOrderDto from the shared state and lay out a
 * column of either order details or items and total. Kind 2 shows a button whose callback is
 * remembered once, and any other kind reads an integer tab index and shows two segmented tabs.
 * Each branch skips its work when the change flags report no change and the composer is skipping.
 * Each builds its nodes with the start, create-or-reuse, set and end sequence of the Compose
 * runtime.
 */
package app.store.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.printer.ui.DefaultValueSetter;
import app.printer.ui.PrinterSettingSetter;

import app.support.CommonUtils;

import app.ui.screens2.ScreenHelpers;

import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderItemDto;

import app.cashier.stock.SuppliesScreenKt;

import t.d0_2;
import t.f0_2;

import theme.Colors;
import theme.Dimens;

import app.cashier.ui2.CashierUiUtils;

public final class PurchaseOrderContent implements F2.e_2 {
    /**
     * Selects the branch in c, and it must match what state holds. Kinds 0 and 1 cast the value to
     * PurchaseOrderDto and the default branch casts it to Number, so a mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final MutableState state;

    public PurchaseOrderContent(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        final MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Payment terms and the optional contact details of the order
                Composer composer = (Composer) obj;
                // The low two bits of the change flags equal 2 when the caller reports no change.
                // Only then, and only while the composer is skipping, is the whole body replaced
                // by skipToGroupEnd.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.Horizontal arrangement = t.i_2.a;
                    MeasurePolicy columnMeasurePolicy = t.u_2.a(t.i_2.g(Dimens.spacingSmall), X.b_2.p, composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = X.a_2.c(composer, X.l_2.a);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeConstructor = w0.j_2.b;
                    // A new layout node is created on first insertion and the existing one is
                    // reused on recomposition. The measure policy, composition locals and modifier
                    // are then applied to it, and endNode below closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.O(w0.j_2.f, composer, columnMeasurePolicy);
                    L.d_2.O(w0.j_2.e, composer, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    // The key-hash setter runs only for a new node, or when the remembered hash
                    // differs from the current one.
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.O(w0.j_2.d, composer, materialized);
                    ScreenHelpers.infoRow("Оплата", CommonUtils.paymentTermsLabel(((PurchaseOrderDto) mutableState.getValue()).paymentTerms), composer, 6);
                    String str = ((PurchaseOrderDto) mutableState.getValue()).contactPhone;
                    // A null phone, or one flagged by the check here, becomes null so that its row
                    // below is left out.
                    if (str == null || O2.j_2.l0(str)) {
                        str = null;
                    }
                    // Each optional row sits in its own replace group with a fixed key, so showing
                    // or hiding one row does not shift the slots of the rows after it.
                    composer.startReplaceGroup(979898169);
                    if (str != null) {
                        ScreenHelpers.infoRow("Телефон", str, composer, 6);
                    }
                    composer.endReplaceGroup();
                    String str2 = ((PurchaseOrderDto) mutableState.getValue()).deliveryAddress;
                    if (str2 == null || O2.j_2.l0(str2)) {
                        str2 = null;
                    }
                    composer.startReplaceGroup(979901463);
                    if (str2 != null) {
                        ScreenHelpers.infoRow("Адрес", str2, composer, 6);
                    }
                    composer.endReplaceGroup();
                    String str3 = ((PurchaseOrderDto) mutableState.getValue()).comment;
                    if (str3 == null || O2.j_2.l0(str3)) {
                        str3 = null;
                    }
                    composer.startReplaceGroup(979904445);
                    if (str3 != null) {
                        ScreenHelpers.infoRow("Комментарий", str3, composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return s2.z_2.a;
            case 1:
                // Order items followed by the total
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    MeasurePolicy columnMeasurePolicy2 = t.u_2.a(t.i_2.c, X.b_2.p, composer2, 0);
                    int compositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = X.a_2.c(composer2, X.l_2.a);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeConstructor2 = w0.j_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    L.d_2.O(w0.j_2.f, composer2, columnMeasurePolicy2);
                    L.d_2.O(w0.j_2.e, composer2, localMap2);
                    w0.h_2 setCompositeKeyHash2 = w0.j_2.g;
                    if (composer2.getInserting() || !G2.l_2.a(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        C.e_2.v(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    L.d_2.O(w0.j_2.d, composer2, materialized2);
                    CashierUiUtils.sectionTitle(C.e_2.j(((PurchaseOrderDto) mutableState.getValue()).items.size(), "Позиции · "), null, composer2, 0, 2);
                    // Spacers of medium size separate the title, every item, the divider and the
                    // total row.
                    t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.spacingMedium));
                    composer2.startReplaceGroup(979915458);
                    // Each item row is followed by a spacer, so the last item also has one before
                    // the divider. The loop sits in a replace group because the number of rows
                    // varies between compositions.
                    Iterator it = ((PurchaseOrderDto) mutableState.getValue()).items.iterator();
                    while (it.hasNext()) {
                        ScreenHelpers.orderItemRow((PurchaseOrderItemDto) it.next(), composer2, 0);
                        t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.spacingMedium));
                    }
                    composer2.endReplaceGroup();
                    H.U_2.c(null, 0.0f, Colors.divider, composer2, 384);
                    t.b_2.b(composer2, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.spacingMedium));
                    // The total row spans the full width, with the label and the formatted total
                    // side by side in it.
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0f);
                    Arrangement.Horizontal arrangement2 = t.i_2.a;
                    MeasurePolicy rowMeasurePolicy = d0_2.b(arrangement2, X.b_2.m, composer2, 0);
                    int compositeKeyHash3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = X.a_2.c(composer2, rowModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeConstructor3 = w0.j_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor3);
                    } else {
                        composer2.useNode();
                    }
                    L.d_2.O(w0.j_2.f, composer2, rowMeasurePolicy);
                    L.d_2.O(w0.j_2.e, composer2, localMap3);
                    w0.h_2 setCompositeKeyHash3 = w0.j_2.g;
                    if (composer2.getInserting() || !G2.l_2.a(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                        C.e_2.v(compositeKeyHash3, composer2, compositeKeyHash3, setCompositeKeyHash3);
                    }
                    L.d_2.O(w0.j_2.d, composer2, materialized3);
                    ProvidableCompositionLocal typographyLocal = n0_2.a;
                    TextStyle textStyle = ((Typography) composer2.consume(typographyLocal)).getTitleSmall();
                    // The label gets the f0_2.a(1.0f) modifier while the amount gets none. Both
                    // use the titleSmall style read from the typography composition local.
                    H.l0_2.b("Итого", f0_2.a(1.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 6, 0, 65532);
                    // totalCost is passed through formatKopecks before display.
                    H.l0_2.b(SuppliesScreenKt.formatKopecks(((PurchaseOrderDto) mutableState.getValue()).totalCost), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(typographyLocal)).getTitleSmall(), composer2, 0, 0, 65534);
                    // The first endNode closes the total row and the second closes the outer
                    // column opened at the top of this branch. Dropping either leaves the node
                    // tree unbalanced.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return s2.z_2.a;
            case 2:
                // Button that starts a new delivery
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-1708500281);
                    // The remembered value is compared with the marker L.l_2.a, and only on a
                    // match is a DefaultValueSetter built around the state and stored. Later
                    // recompositions hand the same callback to the button.
                    Object remembered = composer3.rememberedValue();
                    if (remembered == L.l_2.a) {
                        remembered = new DefaultValueSetter(mutableState, 16);
                        composer3.updateRememberedValue(remembered);
                    }
                    composer3.endReplaceGroup();
                    CashierUiUtils.primaryButton("Новая поставка", (F2.a_2) remembered, null, ScreenHelpers.getAddIcon(), null, null, false, false, composer3, 54, 244);
                } else {
                    composer3.skipToGroupEnd();
                }
                return s2.z_2.a;
            default:
                // Switcher between the store and the deliveries tabs
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    List tabs = t2.o_2.w(new String[]{"Магазин", "Поставки"});
                    // Here the state holds the selected tab index, passed to the tabs as the
                    // current selection.
                    int selectedIndex = ((Number) mutableState.getValue()).intValue();
                    composer4.startReplaceGroup(-1259881858);
                    // The callback is rebuilt on first use and also whenever the composer reports
                    // the state object as changed. This way it never keeps a state instance that
                    // was replaced.
                    boolean stateChanged = composer4.changed(mutableState);
                    Object remembered2 = composer4.rememberedValue();
                    if (stateChanged || remembered2 == L.l_2.a) {
                        remembered2 = new PrinterSettingSetter(mutableState, 28);
                        composer4.updateRememberedValue(remembered2);
                    }
                    composer4.endReplaceGroup();
                    CashierUiUtils.segmentedTabs(tabs, selectedIndex, (kotlin.jvm.functions.Function1) remembered2, androidx.compose.foundation.layout.a_2.t(X.l_2.a, 200), composer4, 3078);
                } else {
                    composer4.skipToGroupEnd();
                }
                return s2.z_2.a;
        }
    }
}
