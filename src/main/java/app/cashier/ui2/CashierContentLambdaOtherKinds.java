package app.cashier.ui2;

// Kept out of the build: the kinds of CashierContentLambda's group that wait for kept-out or missing classes, as the first commit
// has them (verbatim); CashierContentLambda.java holds the kinds the build constructs (1, 2 and 5).

import app.cashier.ops.DraftRow;
import app.cashier.ops.MenuCategorySemantics;
import app.cashier.ops.RemoveAtAction;
import app.cashier.ops.SuppliesComposables;
import app.cashier.ops.SuppliesUiState;
import app.cashier.ops.SupplyDialogs;
import app.fiscal.receipt.ReceiptTab;
import app.fiscal.receipt.TabLabel;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.GuestScreenLayoutsKt;
import app.format.HttpSupport;
import app.menu.MenuContentLambda;
import app.print.CallbackDispatcher;
import app.store.supplier.ListFillAction;
import app.store.supplier.OrderUiKt;
import app.store.supplier.StoreSupplierScreensKt;
import app.tables.OrderContent;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacings;
import app.theme.TextStyles;
import app.ui.screens.CashierScreens;
import app.cashier.ui3.CashierDialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.StockItemDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

import androidx.compose.foundation.layout.FillElement;

import K.F1_2;
import K.g0_2;
import K.l0_2;
import K.u0_2;

import O.J0_2;

import t.f0_2;
import t.h0_2;
import t.i0_2;

// Составные лямбды (scope, composer, changed) разных экранов; ветка выбирается по switchId
final class CashierContentLambdaOtherKinds implements I2.f {

    /**
     * switchId picks the branch that f runs. Each value expects its own types in capturedA and
     * capturedB, and a mismatch fails with ClassCastException at that branch's cast.
     */
    public final int switchId;
    public final Object capturedB;
    public final Object capturedA;

    /**
     * Argument order matters here: obj goes to capturedB and obj2 goes to capturedA. This is the
     * reverse of the four-argument constructor.
     */
    public CashierContentLambdaOtherKinds(Object obj, int i, Object obj2) {
        this.switchId = i;
        this.capturedB = obj;
        this.capturedA = obj2;
    }

    /**
     * captured0 goes to capturedA and captured1 goes to capturedB. reserved becomes the branch id,
     * and synthetic is never read.
     */
    public CashierContentLambdaOtherKinds(int reserved, Object captured0, Object captured1, boolean synthetic) {
        this.switchId = reserved;
        this.capturedA = captured0;
        this.capturedB = captured1;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        int switchId = this.switchId;
        a0.l_2 modifierCompanion = a0.l_2.a;
        O.Q_2 emptyMarker = O.l_2.a;
        kotlin.Unit unit = v2.z_2.a;
        Object obj = this.capturedA;
        Object obj2 = this.capturedB;
        switch (switchId) {
            case 0:
                i0_2 rowScope = (i0_2) arg1;
                O.p_2 composer = (O.p_2) arg2;
                int intValue = ((Number) arg3).intValue();
                O.X_2 mutableState = (O.X_2) obj;
                I2.c_2 suspendFunction1 = (I2.c_2) obj2;
                J2.l_2.e(rowScope, "$this$WideSheetDialog");
                // This rule is shared by all branches: rendering is skipped only when the flags
                // masked with 17 equal 16 and x() returns true. In every other case the body runs.
                if ((intValue & 17) != 16 || !composer.x()) {
                    composer.Q(1320348965);
                    // The action is rebuilt only when suspendFunction1 changed or the slot still
                    // holds emptyMarker. mutableState is not a key, so the first action built
                    // keeps the state object it captured.
                    boolean changed2 = composer.f(suspendFunction1);
                    Object nextSlot2 = composer.G();
                    if (changed2 || nextSlot2 == emptyMarker) {
                        nextSlot2 = new SaveProfileAction(suspendFunction1, mutableState, 1);
                        composer.a0(nextSlot2);
                    }
                    composer.p(false);
                    // The enabled flag is recomputed from the current host on every pass. A host
                    // edit therefore changes the button without rebuilding the action.
                    HttpSupport.renderFilledButton("Сохранить", (I2.a) nextSlot2, null, !R2.k_2.s0(((PrinterProfile) mutableState.getValue()).host), null, true, 0.0f, composer, 196614, 84);
                } else {
                    composer.K();
                }
                return unit;
            case 3:
                t.u_2 contentScope2 = (t.u_2) arg1;
                O.p_2 composer4 = (O.p_2) arg2;
                int intValue4 = ((Number) arg3).intValue();
                J0_2 composeStateReader = (J0_2) obj2;
                O.X_2 mutableState2 = (O.X_2) obj;
                J2.l_2.e(contentScope2, "$this$Block");
                if ((intValue4 & 17) != 16 || !composer4.x()) {
                    String defaultPlainPrinterHost = (String) mutableState2.getValue();
                    boolean booleanValue = ((Boolean) composeStateReader.getValue()).booleanValue();
                    composer4.Q(-834088078);
                    Object nextSlot4 = composer4.G();
                    // This action is built once with no keys. Later passes reuse the first action
                    // and the mutableState2 it captured.
                    if (nextSlot4 == emptyMarker) {
                        nextSlot4 = new LookupTableContinuation(mutableState2, 26);
                        composer4.a0(nextSlot4);
                    }
                    composer4.p(false);
                    CashierScreens.PaymentMethodSelector(defaultPlainPrinterHost, booleanValue, (I2.c_2) nextSlot4, composer4, 384);
                    // The caption appears exactly when the same flag passed as booleanValue is
                    // false.
                    if (!((Boolean) composeStateReader.getValue()).booleanValue()) {
                        I0.K_2 appTextStyle2 = TextStyles.captionStyle;
                        F1_2.b("«Наличные из кассы» доступны только при открытой смене", null, AppTheme.colors().onSurface, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle2, composer4, 6, 0, 65530);
                    }
                } else {
                    composer4.K();
                }
                return unit;
            case 4:
                t.u_2 contentScope3 = (t.u_2) arg1;
                O.p_2 composer5 = (O.p_2) arg2;
                int intValue5 = ((Number) arg3).intValue();
                Y.r rows = (Y.r) obj2;
                J2.l_2.e(contentScope3, "$this$Block");
                if ((intValue5 & 17) != 16 || !composer5.x()) {
                    FillElement fillElement2 = androidx.compose.foundation.layout.d_2.a;
                    List list = (List) obj;
                    t.t_2 columnPolicy2 = t.s_2.a(t.k_2.c, a0.b_2.p, composer5, 0);
                    int i3 = composer5.P_3;
                    O.h0_2 currentLocals3 = composer5.m();
                    a0.o_2 materialize3 = a0.a.c(composer5, fillElement2);
                    z0.i_2 nodeFactory3 = z0.j_2.b;
                    composer5.U();
                    if (composer5.O_3) {
                        composer5.l(nodeFactory3);
                    } else {
                        composer5.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer5, columnPolicy2);
                    O.d_2.P(z0.j_2.e, composer5, currentLocals3);
                    z0.h_2 setCompositeKeyHash3 = z0.j_2.g;
                    if (composer5.O_3 || !J2.l_2.a(composer5.G(), Integer.valueOf(i3))) {
                        k.r.l(i3, composer5, i3, setCompositeKeyHash3);
                    }
                    O.d_2.P(z0.j_2.d, composer5, materialize3);
                    composer5.Q(966174609);
                    ListIterator it = rows.listIterator();
                    // i4 counts every row, including removed ones. The callbacks therefore address
                    // positions in rows, not positions among live rows.
                    int i4 = 0;
                    while (true) {
                        Y.v_2 rowIterator = (Y.v_2) it;
                        if (!rowIterator.hasNext()) {
                            break;
                        }
                        Object next = rowIterator.next();
                        int i5 = i4 + 1;
                        // i4 goes negative only after int overflow. In that case p0() is called
                        // and throw null ends the loop with NullPointerException.
                        if (i4 < 0) {
                            w2.m_2.p0();
                            throw null;
                        }
                        DraftRow draftRow2 = (DraftRow) next;
                        StockItemDto findStockItem = SupplyDialogs.findStockItem(list, draftRow2);
                        // Позиции склада, не выбранные в других (не удалённых) строках
                        ArrayList arrayList = new ArrayList();
                        for (Object obj3 : list) {
                            StockItemDto stockItemDto = (StockItemDto) obj3;
                            boolean takenByOtherRow = false;
                            // A row's own item is always offered, and items held by removed rows
                            // stay free. Example: rows A (item 1), B (item 2) and removed C (item
                            // 3). For A, the list keeps 1 and 3 and drops 2.
                            if (!J2.l_2.a(stockItemDto.itemId, draftRow2.stockItemId) && !rows.isEmpty()) {
                                ListIterator otherRows = rows.listIterator();
                                while (true) {
                                    Y.v_2 otherRowIterator = (Y.v_2) otherRows;
                                    if (!otherRowIterator.hasNext()) {
                                        break;
                                    }
                                    DraftRow otherRow = (DraftRow) otherRowIterator.next();
                                    if (otherRow != draftRow2 && !otherRow.removed && J2.l_2.a(otherRow.stockItemId, stockItemDto.itemId)) {
                                        takenByOtherRow = true;
                                        break;
                                    }
                                }
                            }
                            if (!takenByOtherRow) {
                                arrayList.add(obj3);
                            }
                        }
                        // Removed rows count here too, so one live row plus one removed row still
                        // gives true.
                        boolean z2 = rows.size() > 1;
                        composer5.Q(415478848);
                        // Both callbacks are keyed only on the index. A different rows object at
                        // the same index keeps the earlier callback.
                        boolean changedInt = composer5.d(i4);
                        Object nextSlot5 = composer5.G();
                        if (changedInt || nextSlot5 == emptyMarker) {
                            nextSlot5 = new MenuCategorySemantics(i4, 0, rows);
                            composer5.a0(nextSlot5);
                        }
                        I2.c_2 suspendFunction13 = (I2.c_2) nextSlot5;
                        composer5.p(false);
                        composer5.Q(415481428);
                        boolean changedInt2 = composer5.d(i4);
                        Object nextSlot6 = composer5.G();
                        if (changedInt2 || nextSlot6 == emptyMarker) {
                            nextSlot6 = new RemoveAtAction(rows, i4, 0);
                            composer5.a0(nextSlot6);
                        }
                        I2.a onRemove = (I2.a) nextSlot6;
                        composer5.p(false);
                        SupplyDialogs.editItemRow(draftRow2, findStockItem, arrayList, z2, suspendFunction13, onRemove, composer5, 0);
                        CashierComposables.Divider(null, 0L, composer5, 0, 3);
                        i4 = i5;
                    }
                    composer5.p(false);
                    composer5.p(true);
                    n0.f addIcon = CashierDialogs.getAddIcon();
                    a0.o_2 offset = androidx.compose.foundation.layout.c_2.f(-Spacings.padTiny);
                    composer5.Q(237496054);
                    Object nextSlot7 = composer5.G();
                    if (nextSlot7 == emptyMarker) {
                        // onAdd is built once and stays bound to the rows object present on the
                        // first pass.
                        nextSlot7 = new ListFillAction(rows, 6);
                        composer5.a0(nextSlot7);
                    }
                    I2.a onAdd = (I2.a) nextSlot7;
                    composer5.p(false);
                    HttpSupport.renderIconTextButton(54, 24, 0L, onAdd, composer5, offset, "Добавить позицию", addIcon, false);
                } else {
                    composer5.K();
                }
                return unit;
            case 6:
                t.u_2 contentScope5 = (t.u_2) arg1;
                O.p_2 composer7 = (O.p_2) arg2;
                int intValue7 = ((Number) arg3).intValue();
                J2.l_2.e(contentScope5, "$this$Block");
                if ((intValue7 & 17) != 16 || !composer7.x()) {
                    List options = ((DishDto) obj2).options;
                    Y.r selectedOptions = (Y.r) obj;
                    CashierComposables.ItemList(options, null, 0.0f, W.b_2.b(1645438244, new MenuContentLambda(10, selectedOptions), composer7), composer7, 3072, 6);
                } else {
                    composer7.K();
                }
                return unit;
            case 7:
                t.u_2 contentScope6 = (t.u_2) arg1;
                O.p_2 composer8 = (O.p_2) arg2;
                int intValue8 = ((Number) arg3).intValue();
                J2.l_2.e(contentScope6, "$this$NavigationRail");
                if ((intValue8 & 17) != 16 || !composer8.x()) {
                    t.d_2.b(composer8, androidx.compose.foundation.layout.d_2.b(modifierCompanion, Spacings.padMedium));
                    ReceiptTab receiptTab = (ReceiptTab) obj;
                    I2.c_2 suspendFunction14 = (I2.c_2) obj2;
                    for (ReceiptTab receiptTab2 : (Iterable<ReceiptTab>) ReceiptTab.tabs) {
                        // Selection compares references, so a tab is highlighted only if
                        // receiptTab is the same instance as an element of ReceiptTab.tabs.
                        boolean z3 = receiptTab2 == receiptTab;
                        composer8.Q(1686599091);
                        // The non-short-circuit | makes all three checks run. The select action is
                        // rebuilt when the selection flag, the callback or the tab changed.
                        boolean changedBoolean = composer8.g(z3) | composer8.f(suspendFunction14) | composer8.f(receiptTab2);
                        Object nextSlot8 = composer8.G();
                        if (changedBoolean || nextSlot8 == emptyMarker) {
                            nextSlot8 = new RetryPolicy(1, suspendFunction14, receiptTab2, z3);
                            composer8.a0(nextSlot8);
                        }
                        I2.a onSelect = (I2.a) nextSlot8;
                        composer8.p(false);
                        W.a createLambda = W.b_2.b(-1736140123, new TabLabel(receiptTab2, z3), composer8);
                        W.a createLambda2 = W.b_2.b(-2139888190, new OrderContent(6, receiptTab2), composer8);
                        long primary = AppTheme.colors().primary;
                        long primary2 = AppTheme.colors().primary;
                        long surface = AppTheme.colors().surface;
                        long onSurface = AppTheme.colors().onSurface;
                        long onSurface2 = AppTheme.colors().onSurface;
                        // The disabled colors are onSurface at alpha 0.38, both for the explicit
                        // values here and for the cached defaults.
                        long disabled = h0.t_2.b(0.38f, onSurface);
                        long disabled2 = h0.t_2.b(0.38f, onSurface2);
                        K.N_2 colorScheme = (K.N_2) composer8.k(K.P_2.a);
                        // Цвета по умолчанию кэшируются в схеме при первом обращении
                        l0_2 defaultColors = colorScheme.S;
                        if (defaultColors == null) {
                            float unusedDefault = N.j_2.a;
                            long color1 = K.P_2.c(colorScheme, 15);
                            long color2 = K.P_2.c(colorScheme, 18);
                            long color3 = K.P_2.c(colorScheme, 32);
                            int contentColorIndex = N.j_2.f;
                            long color4 = K.P_2.c(colorScheme, contentColorIndex);
                            int disabledColorIndex = N.j_2.g;
                            long color5 = K.P_2.c(colorScheme, disabledColorIndex);
                            long color6 = h0.t_2.b(0.38f, K.P_2.c(colorScheme, contentColorIndex));
                            long color7 = h0.t_2.b(0.38f, K.P_2.c(colorScheme, disabledColorIndex));
                            defaultColors = new l0_2(color1, color2, color3, color4, color5, color6, color7);
                            colorScheme.S = defaultColors;
                        }
                        // Each value equal to 16L counts as not given and is replaced by the
                        // matching field of the cached defaults. All seven colors follow this rule
                        // before the l0_2 is built.
                        long selectedIcon = primary != 16L ? primary : defaultColors.a;
                        long selectedText = primary2 != 16L ? primary2 : defaultColors.b;
                        if (surface == 16L) {
                            surface = defaultColors.c;
                        }
                        if (onSurface == 16L) {
                            onSurface = defaultColors.d;
                        }
                        if (onSurface2 == 16L) {
                            onSurface2 = defaultColors.e;
                        }
                        long disabledIcon = disabled != 16L ? disabled : defaultColors.f;
                        long disabledText = disabled2 != 16L ? disabled2 : defaultColors.g;
                        u0_2.b(z3, onSelect, createLambda, null, false, createLambda2, new l0_2(selectedIcon, selectedText, surface, onSurface, onSurface2, disabledIcon, disabledText), composer8, 1769856);
                    }
                } else {
                    composer8.K();
                }
                return unit;
            default:
                i0_2 rowScope7 = (i0_2) arg1;
                O.p_2 composer9 = (O.p_2) arg2;
                int intValue9 = ((Number) arg3).intValue();
                J2.l_2.e(rowScope7, "$this$TextButton");
                if ((intValue9 & 17) != 16 || !composer9.x()) {
                    composer9.Q(-1855100166);
                    n0.f imageVector = (n0.f) obj2;
                    // The icon and the spacer after it appear together or not at all, while the
                    // text is always drawn.
                    if (imageVector != null) {
                        g0_2.a(432, 8, 0L, composer9, androidx.compose.foundation.layout.d_2.h(modifierCompanion, 20), null, imageVector);
                        t.d_2.b(composer9, androidx.compose.foundation.layout.d_2.k(modifierCompanion, Spacings.padMedium));
                    }
                    composer9.p(false);
                    I0.K_2 appTextStyle3 = TextStyles.hintStyle;
                    F1_2.b((String) obj, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, appTextStyle3, composer9, 0, 1575984, 55294);
                } else {
                    composer9.K();
                }
                return unit;
        }
    }

}
