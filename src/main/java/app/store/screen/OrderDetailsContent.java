/*
 * Composable body of an order details panel that lays out a scrollable column: a header row, then
 * two section cards fed from the order state, then an optional accepted banner, payment block,
 * error text and cancel button. The three boolean flags fixed at construction decide which
 * optional blocks appear. The mutable states are read on each composition, so changes to them
 * redraw the panel. The cancel handler receives the scope, view model and several of the states
 * together. Every node and replace group opened here is closed in the same call, which keeps the
 * composer's group structure balanced.
 */
package app.store.screen;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import L.U_2;

import androidx.compose.foundation.ScrollState;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

import t.Z_2;
import t.d0_2;

import app.printer.ui.PrinterActionHandler;
import app.printer.ui.PrinterSettingSetter;
import app.cashier.ui2.CashierUiUtils;
import buttons.ButtonStyle;
import app.support.CommonUtils;
import shared.StoreComposables;
import app.cashier.stock.SuppliesScreenKt;
import theme.Colors;
import theme.Corners;
import theme.Dimens;
import theme.Sizes;
import ui.ComposeHelpers;

public class OrderDetailsContent implements F2.e_2 {
    /**
     * Flags fixed for the life of the instance; they decide whether the accepted banner, the
     * payment block and the cancel button are emitted.
     */
    public final boolean showAccepted;
    public final boolean showPayment;
    public final boolean $showCancel;
    public final kotlinx.coroutines.CoroutineScope $router;
    public final StoreViewModel $viewModel;
    public final F2.a_2 $onDismiss;
    /**
     * Must hold a PurchaseOrderDto; it is cast on each read for the title, the status chip and
     * both section cards.
     */
    public final MutableState $orderState;
    /**
     * Holds the String handed to the payment selector and is captured by the remembered setter.
     */
    public final MutableState $queryState;
    /**
     * Read as a Boolean; false also adds the hint text under the selector.
     */
    public final State $hasCashState;
    /**
     * Holds a nullable String; a non-null value adds the error block, and the state is also handed
     * to the cancel handler.
     */
    public final MutableState $errorState;
    /**
     * Read as a Boolean whose negation enables the cancel button; the state is also handed to the
     * cancel handler.
     */
    public final MutableState $cancelEnabledState;

    public OrderDetailsContent(boolean flag, boolean flag2, boolean flag3, kotlinx.coroutines.CoroutineScope coroutinescope, StoreViewModel storeviewmodel, F2.a_2 deleteaction, MutableState mutablestate, MutableState mutablestate1, State n0_2, MutableState mutablestate2, MutableState mutablestate3) {
        showAccepted = flag;
        showPayment = flag2;
        $showCancel = flag3;
        $router = coroutinescope;
        $viewModel = storeviewmodel;
        $onDismiss = deleteaction;
        $orderState = mutablestate;
        $queryState = mutablestate1;
        $hasCashState = n0_2;
        $errorState = mutablestate2;
        $cancelEnabledState = mutablestate3;
    }

    /**
     * Invoked by the composer with itself and the change flags; it returns the shared unit value
     * whether it draws or skips.
     */
    @Override
    public final Object c(Object obj, Object obj2) {
        Composer composer0 = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer permits skipping, the whole
        // group is skipped and the previous output stays; for example, flags 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        } else {
            ScrollState scrollState = c3.j_2.i(composer0);
            Modifier modifierCompanion = X.l_2.a;
            Modifier scrollModifier = c3.j_2.o(modifierCompanion, scrollState);
            Arrangement.Horizontal arrangementStart = t.i_2.a;
            float spacing = Dimens.spacingMedium;
            // Medium spacing separates the column's children and is also reused below as the
            // padding of every card and banner.
            t.f verticalArrangement = t.i_2.g(spacing);
            Alignment.Horizontal horizontalAlignment = X.b_2.p;
            MeasurePolicy columnPolicy = t.u_2.a(verticalArrangement, horizontalAlignment, composer0, 6);
            int columnHash = composer0.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer0.getCurrentCompositionLocalMap();
            Modifier columnModifier = X.a_2.c(composer0, scrollModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused. The block that follows applies the policy, locals, key hash and modifier to
            // it, in that order.
            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            } else {
                composer0.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer0, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer0, columnLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written on insertion, or when G2.l_2.a returns false for the
            // remembered value against the current hash, so it is not rewritten on every pass.
            if (composer0.getInserting() || !G2.l_2.a(composer0.rememberedValue(), columnHash)) {
                ComposeHelpers.updateCompositeKeyHash(columnHash, composer0, columnHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer0, columnModifier);

            // Header row: order title and status chip
            Alignment.Vertical verticalCenter = X.b_2.n;
            Arrangement.Horizontal rowArrangement = t.i_2.a;
            MeasurePolicy rowPolicy = d0_2.b(rowArrangement, verticalCenter, composer0, 48);
            int rowHash = composer0.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer0.getCurrentCompositionLocalMap();
            Modifier rowModifier = X.a_2.c(composer0, modifierCompanion);
            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(nodeFactory);
            } else {
                composer0.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer0, rowPolicy);
            L.d_2.O(setLocals, composer0, rowLocals);
            if (composer0.getInserting() || !G2.l_2.a(composer0.rememberedValue(), rowHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowHash, composer0, rowHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer0, rowModifier);
            MutableState orderState = $orderState;
            // The title is the order's createdAt passed through SuppliesScreenKt.formatDateTime; a
            // null state value throws NullPointerException on the field read.
            String title = SuppliesScreenKt.formatDateTime(((PurchaseOrderDto) orderState.getValue()).createdAt);
            ProvidableCompositionLocal localTypography = n0_2.a;
            H.l0_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer0.consume(localTypography)).getHeadlineSmall(), composer0, 0, 0, 65534);
            float smallSpacing = Dimens.spacingSmall;
            t.b_2.b(composer0, androidx.compose.foundation.layout.a_2.t(modifierCompanion, smallSpacing));
            // The chip reads the order state again, so the title and the chip reflect the same
            // value within one pass.
            CommonUtils.OrderStatusChip(((PurchaseOrderDto) orderState.getValue()).status, null, composer0, 0);
            composer0.endNode();

            float padding = spacing;
            // Both cards get the same modifier and equal padding on all four sides. They differ
            // only in group key and in the PurchaseOrderContent branch: 0 for the first card, 1
            // for the second, and both read orderState.
            CashierUiUtils.SectionCard(androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F), new Z_2(padding, padding, padding, padding), false, null, null,
                    T.b_2.b(-567754767, new PurchaseOrderContent(orderState, 0), composer0), composer0, 196662, 28);
            CashierUiUtils.SectionCard(androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F), new Z_2(padding, padding, padding, padding), false, null, null,
                    T.b_2.b(-1590358616, new PurchaseOrderContent(orderState, 1), composer0), composer0, 196662, 28);

            // Each optional block sits in its own replace group whose start and end run even when
            // the flag is false, so the groups after it keep stable positions when a flag differs.
            composer0.startReplaceGroup(-834059176);
            androidx.compose.ui.graphics.Shape rectangleShape = e0.I_2.a;
            // The accepted banner is a row whose modifier chain combines the medium corner shape,
            // the success container colour and the shared padding, and it holds an icon, a gap and
            // a fixed caption in the success colour.
            if (this.showAccepted) {
                Modifier acceptedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(L1.z_2.O(androidx.compose.foundation.layout.a_2.e(modifierCompanion,
                        1.0F), y.e_2.a(Corners.medium)), Colors.successContainer, rectangleShape), padding);
                MeasurePolicy acceptedPolicy = d0_2.b(rowArrangement, verticalCenter, composer0, 48);
                int acceptedHash = composer0.getCompoundKeyHash();
                CompositionLocalMap acceptedLocals = composer0.getCurrentCompositionLocalMap();
                Modifier acceptedRowModifier = X.a_2.c(composer0, acceptedModifier);
                composer0.startReusableNode();
                if (composer0.getInserting()) {
                    composer0.createNode(nodeFactory);
                } else {
                    composer0.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer0, acceptedPolicy);
                L.d_2.O(setLocals, composer0, acceptedLocals);
                if (composer0.getInserting() || !G2.l_2.a(composer0.rememberedValue(), acceptedHash)) {
                    ComposeHelpers.updateCompositeKeyHash(acceptedHash, composer0, acceptedHash, setKeyHash);
                }
                L.d_2.O(setModifier, composer0, acceptedRowModifier);
                ImageVector icon0 = CommonUtils.getCheckCircleIcon();
                long successColor = Colors.success;
                H.I_2.b(icon0, null, androidx.compose.foundation.layout.a_2.p(modifierCompanion, Sizes.statusIcon), successColor, composer0, 3504);
                t.b_2.b(composer0, androidx.compose.foundation.layout.a_2.t(modifierCompanion, smallSpacing));
                H.l0_2.b("\u041f\u0440\u0438\u043d\u044f\u0442\u043e \u043d\u0430 \u0441\u043a\u043b\u0430\u0434", null,
                        successColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer0.consume(localTypography)).getBodyMedium(), composer0, 390, 0, 65530);
                composer0.endNode();
            }
            composer0.endReplaceGroup();

            composer0.startReplaceGroup(-834029293);
            Object emptyValue = L.l_2.a;
            if (showPayment) {
                MeasurePolicy paymentPolicy = t.u_2.a(t.i_2.c, horizontalAlignment, composer0, 0);
                int paymentHash = composer0.getCompoundKeyHash();
                CompositionLocalMap paymentLocals = composer0.getCurrentCompositionLocalMap();
                Modifier paymentModifier = X.a_2.c(composer0, modifierCompanion);
                composer0.startReusableNode();
                if (composer0.getInserting()) {
                    composer0.createNode(nodeFactory);
                } else {
                    composer0.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer0, paymentPolicy);
                L.d_2.O(setLocals, composer0, paymentLocals);
                if (composer0.getInserting() || !G2.l_2.a(composer0.rememberedValue(), paymentHash)) {
                    ComposeHelpers.updateCompositeKeyHash(paymentHash, composer0, paymentHash, setKeyHash);
                }
                L.d_2.O(setModifier, composer0, paymentModifier);
                CashierUiUtils.SectionTitle("\u041e\u043f\u043b\u0430\u0442\u0430 \u043f\u0440\u0438\u0451\u043c\u043a\u0438", null, composer0, 6,
                        2);
                t.b_2.b(composer0, androidx.compose.foundation.layout.a_2.f(modifierCompanion, smallSpacing));
                // Both values are read once here and passed down; the Boolean is unboxed, so a
                // null in hasCashState would throw.
                MutableState queryState = this.$queryState;
                String paymentMethod = (String) queryState.getValue();
                State hasCashState = $hasCashState;
                boolean hasCash = (Boolean) hasCashState.getValue();
                composer0.startReplaceGroup(1596266193);
                // This remember has no keys, so the setter is built once for its slot and captures
                // only queryState.
                Object setter = composer0.rememberedValue();
                if (setter == emptyValue) {
                    setter = new PrinterSettingSetter(queryState, 23);
                    composer0.updateRememberedValue(setter);
                }
                F2.c_2 onPaymentChange = ((kotlin.jvm.functions.Function1) setter)::invoke;
                composer0.endReplaceGroup();
                StoreComposables.PaymentMethodSelector(paymentMethod, hasCash, onPaymentChange, composer0, 384);
                composer0.startReplaceGroup(1596268650);
                // The hint appears only when hasCashState is false, inside its own replace group
                // so that toggling it does not shift later groups.
                if (!(Boolean) hasCashState.getValue()) {
                    t.b_2.b(composer0, androidx.compose.foundation.layout.a_2.f(modifierCompanion, Dimens.spacingExtraSmall));
                    TextStyle hintStyle = ((Typography) composer0.consume(localTypography)).getBodySmall();
                    H.l0_2.b("\u00ab\u041d\u0430\u043b\u0438\u0447\u043d\u044b\u0435 \u0438\u0437 \u043a\u0430\u0441\u0441\u044b\u00bb \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u0440\u0438 \u043e\u0442\u043a\u0440\u044b\u0442\u043e\u0439 \u0441\u043c\u0435\u043d\u0435",
                            null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer0, 390, 0, 65530);
                }
                composer0.endReplaceGroup();
                composer0.endNode();
            }
            composer0.endReplaceGroup();

            MutableState errorState = this.$errorState;
            // A null error skips the error block entirely; any String, even an empty one, is
            // passed with the error colour and the error-container modifier.
            String error = (String) errorState.getValue();
            composer0.startReplaceGroup(-834003658);
            if (error != null) {
                Modifier errorModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(L1.z_2.O(androidx.compose.foundation.layout.a_2.e(modifierCompanion,
                        1.0F), y.e_2.a(Corners.medium)), Colors.errorContainer, rectangleShape), padding);
                TextStyle errorStyle = ((Typography) composer0.consume(localTypography)).getBodyMedium();
                H.l0_2.b(error, errorModifier, Colors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer0, 384, 0, 65528);
            }
            composer0.endReplaceGroup();

            composer0.startReplaceGroup(-833988814);
            if ($showCancel) {
                composer0.startReplaceGroup(-833985284);
                kotlinx.coroutines.CoroutineScope router = this.$router;
                boolean routerChanged = composer0.changedInstance(router);
                StoreViewModel viewModel = $viewModel;
                // The three change checks are combined with non-short-circuit | so each one runs
                // on every pass, which keeps the composer's slot reads in the same order. A change
                // to any of router, viewModel or onDismiss rebuilds the handler.
                boolean changed = routerChanged | composer0.changedInstance(viewModel);
                F2.a_2 onDismiss = $onDismiss;
                boolean anyChanged = changed | composer0.changed(onDismiss);
                Object cancelAction = composer0.rememberedValue();
                MutableState cancelEnabledState = this.$cancelEnabledState;
                if (anyChanged || cancelAction == emptyValue) {
                    // The handler gets the router, cancelEnabledState, errorState, viewModel,
                    // orderState and onDismiss; the three states are captured but are not among
                    // the compared keys above.
                    cancelAction = new PrinterActionHandler(router, cancelEnabledState, errorState, viewModel, orderState, onDismiss, 2);
                    composer0.updateRememberedValue(cancelAction);
                }
                F2.a_2 onCancel = (F2.a_2) cancelAction;
                composer0.endReplaceGroup();
                // Enabled is the inverse of cancelEnabledState: true there disables the button,
                // and false enables it.
                boolean enabled = !(Boolean) cancelEnabledState.getValue();
                CashierUiUtils.ActionButton("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u043a\u0430\u0437", onCancel, null,
                        null, ButtonStyle.Danger, null, enabled, true, composer0, 12607494, 44);
            }
            composer0.endReplaceGroup();
            // Closes the outer column opened at the top; the header row, the accepted row and the
            // payment column have each already been closed by their own endNode.
            composer0.endNode();
        }
        return s2.z_2.a;
    }
}
