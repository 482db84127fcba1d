package app.cashier.ui2;

// Kept out of the build: the kinds of CashierContentLambda's group that wait for kept-out or missing classes, as the first commit
// has them (the whole group, verbatim); CashierContentLambda.java keeps the kinds the build constructs.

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
            case 1:
                androidx.compose.foundation.layout.b_2 constraintsScope = (androidx.compose.foundation.layout.b_2) arg1;
                O.p_2 composer2 = (O.p_2) arg2;
                int intValue2 = ((Number) arg3).intValue();
                I2.c_2 suspendFunction12 = (I2.c_2) obj2;
                StoreSupplierDetailDto storeSupplierDetailDto = (StoreSupplierDetailDto) obj;
                J2.l_2.e(constraintsScope, "$this$BoxWithConstraints");
                // When the bits under mask 6 are zero, 4 or 2 is added first, depending on
                // f(constraintsScope). Only then is the 19/18 test applied.
                if (((((intValue2 & 6) == 0 ? intValue2 | (composer2.f(constraintsScope) ? 4 : 2) : intValue2) & 19) != 18) || !composer2.x()) {
                    float maxWidth = constraintsScope.c();
                    float edge = Dimens.edge;
                    // Both side edges are subtracted before measuring. With maxWidth 800 and edge
                    // 16, the columns share 768. A null result sends rendering to the single-card
                    // fallback below.
                    v2.j_2 measureColumns = OrderUiKt.measureColumns(maxWidth - 2 * edge);
                    if (measureColumns != null) {
                        // Две колонки: карточка поставщика и прокручиваемый профиль
                        composer2.Q(-517970105);
                        a0.o_2 paddedHorizontal = GuestScreenLayoutsKt.paddedHorizontal(androidx.compose.foundation.layout.d_2.c);
                        t.N_2 boxMeasure = t.k_2.a;
                        float padLarge = Spacings.padLarge;
                        t.h_2 spacedBy = t.k_2.g(padLarge);
                        h0_2 rowPolicy = f0_2.b(spacedBy, a0.b_2.m, composer2, 0);
                        int i = composer2.P_3;
                        O.h0_2 currentLocals = composer2.m();
                        a0.o_2 materialize = a0.a.c(composer2, paddedHorizontal);
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer2.U();
                        if (composer2.O_3) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.d0();
                        }
                        z0.h_2 setMeasurePolicy = z0.j_2.f;
                        O.d_2.P(setMeasurePolicy, composer2, rowPolicy);
                        z0.h_2 setLocals = z0.j_2.e;
                        O.d_2.P(setLocals, composer2, currentLocals);
                        z0.h_2 setCompositeKeyHash = z0.j_2.g;
                        if (composer2.O_3 || !J2.l_2.a(composer2.G(), Integer.valueOf(i))) {
                            k.r.l(i, composer2, i, setCompositeKeyHash);
                        }
                        z0.h_2 setModifier = z0.j_2.d;
                        O.d_2.P(setModifier, composer2, materialize);
                        // The two column widths are the d and e parts of one measurement, so they
                        // always come from the same split.
                        a0.o_2 firstColumn = androidx.compose.foundation.layout.d_2.k(modifierCompanion, ((U0.e_2) measureColumns.d).d);
                        FillElement fillElement = androidx.compose.foundation.layout.d_2.b;
                        a0.o_2 then = firstColumn.e(fillElement);
                        float padMedium = Spacings.padMedium;
                        HttpSupport.renderCard$default(then, null, androidx.compose.foundation.layout.c_2.c(0.0f, padMedium, 0.0f, padLarge, 5), null, null, null, false, suspendFunction12, composer2, 0, 250);
                        // The second column reuses fillElement and the same padMedium/padLarge
                        // vertical spacing as the card, so both columns line up top and bottom.
                        a0.o_2 secondColumn = androidx.compose.foundation.layout.c_2.l(ComparisonUtils.withScroll(androidx.compose.foundation.layout.d_2.k(modifierCompanion, ((U0.e_2) measureColumns.e).d).e(fillElement), ComparisonUtils.rememberScroll(composer2)), 0.0f, padMedium, 0.0f, padLarge, 5);
                        t.t_2 columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer2, 0);
                        int i2 = composer2.P_3;
                        O.h0_2 currentLocals2 = composer2.m();
                        a0.o_2 materialize2 = a0.a.c(composer2, secondColumn);
                        composer2.U();
                        if (composer2.O_3) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.d0();
                        }
                        O.d_2.P(setMeasurePolicy, composer2, columnPolicy);
                        O.d_2.P(setLocals, composer2, currentLocals2);
                        if (composer2.O_3 || !J2.l_2.a(composer2.G(), Integer.valueOf(i2))) {
                            k.r.l(i2, composer2, i2, setCompositeKeyHash);
                        }
                        O.d_2.P(setModifier, composer2, materialize2);
                        StoreSupplierProfileDto storeSupplierProfileDto = storeSupplierDetailDto.profile;
                        StoreSupplierProfileDto.Companion companion = StoreSupplierProfileDto.Companion;
                        StoreSupplierScreensKt.SupplierInfoSection(storeSupplierProfileDto, composer2, 8);
                        composer2.p(true);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.Q(-517161935);
                        FillElement fillSize = androidx.compose.foundation.layout.d_2.c;
                        float padMedium = Spacings.padMedium;
                        float padLarge = Spacings.padLarge;
                        // The horizontal padding equals edge on each side, matching the width
                        // subtracted before measureColumns.
                        t.b0_2 contentPadding = new t.b0_2(edge, padMedium, edge, padLarge);
                        composer2.Q(121874940);
                        // The non-short-circuit | makes both h and f run on every pass. The
                        // dispatcher is rebuilt when either the detail or the callback changed.
                        boolean changedInstance = composer2.h(storeSupplierDetailDto) | composer2.f(suspendFunction12);
                        Object nextSlot3 = composer2.G();
                        if (changedInstance || nextSlot3 == emptyMarker) {
                            nextSlot3 = new CallbackDispatcher(suspendFunction12, 9, storeSupplierDetailDto);
                            composer2.a0(nextSlot3);
                        }
                        composer2.p(false);
                        HttpSupport.renderCard$default(fillSize, null, contentPadding, null, null, null, false, (I2.c_2) nextSlot3, composer2, 6, 250);
                        composer2.p(false);
                    }
                } else {
                    composer2.K();
                }
                return unit;
            case 2:
                t.u_2 contentScope = (t.u_2) arg1;
                O.p_2 composer3 = (O.p_2) arg2;
                int intValue3 = ((Number) arg3).intValue();
                StoreSupplierProfileDto storeSupplierProfileDto2 = (StoreSupplierProfileDto) obj2;
                J2.l_2.e(contentScope, "$this$Block");
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    composer3.Q(-424944122);
                    a0.o_2 modifier2 = modifierCompanion;
                    String str = storeSupplierProfileDto2.url;
                    float f4 = OrderUiKt.PanelWidth;
                    // The row appears only when resolveUrl gives a non-null result. It still shows
                    // the raw url string, not that result.
                    if (CashierDialogs.resolveUrl(str) != null) {
                        String str2 = storeSupplierProfileDto2.url;
                        float f5 = Spacings.padSmall;
                        OrderUiKt.IconTextRow(str2, 56, androidx.compose.foundation.layout.c_2.l(modifier2, 0.0f, 0.0f, 0.0f, f5, 7), null, composer3, 48, 8);
                    }
                    composer3.p(false);
                    String str3 = storeSupplierProfileDto2.description;
                    // A null description, or one for which s0 returns true, is treated as absent,
                    // so no heading is drawn.
                    if (str3 == null || R2.k_2.s0(str3)) {
                        str3 = null;
                    }
                    composer3.Q(-424937439);
                    if (str3 != null) {
                        I0.K_2 appTextStyle = TextStyles.headingStyle;
                        F1_2.b(str3, null, AppTheme.colors().onSurface, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle, composer3, 0, 0, 65530);
                    }
                    composer3.p(false);
                    // FactsList always renders, even when both the URL row and the description are
                    // absent.
                    OrderUiKt.FactsList((List) obj, null, composer3, 0);
                } else {
                    composer3.K();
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
            case 5:
                t.u_2 contentScope4 = (t.u_2) arg1;
                O.p_2 composer6 = (O.p_2) arg2;
                int intValue6 = ((Number) arg3).intValue();
                J0_2 mutableState3 = (O.X_2) obj;
                J2.l_2.e(contentScope4, "$this$AsideColumns");
                if ((intValue6 & 17) != 16 || !composer6.x()) {
                    SuppliesComposables.suppliesList((List) obj2, ((SuppliesUiState) mutableState3.getValue()).isLoading, ((SuppliesUiState) mutableState3.getValue()).error, composer6, 0);
                } else {
                    composer6.K();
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
