/*
 * Fills a FormSheetDialog with up to three titled rows describing a purchase order and, when
 * showCancel is set, a cancel block. The first row shows the item count formatted by
 * OrderUiKt.formatPositions, and the second shows details through OrderContentLambda using
 * expanded. The payment row appears only when showPaymentNote is true. The cancel block lays out a
 * tonal button and a note spaced by Spacing.Medium. The button's click action is a
 * PrinterActionLambda kept in the composer and rebuilt only when scope, viewModel or onCancel
 * changes.
 */
package app.store.supplier;

import K.F1_2;

import O.J0_2;
import O.h0_2;

import app.cashier.ui2.CashierContentLambda;
import app.cashier.ui2.PrinterActionLambda;
import app.cashier.ui2.PrinterSettingsBlock;
import app.format.CashierComposables;
import app.format.HttpSupport;
import app.orders.ui.OrderContentLambda;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.Typography;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class OrderFormSheetContent implements I2.f {
    public final boolean showPaymentNote;
    public final boolean showCancel;
    public final O.X_2 orderState;
    public final boolean expanded;
    public final O.X_2 paymentHolder;
    public final J0_2 paymentSheet;
    public final Z2.c_2 scope;
    public final StoreViewModel viewModel;
    public final I2.a onCancel;
    public final O.X_2 cancelEnabled;
    public final O.X_2 cancelReason;

    public OrderFormSheetContent(boolean showPaymentNote, boolean showCancel, O.X_2 orderState,
                          boolean expanded, O.X_2 paymentHolder, O.X_2 paymentSheet,
                          Z2.c_2 scope, StoreViewModel viewModel, I2.a onCancel,
                          O.X_2 cancelEnabled, O.X_2 cancelReason) {
        this.showPaymentNote = showPaymentNote; this.showCancel = showCancel; this.orderState = orderState;
        this.expanded = expanded; this.paymentHolder = paymentHolder; this.paymentSheet = paymentSheet;
        this.scope = scope; this.viewModel = viewModel; this.onCancel = onCancel; this.cancelEnabled = cancelEnabled;
        this.cancelReason = cancelReason;
    }

    @Override
    public final Object f(Object sheetScope, Object $composer, Object $changed) {
        t.u_2 $this$FormSheetDialog = (t.u_2) sheetScope;
        O.p_2 composer = (O.p_2) $composer;
        int $dirty = ((Number) $changed).intValue();
        J2.l_2.e($this$FormSheetDialog, "$this$FormSheetDialog");
        // Drawing is skipped only when bit 16 of $dirty is set, bit 1 is clear and composer.x()
        // holds; for example, 16 may skip while 17 always draws.
        if (($dirty & 0x11) == 16 && composer.x()) {
            composer.K();
        } else {
            // orderState must hold a non-null PurchaseOrderDto, because its items list is read
            // directly; an empty list passes 0 to formatPositions.
            String positionsLabel = OrderUiKt.formatPositions(((PurchaseOrderDto) orderState.getValue()).items.size());
            CashierComposables.TitledRow("Состав", null, positionsLabel, 0L, null,
                    W.b_2.b(204201490, new PrinterSettingsBlock(orderState, 3), composer), composer, 196614, 26);
            CashierComposables.TitledRow("Сведения", null, null, 0L, null,
                    W.b_2.b(1884884091, new OrderContentLambda(expanded, orderState, 3), composer), composer, 196614, 30);
            // This Q call and the p(false) after the optional payment row run whether or not
            // showPaymentNote is true, so the two calls stay paired.
            composer.Q(-295650323);
            if (showPaymentNote) {
                CashierComposables.TitledRow("Оплата приёмки", null, null, 0L, null,
                        W.b_2.b(1048277975, new CashierContentLambda(3, paymentHolder, paymentSheet, false), composer),
                        composer, 196614, 30);
            }
            composer.p(false);
            if (showCancel) {
                t.N_2 arrangements = t.k_2.a;
                t.t_2 measurePolicy$iv = t.s_2.a(t.k_2.g(Spacing.Medium), a0.b_2.p, composer, 0);
                int compositeKeyHash$iv = composer.P_3;
                h0_2 localMap$iv = composer.m();
                a0.o_2 modifier$iv2 = a0.a.c(composer, a0.l_2.a);
                z0.k_2.c.getClass();
                z0.i_2 factory$iv$iv = z0.j_2.b;
                composer.U();
                // composer.O_3 chooses between creating the node through composer.l with the
                // factory and calling d0. The key hash is written only when O_3 is set or the
                // value from G() differs from compositeKeyHash.
                if (composer.O_3) {
                    composer.l(factory$iv$iv);
                } else {
                    composer.d0();
                }
                O.d_2.P(z0.j_2.f, composer, measurePolicy$iv);
                O.d_2.P(z0.j_2.e, composer, localMap$iv);
                z0.h_2 updateHash = z0.j_2.g;
                if (composer.O_3 || !J2.l_2.a(composer.G(), compositeKeyHash$iv)) {
                    k.r.l(compositeKeyHash$iv, composer, compositeKeyHash$iv, updateHash);
                }
                O.d_2.P(z0.j_2.d, composer, modifier$iv2);
                composer.Q(-834070052);
                // Only scope, viewModel and onCancel decide whether a new PrinterActionLambda
                // replaces the stored one. The state holders cancelEnabled, cancelReason and
                // orderState are captured but not compared.
                boolean invalid$iv$iv$iv = composer.h(scope) | composer.h(viewModel) | composer.f(onCancel);
                Object value$iv$iv$iv = composer.G();
                if (invalid$iv$iv$iv || value$iv$iv$iv == O.l_2.a) {
                    value$iv$iv$iv = new PrinterActionLambda(scope, cancelEnabled, cancelReason, viewModel, orderState, onCancel);
                    composer.a0(value$iv$iv$iv);
                }
                I2.a cancelAction = (I2.a) value$iv$iv$iv;
                composer.p(false);
                // The fifth argument is the negation of cancelEnabled's value, which must be a
                // non-null Boolean because it is unboxed.
                HttpSupport.renderTonalButton(
                        "Отменить заказ",
                        cancelAction, null,
                        AppTheme.colors().accent, !(Boolean) cancelEnabled.getValue(), Dimens.Radius, composer, 6, 100);
                I0.K_2 TextStyle$iv = Typography.note;
                F1_2.b("Отменить можно, пока поставщик не подтвердил заказ.",
                        null, AppTheme.colors().secondaryText,
                        0L, 0L, null, null, 0L, 0,
                        false, 0, 0,
                        TextStyle$iv, composer, 6, 0, 65530);
                // p(true) pairs with the U call that opened the cancel block's node.
                composer.p(true);
            }
        }
        return v2.z_2.a;
    }
}
