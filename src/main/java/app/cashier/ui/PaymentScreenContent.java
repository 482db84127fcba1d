/*
 * Renders the payment screen body as a column: a total summary, an optional discount selector,
 * rows of payment method buttons, the details for the selected method, and an error banner when
 * one is set. Values are read from uiState as PaymentUiState and from settingsState as
 * PaymentSettingsUiState. User actions reach the PaymentViewModel through callbacks cached in the
 * composition. Each composer.Q group opened here is closed by a matching composer.p(false), and
 * each node opened with composer.U() is closed by composer.p(true), so adding or removing a child
 * must keep these pairs balanced.
 */
package app.cashier.ui;

import H.j0_2;

import L.N0_2;
import L.U_2;
import L.a0_2;
import L.l0_2;

import actions.TextLambda;
import actions.ViewModelCallback;
import actions.ViewModelMethodRef;

import common.SectionHeaders;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.PaymentSettingDto;
import ru.bravevio.cashier.features.payment.PaymentViewModel;

import screens.PaymentComponents;

import t.P_2;
import t.d0_2;
import t.e0_2;
import t.f0_2;

import theme.Colors;
import theme.Corners;
import theme.Dimens;

import app.support.CommonUtils;

/**
 * settingsState is declared as N0_2 while the constructor accepts an a0_2. Both state fields are
 * read through getValue() each time b runs.
 */
public final class PaymentScreenContent implements F2.f {
    public final BigDecimal total;
    public final PaymentViewModel viewModel;
    public final a0_2 uiState;
    public final N0_2 settingsState;

    public PaymentScreenContent(BigDecimal total, PaymentViewModel viewModel, a0_2 uiState, a0_2 settingsState) {
        this.total = total;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.settingsState = settingsState;
    }

    /**
     * obj is the receiver scope, obj2 the composer and obj3 a change mask. Only when obj3 & 0x11
     * equals 16 (for example 16 & 0x11 = 16) and composer.x() is true does the method skip
     * straight to composer.L().
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        t.s_2 scope = (t.s_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        G2.l_2.e(scope, "$this$ResponsiveContent");
        if ((changed & 0x11) != 16 || !composer.x()) {
            // The column modifier is c3.j_2.o applied to a_2.c, then padded by
            // Dimens.spacingLarge. The same value spaces the column's children through t.i_2.g.
            X.o_2 scrollModifier = c3.j_2.o(androidx.compose.foundation.layout.a_2.c, c3.j_2.i(composer));
            float padding = Dimens.spacingLarge;
            X.o_2 columnModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, padding);
            t.f arrangement = t.i_2.g(padding);
            X.e_2 horizontalAlignment = X.b_2.p;
            t.w_2 columnPolicy = t.u_2.a(arrangement, horizontalAlignment, composer, 6);
            // composer.P supplies the compound key hash. It is written later only while inserting
            // or when composer.G() differs from it.
            int compositeKeyHash = composer.P;
            l0_2 localMap = composer.m();
            X.o_2 materializedModifier = X.a_2.c(composer, columnModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, columnPolicy);
            w0.h_2 setLocalMap = w0.j_2.e;
            L.d_2.O(setLocalMap, composer, localMap);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !G2.l_2.a(composer.G(), compositeKeyHash)) {
                C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, materializedModifier);
            N0_2 state = uiState;
            int discountPercent = ((PaymentUiState) state.getValue()).discountPercent;
            BigDecimal totalAmount = this.total;
            // discountedTotal is computed once from the unchanged total. Both TotalSummary and
            // PaymentDetails receive it, so the details always work from the discounted amount.
            BigDecimal discountedTotal = CommonUtils.applyDiscount(totalAmount, discountPercent);
            PaymentComponents.TotalSummary(totalAmount, discountedTotal,
                    ((PaymentUiState) state.getValue()).discountPercent, composer, 0);
            composer.Q(967719667);
            int maxDiscountPercent = ((PaymentUiState) state.getValue()).maxDiscountPercent;
            U_2 empty = L.l_2.a;
            PaymentViewModel viewModel = this.viewModel;
            // The selector appears only when maxDiscountPercent is positive. With the default
            // value 0 the whole block, including its cached callback, is skipped and only the
            // surrounding group is recorded.
            if (maxDiscountPercent > 0) {
                int currentDiscount = ((PaymentUiState) state.getValue()).discountPercent;
                int maxDiscount = ((PaymentUiState) state.getValue()).maxDiscountPercent;
                composer.Q(967726322);
                // The setDiscount reference is remembered. The value from composer.G() is reused
                // unless composer.h(viewModel) is true or the slot still holds the sentinel
                // L.l_2.a. In either of those cases a new ViewModelMethodRef is stored with
                // composer.a0.
                boolean viewModelChanged = composer.h(viewModel);
                Object cachedDiscountRef = composer.G();
                if (viewModelChanged || cachedDiscountRef == empty) {
                    ViewModelMethodRef discountRef = new ViewModelMethodRef(1, viewModel, PaymentViewModel.class,
                            "setDiscount", "setDiscount(I)V", 0, 0, 3);
                    composer.a0(discountRef);
                    cachedDiscountRef = discountRef;
                }
                G2.j_2 onDiscountChange = (G2.j_2) cachedDiscountRef;
                composer.p(false);
                PaymentComponents.DiscountSelector(currentDiscount, maxDiscount, (F2.c_2) onDiscountChange, composer,
                        0);
            }
            composer.p(false);
            // A second column, spaced by Dimens.spacingSmall, holds the section header and the
            // rows of method buttons. It reuses the constructor and setters taken for the outer
            // column.
            t.w_2 sectionPolicy = t.u_2.a(t.i_2.g(Dimens.spacingSmall), horizontalAlignment, composer, 6);
            int sectionKeyHash = composer.P;
            l0_2 sectionLocalMap = composer.m();
            X.l_2 modifier = X.l_2.a;
            X.o_2 sectionModifier = X.a_2.c(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            L.d_2.O(setMeasurePolicy, composer, sectionPolicy);
            L.d_2.O(setLocalMap, composer, sectionLocalMap);
            if (composer.O || !G2.l_2.a(composer.G(), sectionKeyHash)) {
                C.e_2.v(sectionKeyHash, composer, sectionKeyHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer, sectionModifier);
            SectionHeaders.SectionHeader("Способ оплаты", null, composer, 6, 2);
            composer.Q(-929668850);
            // Payment methods are laid out in rows of three.
            ArrayList rows = t2.n_2.F(3, PaymentMethod.entries);
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each row is its own horizontal layout node. It is opened with composer.U() and
            // closed by the composer.p(true) at the end of the loop body.
            while (rowIndex < rowCount) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                List rowMethods = (List) row;
                P_2 startArrangement = t.i_2.a;
                e0_2 rowPolicy = d0_2.b(t.i_2.g(Dimens.spacingSmall), X.b_2.m, composer, 6);
                int rowKeyHash = composer.P;
                l0_2 rowLocalMap = composer.m();
                X.o_2 rowModifier = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 rowConstructor = w0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.d0();
                }
                L.d_2.O(w0.j_2.f, composer, rowPolicy);
                L.d_2.O(w0.j_2.e, composer, rowLocalMap);
                w0.h_2 rowSetKeyHash = w0.j_2.g;
                if (composer.O || !G2.l_2.a(composer.G(), rowKeyHash)) {
                    C.e_2.v(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                L.d_2.O(w0.j_2.d, composer, rowModifier);
                composer.Q(447139123);
                for (PaymentMethod paymentMethod : (List<PaymentMethod>) rowMethods) {
                    // A button is selected when its enum constant is identical to the method in
                    // the current PaymentUiState.
                    boolean selected = paymentMethod == ((PaymentUiState) state.getValue()).method;
                    composer.Q(148564821);
                    // The click callback is rebuilt when either the view model or this payment
                    // method changes, since a ViewModelCallback captures both. Using | instead of
                    // || makes both composer.h and composer.f run every time.
                    boolean inputsChanged = composer.h(viewModel) | composer.f(paymentMethod);
                    Object cachedOnClick = composer.G();
                    if (inputsChanged || cachedOnClick == empty) {
                        cachedOnClick = new ViewModelCallback(viewModel, 5, paymentMethod);
                        composer.a0(cachedOnClick);
                    }
                    F2.a_2 onClick = (F2.a_2) cachedOnClick;
                    composer.p(false);
                    PaymentComponents.PaymentMethodButton(paymentMethod, selected, onClick, f0_2.a(1.0F), composer,
                            0);
                }
                composer.p(false);
                composer.Q(447154381);
                // Pads an incomplete last row with empty weighted spacers.
                int missing = 3 - rowMethods.size();
                for (int spacerIndex = 0; spacerIndex < missing; spacerIndex++) {
                    t.b_2.b(composer, f0_2.a(1.0F));
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            PaymentMethod selectedMethod = ((PaymentUiState) state.getValue()).method;
            PaymentSplit split = ((PaymentUiState) state.getValue()).split;
            BigDecimal cashReceived = ((PaymentUiState) state.getValue()).cashReceived;
            // Finds the first setting whose method matches "QRCODE" under O2.q_2.Q. With an empty
            // list or no match, found ends as null and qrImageUrl stays null.
            Iterator iterator = ((PaymentSettingsUiState) this.settingsState.getValue()).settings.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!O2.q_2.Q(((PaymentSettingDto) found).method, "QRCODE"));
            PaymentSettingDto qrSetting = (PaymentSettingDto) found;
            String qrImageUrl = qrSetting != null ? qrSetting.qrImageUrl : null;
            composer.Q(967771986);
            // The updateSplit and setCashReceived references are remembered the same way as
            // setDiscount, each in its own group. Both go to PaymentDetails together with the
            // method, split and cash read from the same state.
            boolean viewModelChangedForSplit = composer.h(viewModel);
            Object cachedSplitRef = composer.G();
            if (viewModelChangedForSplit || cachedSplitRef == empty) {
                ViewModelMethodRef splitRef = new ViewModelMethodRef(1, viewModel, PaymentViewModel.class,
                        "updateSplit", "updateSplit(Lru/bravevio/cashier/features/payment/MixedSplit;)V", 0, 0, 4);
                composer.a0(splitRef);
                cachedSplitRef = splitRef;
            }
            G2.j_2 splitFunction = (G2.j_2) cachedSplitRef;
            composer.p(false);
            F2.c_2 onSplitChange = (F2.c_2) splitFunction;
            composer.Q(967773878);
            boolean viewModelChangedForCash = composer.h(viewModel);
            Object cachedCashRef = composer.G();
            if (viewModelChangedForCash || cachedCashRef == empty) {
                ViewModelMethodRef cashRef = new ViewModelMethodRef(1, viewModel, PaymentViewModel.class,
                        "setCashReceived", "setCashReceived(Ljava/math/BigDecimal;)V", 0, 0, 5);
                composer.a0(cashRef);
                cachedCashRef = cashRef;
            }
            G2.j_2 cashFunction = (G2.j_2) cachedCashRef;
            composer.p(false);
            PaymentComponents.PaymentDetails(selectedMethod, discountedTotal, split, cashReceived, qrImageUrl,
                    onSplitChange, (F2.c_2) cashFunction, composer, 512);
            String errorMessage = ((PaymentUiState) state.getValue()).errorMessage;
            composer.Q(967776974);
            // The banner is emitted only for a non-null errorMessage. It fills the width with
            // a_2.e(modifier, 1.0F), uses a Corners.medium shape on Colors.errorBackground, and
            // draws its text through a TextLambda built from the message.
            if (errorMessage != null) {
                y.d_2 shape = y.e_2.a(Corners.medium);
                long background = Colors.errorBackground;
                j0_2.a(androidx.compose.foundation.layout.a_2.e(modifier, 1.0F), shape, background, 0L, 0.0F, null,
                        T.b_2.b(-450823735, new TextLambda(errorMessage, 1), composer), composer, 12583302, 120);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.L();
        }
        return s2.z_2.a;
    }
}
