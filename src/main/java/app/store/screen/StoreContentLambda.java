/*
 * Three composable bodies, selected by a branch number, share one class and the same two mutable
 * states, whose meaning changes per branch. Branch 0 passes a remembered handler into a layout
 * call with medium padding. Branch 1 chooses one of three blocks from a SuppliesState. Any other
 * branch sends the padded content to an order details screen when an order id is set, or otherwise
 * picks one of five sections by the ordinal of a status value. Callbacks are cached in remembered
 * slots and rebuilt when the state they are keyed on reports a change.
 */
package app.store.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import H.S_2;

import L.U_2;


import t.Z_2;

import app.printer.ui.DefaultValueSetter;
import app.printer.ui.PortInputFilter;
import app.printer.ui.PrinterSettingSetter;
import app.cashier.ui2.CashierUiUtils;
import app.cart.CartInputHandler;
import app.support.CommonUtils;
import inventory.InventoryScreenKt;
import orderdetails.OrderDetailsScreenKt;
import shared.StoreComposables;
import stock.StockScreenKt;
import app.cashier.stock.SuppliesScreenKt;
import supplies.SuppliesState;
import theme.Colors;
import theme.Dimens;
import ui.ComposeHelpers;

public class StoreContentLambda implements F2.f {
    /**
     * Branches 0 and 1 expect a ColumnScope as the first argument; any other value expects
     * PaddingValues, so the caller must pass the matching argument type.
     */
    public final int branch;
    /**
     * Its contents depend on the branch: branch 1 reads it as a SuppliesState, and the default
     * branch reads it as a nullable order id String.
     */
    public final MutableState $supplierState;
    /**
     * In the default branch it holds an O3.g_2 value whose ordinal selects the screen; branch 1
     * hands it to the empty-state content.
     */
    public final MutableState $statusState;

    public StoreContentLambda(MutableState mutablestate, MutableState mutablestate1, int i) {
        branch = i;
        $supplierState = mutablestate;
        $statusState = mutablestate1;
    }

    /**
     * The three arguments are the receiver scope or paddings, the composer and its change flags;
     * every branch returns the shared unit value.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        int r2 = this.branch;
        kotlin.Unit unit = s2.z_2.a;
        MutableState mutablestate = this.$supplierState;
        Object emptystate0 = L.l_2.a;
        MutableState mutablestate1 = this.$statusState;
        switch (r2) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope flowRowScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    Composer composer0 = (Composer) obj2;
                    int i3 = ((Number) obj3).intValue();
                    G2.l_2.e(flowRowScope, "$this$ResponsiveContent");
                    // Skips when the flags masked with 0x11 equal 16 and the composer allows it;
                    // for example, flags 16 can skip, while flags 17 or 0 always draw.
                    if ((i3 & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        float f2 = Dimens.spacingMedium;
                        // Medium spacing is used on all four sides, with small spacing between
                        // children.
                        Z_2 z22 = new Z_2(f2, f2, f2, f2);
                        Arrangement.Horizontal b0 = t.i_2.a;
                        t.f func = t.i_2.g(Dimens.spacingSmall);
                        // The inner replace group isolates the remembered slot so its position
                        // stays fixed across passes.
                        composer0.startReplaceGroup(2108397248);
                        // The callback is keyed on the first state only; it captures the second
                        // state too, but a change to that state alone does not rebuild it.
                        boolean z6 = composer0.changed(mutablestate);
                        Object a = composer0.rememberedValue();
                        if (z6 || a == emptystate0) {
                            a = new PortInputFilter(mutablestate, mutablestate1, 1);
                            composer0.updateRememberedValue(a);
                        }
                        F2.c_2 function = (F2.c_2) a;
                        composer0.endReplaceGroup();
                        d0.c_2.d(androidx.compose.foundation.layout.a_2.c, null, z22, func, null, null, false, function, composer0,
                                24966, 234);
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.ColumnScope flowRowScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                    Composer composer0 = (Composer) obj2;
                    int i3 = ((Number) obj3).intValue();
                    Alignment horizontalAlignment = X.b_2.h;
                    G2.l_2.e(flowRowScope, "$this$ResponsiveContent");
                    if ((i3 & 0x11) == 16 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // There are three cases. Loading with no items gives the block drawn in
                        // Colors.primary. No items otherwise gives the empty-state message. Any
                        // items, even while loading, give the last layout; for example, isLoading
                        // true with three items falls to the last case.
                        boolean loading = ((SuppliesState) mutablestate.getValue()).isLoading;
                        Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c;
                        if (loading && ((SuppliesState) mutablestate.getValue()).items.isEmpty()) {
                            composer0.startReplaceGroup(-1290599404);
                            // Both of the first two cases build a node from t.o_2.e with alignment
                            // X.b_2.h and the a_2.c modifier, inside replace groups with distinct
                            // keys so that switching cases swaps the content.
                            MeasurePolicy flowRowScope3 = t.o_2.e(horizontalAlignment, false);
                            int i2 = composer0.getCompoundKeyHash();
                            CompositionLocalMap composeCtx = composer0.getCurrentCompositionLocalMap();
                            Modifier flowRowScope4 = X.a_2.c(composer0, fillMaxSize);
                            w0.k_2.c.getClass();
                            w0.i_2 alignCenter = w0.j_2.b;
                            composer0.startReusableNode();
                            if (composer0.getInserting()) {
                                composer0.createNode(alignCenter);
                            } else {
                                composer0.useNode();
                            }
                            L.d_2.O(w0.j_2.f, composer0, flowRowScope3);
                            L.d_2.O(w0.j_2.e, composer0, composeCtx);
                            w0.h_2 function0 = w0.j_2.g;
                            // The key hash is rewritten only on insertion, or when G2.l_2.a
                            // returns false against the remembered value.
                            if (composer0.getInserting() || !G2.l_2.a(composer0.rememberedValue(), i2)) {
                                ComposeHelpers.updateCompositeKeyHash(i2, composer0, i2, function0);
                            }
                            L.d_2.O(w0.j_2.d, composer0, flowRowScope4);
                            // This block uses Colors.primary and is the only child of its node.
                            S_2.a(null, Colors.primary, 0.0F, 0L, 0, composer0, 48, 29);
                            composer0.endNode();
                            composer0.endReplaceGroup();
                        } else if (((SuppliesState) mutablestate.getValue()).items.isEmpty()) {
                            composer0.startReplaceGroup(-1290592058);
                            MeasurePolicy flowRowScope5 = t.o_2.e(horizontalAlignment, false);
                            int i2 = composer0.getCompoundKeyHash();
                            CompositionLocalMap composeCtx2 = composer0.getCurrentCompositionLocalMap();
                            Modifier flowRowScope6 = X.a_2.c(composer0, fillMaxSize);
                            w0.k_2.c.getClass();
                            w0.i_2 alignCenter2 = w0.j_2.b;
                            composer0.startReusableNode();
                            if (composer0.getInserting()) {
                                composer0.createNode(alignCenter2);
                            } else {
                                composer0.useNode();
                            }
                            L.d_2.O(w0.j_2.f, composer0, flowRowScope5);
                            L.d_2.O(w0.j_2.e, composer0, composeCtx2);
                            w0.h_2 function1 = w0.j_2.g;
                            if (composer0.getInserting() || !G2.l_2.a(composer0.rememberedValue(), i2)) {
                                ComposeHelpers.updateCompositeKeyHash(i2, composer0, i2, function1);
                            }
                            L.d_2.O(w0.j_2.d, composer0, flowRowScope6);
                            ImageVector icon0 = CommonUtils.getEmptyListIcon();
                            // With no error, the first caption is a fixed default text. With an
                            // error, the error text itself becomes the caption and the second text
                            // switches to another fixed hint, so the two arguments always change
                            // together.
                            String errorMessage = ((SuppliesState) mutablestate.getValue()).error;
                            CashierUiUtils.EmptyState(errorMessage == null
                                    ? "\u041f\u043e\u043a\u0430 \u043d\u0435\u0442 \u043f\u043e\u0441\u0442\u0430\u0432\u043e\u043a"
                                    : errorMessage, null, icon0,
                                    ((SuppliesState) mutablestate.getValue()).error != null
                                    ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0441\u0432\u044f\u0437\u044c \u0438 \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u044d\u043a\u0440\u0430\u043d"
                                    : "\u041f\u0440\u0438\u043d\u0438\u043c\u0430\u0439\u0442\u0435 \u0442\u043e\u0432\u0430\u0440 \u043f\u0440\u044f\u043c\u043e \u043d\u0430 \u043a\u0430\u0441\u0441\u0435 \u2014 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041d\u043e\u0432\u0430\u044f\u00bb",
                                    T.b_2.b(442674141, new PurchaseOrderContent(mutablestate1, 2), composer0), composer0, 24576, 2);
                            composer0.endNode();
                            composer0.endReplaceGroup();
                        } else {
                            composer0.startReplaceGroup(-1290562514);
                            // The item layout uses large spacing on all sides, unlike the medium
                            // spacing of branch 0.
                            float f4 = Dimens.spacingLarge;
                            Z_2 z23 = new Z_2(f4, f4, f4, f4);
                            Arrangement.Horizontal b02 = t.i_2.a;
                            t.f func3 = t.i_2.g(Dimens.spacingSmall);
                            composer0.startReplaceGroup(-1290555601);
                            // The handler is rebuilt only when the first state changes or the slot
                            // still holds the L.l_2.a marker.
                            boolean z7 = composer0.changed(mutablestate);
                            Object a2 = composer0.rememberedValue();
                            if (z7 || a2 == emptystate0) {
                                a2 = new PrinterSettingSetter(mutablestate, 27);
                                composer0.updateRememberedValue(a2);
                            }
                            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) a2;
                            composer0.endReplaceGroup();
                            d0.c_2.d(androidx.compose.foundation.layout.a_2.c, null, z23, func3, null, null, false, onClick, composer0,
                                    24966, 234);
                            // Closes the outer replace group of the list case; the inner one for
                            // the remembered handler was closed just above.
                            composer0.endReplaceGroup();
                        }
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.layout.PaddingValues z24 = (androidx.compose.foundation.layout.PaddingValues) obj;
                    Composer composer0 = (Composer) obj2;
                    int i3 = ((Number) obj3).intValue();
                    G2.l_2.e(z24, "paddings");
                    // If bits 6 of the flags are clear, 4 or 2 is added depending on whether the
                    // paddings changed; the result masked with 0x13 must then equal 18 to skip.
                    // For example, flags 16 with unchanged paddings give 18 and may skip, while
                    // changed paddings give 20, which masks to 16 and redraws.
                    if ((((i3 & 6) == 0 ? i3 | (composer0.changed(z24) ? 4 : 2) : i3) & 0x13) == 18 && composer0.getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        // Every screen below receives this same modifier built from X.l_2.a and
                        // the paddings.
                        Modifier modifier0 = androidx.compose.foundation.layout.a_2.i(X.l_2.a, z24);
                        String orderId = (String) mutablestate.getValue();
                        // A non-null order id takes precedence over the status: the details screen
                        // is shown and the status state is not read at all.
                        if (orderId != null) {
                            composer0.startReplaceGroup(-430025933);
                            composer0.startReplaceGroup(-706605391);
                            boolean z8 = composer0.changed(mutablestate);
                            Object a3 = composer0.rememberedValue();
                            // The back action is keyed on the first state. The CartInputHandler
                            // passed next is built fresh on each pass rather than remembered,
                            // unlike the one in the hall branch.
                            if (z8 || a3 == emptystate0) {
                                a3 = new DefaultValueSetter(mutablestate, 24);
                                composer0.updateRememberedValue(a3);
                            }
                            F2.a_2 onBack = (F2.a_2) a3;
                            composer0.endReplaceGroup();
                            // The details screen receives the order id, the remembered back action
                            // and the shared modifier.
                            OrderDetailsScreenKt.OrderDetailsScreen(orderId, onBack, modifier0, new CartInputHandler(mutablestate, 5), null, composer0, 0);
                            composer0.endReplaceGroup();
                        } else {
                            composer0.startReplaceGroup(-429829021);
                            // Ordinal 0 maps to the hall screen, 1 to stock, 2 to inventory, 3 to
                            // supplies and 4 to reports. Any other ordinal opens and closes an
                            // empty group, then throws B0.e_2.
                            int r29 = ((O3.g_2) mutablestate1.getValue()).ordinal();
                            if (r29 != 0) {
                                if (r29 != 1) {
                                    if (r29 != 2) {
                                        if (r29 != 3) {
                                            if (r29 != 4) {
                                                composer0.startReplaceGroup(-706601689);
                                                composer0.endReplaceGroup();
                                                throw new B0.e_2();
                                            }
                                            composer0.startReplaceGroup(-706587753);
                                            StoreComposables.ReportsScreen(modifier0, null, composer0, 0);
                                            composer0.endReplaceGroup();
                                        } else {
                                            composer0.startReplaceGroup(-706589769);
                                            SuppliesScreenKt.SuppliesScreen(modifier0, null, composer0, 0);
                                            composer0.endReplaceGroup();
                                        }
                                    } else {
                                        composer0.startReplaceGroup(-706591692);
                                        InventoryScreenKt.InventoryScreen(modifier0, null, composer0, 0);
                                        composer0.endReplaceGroup();
                                    }
                                } else {
                                    composer0.startReplaceGroup(-706593643);
                                    StockScreenKt.StockScreen(modifier0, null, composer0, 0);
                                    composer0.endReplaceGroup();
                                }
                            } else {
                                composer0.startReplaceGroup(-706600400);
                                composer0.startReplaceGroup(-706597935);
                                // The hall screen gets two callbacks, each in its own inner group
                                // and keyed on one state: the status callback on the second state
                                // and the supplier callback on the first.
                                boolean z9 = composer0.changed(mutablestate1);
                                Object a4 = composer0.rememberedValue();
                                if (z9 || a4 == emptystate0) {
                                    a4 = new DefaultValueSetter(mutablestate1, 25);
                                    composer0.updateRememberedValue(a4);
                                }
                                F2.a_2 onStatusClick = (F2.a_2) a4;
                                composer0.endReplaceGroup();
                                composer0.startReplaceGroup(-706596017);
                                boolean z10 = composer0.changed(mutablestate);
                                Object a5 = composer0.rememberedValue();
                                if (z10 || a5 == emptystate0) {
                                    a5 = new CartInputHandler(mutablestate, 5);
                                    composer0.updateRememberedValue(a5);
                                }
                                F2.c_2 onSupplierClick = (F2.c_2) a5;
                                composer0.endReplaceGroup();
                                CashierUiUtils.HallScreen(modifier0, onStatusClick, onSupplierClick, null, composer0, 0);
                                composer0.endReplaceGroup();
                            }
                            // Closes the status-dispatch group opened before the ordinal check.
                            composer0.endReplaceGroup();
                        }
                    }
                    return unit;
                }
        }
    }
}
