/*
 * Implements a three-argument function whose body is chosen by switchId. Case 1 lays out a
 * supplier detail inside a BoxWithConstraints scope, case 2 fills a supplier profile block, case 5
 * draws a supplies list in an aside column, and any other id throws. Each instance holds two
 * captured objects whose types depend on the case, and f casts them on every call. arg1 is the
 * receiver scope, arg2 goes through O.p_2.of to give the composer, and arg3 is an int mask that,
 * together with a composer check, decides between drawing content and calling K. Every handled
 * case returns the same unit value.
 */
package app.cashier.ui2;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.cashier.ops.SuppliesComposables;
import app.cashier.ops.SuppliesUiState;

import app.format.ComparisonUtils;
import app.format.GuestScreenLayoutsKt;
import app.format.HttpSupport;
import app.print.CallbackDispatcher;
import app.store.supplier.OrderUiKt;
import app.store.supplier.StoreSupplierScreensKt;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacings;
import app.theme.TextStyles;
import app.cashier.ui3.CashierDialogs;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.StoreSupplierDetailDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;

import K.F1_2;

import t.f0_2;


// Составные лямбды (scope, composer, changed) разных экранов; ветка выбирается по switchId
public final class CashierContentLambda implements I2.f {

    /**
     * Selects the branch in f. Only 1, 2 and 5 are handled; every other value reaches the default
     * branch and throws.
     */
    public final int switchId;
    /**
     * Holds the I2.c_2 card content in case 1, the StoreSupplierProfileDto in case 2 and the List
     * of supplies in case 5.
     */
    public final Object capturedB;
    /**
     * Holds the StoreSupplierDetailDto in case 1, the facts List in case 2 and the MutableState
     * holding SuppliesUiState in case 5.
     */
    public final Object capturedA;

    /**
     * Stores its first argument in capturedB and its last in capturedA, so callers must pass the
     * objects in that crossed order.
     */
    public CashierContentLambda(Object obj, int i, Object obj2) {
        this.switchId = i;
        this.capturedB = obj;
        this.capturedA = obj2;
    }

    /**
     * Stores captured0 in capturedA and captured1 in capturedB, the reverse of the other
     * constructor's pairing. reserved becomes switchId and synthetic is not read.
     */
    public CashierContentLambda(int reserved, Object captured0, Object captured1, boolean synthetic) {
        this.switchId = reserved;
        this.capturedA = captured0;
        this.capturedB = captured1;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        int switchId = this.switchId;
        Modifier modifierCompanion = a0.l_2.a;
        Object emptyMarker = O.l_2.a;
        kotlin.Unit unit = v2.z_2.a;
        // The captured objects are cast only inside each case, so pairing a switchId with the
        // wrong objects fails with a ClassCastException only when f runs.
        Object obj = this.capturedA;
        Object obj2 = this.capturedB;
        switch (switchId) {
            case 1:
                androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) arg1;
                O.p_2 composer2 = O.p_2.of(arg2);
                int intValue2 = ((Number) arg3).intValue();
                I2.c_2 suspendFunction12 = (I2.c_2) obj2;
                StoreSupplierDetailDto storeSupplierDetailDto = (StoreSupplierDetailDto) obj;
                J2.l_2.e(constraintsScope, "$this$BoxWithConstraints");
                // If bits 6 of the mask are clear, 4 or 2 is ORed in, depending on composer2.f.
                // For example, a mask of 0 becomes 4 or 2, and 2 & 19 = 2 differs from 18, so
                // content is drawn. A mask of 18 keeps 18, 18 & 19 = 18, and content is drawn only
                // when composer2.x() is false.
                if (((((intValue2 & 6) == 0 ? intValue2 | (composer2.f(constraintsScope) ? 4 : 2) : intValue2) & 19) != 18) || !composer2.x()) {
                    float maxWidth = androidx.compose.foundation.layout.ConstraintsScopeSizes.maxWidth(constraintsScope);
                    float edge = Dimens.edge;
                    // The width passed here is what is left after edge is taken off both sides;
                    // for example, maxWidth 600 with edge 16 gives 568. A null result selects the
                    // single-card branch below.
                    kotlin.Pair measureColumns = OrderUiKt.measureColumns(maxWidth - 2 * edge);
                    if (measureColumns != null) {
                        // Две колонки: карточка поставщика и прокручиваемый профиль
                        composer2.Q(-517970105);
                        androidx.compose.ui.Modifier paddedHorizontal = GuestScreenLayoutsKt.paddedHorizontal(androidx.compose.foundation.layout.d_2.c);
                        androidx.compose.foundation.layout.Arrangement.Horizontal boxMeasure = t.k_2.a;
                        float padLarge = Spacings.padLarge;
                        t.h_2 spacedBy = t.k_2.g(padLarge);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = f0_2.b(spacedBy, a0.b_2.m, composer2, 0);
                        int i = composer2.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap currentLocals = composer2.m();
                        androidx.compose.ui.Modifier materialize = a0.a.c(composer2, paddedHorizontal);
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer2.U();
                        if (composer2.getInserting()) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.d0();
                        }
                        z0.h_2 setMeasurePolicy = z0.j_2.f;
                        O.d_2.P(setMeasurePolicy, composer2, rowPolicy);
                        z0.h_2 setLocals = z0.j_2.e;
                        O.d_2.P(setLocals, composer2, currentLocals);
                        z0.h_2 setCompositeKeyHash = z0.j_2.g;
                        if (composer2.getInserting() || !J2.l_2.a(composer2.G(), Integer.valueOf(i))) {
                            k.r.l(i, composer2, i, setCompositeKeyHash);
                        }
                        z0.h_2 setModifier = z0.j_2.d;
                        O.d_2.P(setModifier, composer2, materialize);
                        // The first column's width comes from the first element of the pair and
                        // the second column's width from the second element. Both columns then
                        // take fillElement.
                        androidx.compose.ui.Modifier firstColumn = androidx.compose.foundation.layout.d_2.k(modifierCompanion, ((U0.e_2) measureColumns.getFirst()).d);
                        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.d_2.b;
                        androidx.compose.ui.Modifier then = firstColumn.then(fillElement);
                        float padMedium = Spacings.padMedium;
                        // In the two-column branch the card gets suspendFunction12 directly, while
                        // the single-column branch wraps it in a CallbackDispatcher together with
                        // the detail.
                        HttpSupport.renderCard(then, null, androidx.compose.foundation.layout.c_2.c(0.0f, padMedium, 0.0f, padLarge, 5), null, null, null, false, suspendFunction12, composer2, 0, 250);
                        // Only this second column gets a scroll modifier, using state from
                        // ComparisonUtils.rememberScroll, so only the profile column scrolls.
                        androidx.compose.ui.Modifier secondColumn = androidx.compose.foundation.layout.c_2.l(ComparisonUtils.withScroll(androidx.compose.foundation.layout.d_2.k(modifierCompanion, ((U0.e_2) measureColumns.getSecond()).d).then(fillElement), ComparisonUtils.rememberScroll(composer2)), 0.0f, padMedium, 0.0f, padLarge, 5);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer2, 0);
                        int i2 = composer2.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap currentLocals2 = composer2.m();
                        androidx.compose.ui.Modifier materialize2 = a0.a.c(composer2, secondColumn);
                        composer2.U();
                        if (composer2.getInserting()) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.d0();
                        }
                        O.d_2.P(setMeasurePolicy, composer2, columnPolicy);
                        O.d_2.P(setLocals, composer2, currentLocals2);
                        if (composer2.getInserting() || !J2.l_2.a(composer2.G(), Integer.valueOf(i2))) {
                            k.r.l(i2, composer2, i2, setCompositeKeyHash);
                        }
                        O.d_2.P(setModifier, composer2, materialize2);
                        StoreSupplierProfileDto storeSupplierProfileDto = storeSupplierDetailDto.supplier;
                        StoreSupplierProfileDto.Companion companion = StoreSupplierProfileDto.Companion;
                        // The profile column shows only the supplier part of the detail DTO.
                        StoreSupplierScreensKt.SupplierInfoSection(storeSupplierProfileDto, composer2, 8);
                        composer2.p(true);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.Q(-517161935);
                        androidx.compose.ui.Modifier fillSize = androidx.compose.foundation.layout.d_2.c;
                        float padMedium = Spacings.padMedium;
                        float padLarge = Spacings.padLarge;
                        t.b0_2 contentPadding = new t.b0_2(edge, padMedium, edge, padLarge);
                        composer2.Q(121874940);
                        // The non-short-circuit | makes both composer2.h and composer2.f run on
                        // every pass, even when the first one already returns true.
                        boolean changedInstance = composer2.h(storeSupplierDetailDto) | composer2.f(suspendFunction12);
                        Object nextSlot3 = composer2.G();
                        // A new CallbackDispatcher over suspendFunction12 and the detail is built
                        // only when changedInstance is true or the slot value equals emptyMarker.
                        // Otherwise the object returned by composer2.G() is reused and passed to
                        // renderCard.
                        if (changedInstance || nextSlot3 == emptyMarker) {
                            nextSlot3 = new CallbackDispatcher(suspendFunction12, 9, storeSupplierDetailDto);
                            composer2.a0(nextSlot3);
                        }
                        composer2.p(false);
                        HttpSupport.renderCard(fillSize, null, contentPadding, null, null, null, false, (I2.c_2) nextSlot3, composer2, 6, 250);
                        composer2.p(false);
                    }
                } else {
                    composer2.K();
                }
                // Both the drawing path and the K path end here with the shared unit value.
                return unit;
            case 2:
                androidx.compose.foundation.layout.ColumnScope contentScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer3 = O.p_2.of(arg2);
                int intValue3 = ((Number) arg3).intValue();
                StoreSupplierProfileDto storeSupplierProfileDto2 = (StoreSupplierProfileDto) obj2;
                J2.l_2.e(contentScope, "$this$Block");
                // Here the mask is tested directly without first being widened. For example, 17 &
                // 17 = 17 differs from 16, so content is drawn. With 16, content is drawn only
                // when composer3.x() is false.
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    composer3.Q(-424944122);
                    androidx.compose.ui.Modifier modifier2 = modifierCompanion;
                    String str = storeSupplierProfileDto2.logoUrl;
                    float f4 = OrderUiKt.PanelWidth;
                    // The logo row appears only when parseOrNull gives a non-null result for
                    // logoUrl; otherwise no IconTextRow is emitted and the block starts with the
                    // description.
                    if (app.text.TextParsers.parseOrNull(str) != null) {
                        String str2 = storeSupplierProfileDto2.logoUrl;
                        float f5 = Spacings.padSmall;
                        OrderUiKt.IconTextRow(str2, 56, androidx.compose.foundation.layout.c_2.l(modifier2, 0.0f, 0.0f, 0.0f, f5, 7), null, composer3, 48, 8);
                    }
                    composer3.p(false);
                    String str3 = storeSupplierProfileDto2.description;
                    // A null description, or one for which R2.k_2.s0 returns true, is set to null,
                    // so the single null check below decides whether any text is drawn.
                    if (str3 == null || R2.k_2.s0(str3)) {
                        str3 = null;
                    }
                    composer3.Q(-424937439);
                    if (str3 != null) {
                        androidx.compose.ui.text.TextStyle appTextStyle = TextStyles.headingStyle;
                        F1_2.b(str3, null, AppTheme.colors().onSurface, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle, composer3, 0, 0, 65530);
                    }
                    composer3.p(false);
                    // The facts list from capturedA is drawn on every drawing pass, even when both
                    // the logo and the description are absent.
                    OrderUiKt.FactsList((List) obj, null, composer3, 0);
                } else {
                    composer3.K();
                }
                return unit;
            case 5:
                ColumnScope contentScope4 = (ColumnScope) arg1;
                O.p_2 composer6 = O.p_2.of(arg2);
                int intValue6 = ((Number) arg3).intValue();
                // The state is only read here. The loading flag and the error both come from its
                // current SuppliesUiState value and are passed along with the captured list.
                State mutableState3 = (MutableState) obj;
                J2.l_2.e(contentScope4, "$this$AsideColumns");
                if ((intValue6 & 17) != 16 || !composer6.x()) {
                    SuppliesComposables.suppliesList((List) obj2, ((SuppliesUiState) mutableState3.getValue()).isLoading, ((SuppliesUiState) mutableState3.getValue()).error, composer6, 0);
                } else {
                    composer6.K();
                }
                return unit;
            // Ids 0, 3, 4 and any value above 5 land here.
            default:
                // The other kinds wait for kept-out or missing classes: CashierContentLambdaOtherKinds.java.
                throw new IllegalArgumentException("CashierContentLambda kind " + switchId);
        }
    }
}
