package app.store.supplier;

// Kept out of the build: kind 1 of OrderItemsContent's group as the first commit has it (the supply dialog's payment
// options: it reads app.cashier.ops.SupplyDialogs.paymentOptions, and SupplyDialogs is kept out); OrderItemsContent.java
// keeps the other kinds.

import O.h0_2;

import androidx.compose.foundation.layout.FillElement;

import app.cashier.ops.SupplyDialogs;
import app.cashier.ui2.PrinterSettingsBlock;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.print.ActionDispatcher;
import app.theme.Spacing;

import java.util.Iterator;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;

/**
 * Three layouts chosen by kind, all reading orderState. kind 0 needs a PurchaseOrderDto value and
 * kind 1 needs a String code. A single state holder therefore cannot serve both.
 */
final class OrderItemsContentOtherKinds implements I2.e_2 {
    // 0: status badge, 1: payment option list, otherwise a flow of order blocks
    public final int kind;
    public final O.X_2 orderState;

    public OrderItemsContentOtherKinds(O.X_2 orderState, int kind) { this.kind = kind; this.orderState = orderState; }

    @Override
    public final Object g(Object $composer, Object $changed) {
        switch (kind) {
            case 1: {
                O.p_2 composer = (O.p_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    FillElement modifier$iv = androidx.compose.foundation.layout.d_2.a;
                    t.t_2 measurePolicy$iv = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
                    int compositeKeyHash$iv = composer.P_3;
                    h0_2 localMap$iv = composer.m();
                    a0.o_2 modifier$iv2 = a0.a.c(composer, modifier$iv);
                    z0.k_2.c.getClass();
                    z0.i_2 factory$iv = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(factory$iv);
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
                    composer.Q(667182077);
                    // Rows follow the order of paymentOptions. Each entry is read as a code string
                    // and a label string.
                    Iterator iterator$iv = SupplyDialogs.paymentOptions.iterator();
                    int index$iv$iv = 0;
                    while (iterator$iv.hasNext()) {
                        Object item$iv$iv$iv$iv = iterator$iv.next();
                        int index$iv = index$iv$iv + 1;
                        // The index starts at 0 and rises once per item. It can only go negative
                        // after int overflow, and then p0() is called and null is thrown.
                        if (index$iv$iv < 0) {
                            w2.m_2.p0();
                            throw null;
                        }
                        v2.j_2 it$iv = (v2.j_2) item$iv$iv$iv$iv;
                        String code$iv = (String) it$iv.d;
                        String label$iv = (String) it$iv.e;
                        // A row is selected when the current orderState value matches its code.
                        boolean selected$iv = J2.l_2.a((String) orderState.getValue(), code$iv);

                        composer.Q(-1341295310);
                        // The dispatcher is rebuilt when composer.f(code) is true or nothing is
                        // stored. This keeps each row's onSelect bound to its own code.
                        boolean invalid$iv$iv$iv = composer.f(code$iv);
                        Object value$iv$iv$iv = composer.G();
                        if (invalid$iv$iv$iv || value$iv$iv$iv == O.l_2.a) {
                            value$iv$iv$iv = new ActionDispatcher(code$iv, 15, orderState);
                            composer.a0(value$iv$iv$iv);
                        }
                        I2.a onSelect = (I2.a) value$iv$iv$iv;
                        composer.p(false);
                        ComparisonUtils.SelectableRow(label$iv, selected$iv, onSelect, null, null, false, composer, 0, 120);
                        composer.Q(667193420);
                        if (index$iv$iv < w2.m_2.k0(SupplyDialogs.paymentOptions)) {
                            CashierComposables.Divider(null, 0L, composer, 0, 3);
                        }
                        composer.p(false);
                        index$iv$iv = index$iv;
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return v2.z_2.a;
            }
            default: {
                O.p_2 composer = (O.p_2) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    t.N_2 arrangements = t.k_2.a;
                    // Blocks are spaced by Medium along one axis and by Small along the other.
                    t.H.a(null, t.k_2.g(Spacing.Medium), t.k_2.g(Spacing.Small), 0, 0, null,
                            W.b_2.b(-499571846, new PrinterSettingsBlock(orderState, 5), composer), composer, 1572864, 57);
                }
                return v2.z_2.a;
            }
        }
    }
}
