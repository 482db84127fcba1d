/*
 * Builds the main cashier screen through a Compose composer. A background box comes first; unless
 * $isCompact is set, it starts with ScreenScaffold and a divider, followed by a weighted column
 * holding SyncStatusCard and an inset-padded overlay box. The overlay shows tableDetailScreen
 * while $errorText holds a message; otherwise the ordinal of the RetryHelper in $statusState picks
 * one of five screens, and switchItem for $rootModifier follows either choice. Every callback goes
 * through the same cache step, so a later pass reuses the stored instance unless a tracked input
 * changed. The same MutableState objects are handed to several callbacks and are read by g to
 * choose the content.
 */
package app.fiscal.receipt;

import A.k0_2;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;

import app.cashier.ui3.CashierDialogs;

import app.print.MultiCaseConsumer;

import app.cashier.ui4.CashierScreensKt;

import java.util.List;
import java.util.WeakHashMap;

import app.orders.ui.OrderScreens;

import app.shift.ViewModelActionInvoker;

import ru.bravevio.cashier.core.network.dto.BillingNoticeDto;
import ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel;
import ru.bravevio.cashier.navigation.FiscalRefundViewModel;
import ru.bravevio.cashier.navigation.OfflineStatusViewModel;
import ru.bravevio.cashier.navigation.PrintStatusViewModel;

import app.ui.screens.CashierScreens;

import app.cashier.ops.ExpenseFieldUpdater;
import app.cashier.ops.FlagSetter;
import app.cashier.ops.SuppliesComposables;

import t.Y_2;
import t.f0_2;
import t.u0_2;
import t.w0;
import t.x0_2;

import theme.AppTheme;

/**
 * Carries only the final values captured at construction; g reads them on each call and keeps no
 * other state in the instance.
 */
public final class PaymentScreenContent implements I2.e_2 {
    /**
     * When true, g emits no ScreenScaffold and no divider above the weighted column.
     */
    public final boolean $isCompact;
    /**
     * Holds a RetryHelper whose ordinal selects the overlay screen; it is also passed to
     * ScreenScaffold and to several callbacks.
     */
    public final MutableState $statusState;
    public final BillingNoticeDto $billingNotice;
    public final PrintNotice $callbacks;
    public final OfflineStatus $listener;
    public final FiscalRefundViewModel $fiscalRefundViewModel;
    public final FiscalReceiptTasksViewModel $fiscalReceiptTasksViewModel;
    /**
     * Holds a String or null. Any non-null value replaces the status screens with
     * tableDetailScreen showing that text.
     */
    public final MutableState $errorText;
    public final Context $context;
    public final PrintStatusViewModel $printStatusViewModel;
    public final OfflineStatusViewModel $offlineStatusViewModel;
    public final State $noticesState;
    /**
     * Its String value becomes the message argument of SettingsScreen when the status ordinal is
     * 4.
     */
    public final MutableState $errorTitle;
    /**
     * Read only when the FlagSetter for onRetryCallback is first created; later passes keep that
     * first instance.
     */
    public final MutableState $retryCallback;
    /**
     * A SnackbarHostState, passed to switchItem after the chosen screen.
     */
    public final SnackbarHostState $rootModifier;

    /**
     * Stores each argument as given; none is checked for null here.
     */
    public PaymentScreenContent(boolean $isCompact, MutableState $statusState, BillingNoticeDto $billingNotice, PrintNotice $callbacks, OfflineStatus $listener, FiscalRefundViewModel $fiscalRefundViewModel, FiscalReceiptTasksViewModel $fiscalReceiptTasksViewModel, MutableState $errorText, Context $context, PrintStatusViewModel $printStatusViewModel, OfflineStatusViewModel $offlineStatusViewModel, State $noticesState, MutableState $errorTitle, MutableState $retryCallback, SnackbarHostState $rootModifier) {
        this.$isCompact = $isCompact;
        this.$statusState = $statusState;
        this.$billingNotice = $billingNotice;
        this.$callbacks = $callbacks;
        this.$listener = $listener;
        this.$fiscalRefundViewModel = $fiscalRefundViewModel;
        this.$fiscalReceiptTasksViewModel = $fiscalReceiptTasksViewModel;
        this.$errorText = $errorText;
        this.$context = $context;
        this.$printStatusViewModel = $printStatusViewModel;
        this.$offlineStatusViewModel = $offlineStatusViewModel;
        this.$noticesState = $noticesState;
        this.$errorTitle = $errorTitle;
        this.$retryCallback = $retryCallback;
        this.$rootModifier = $rootModifier;
    }

    /**
     * obj is turned into the O.p_2 composer through O.p_2.of. obj2 is a Number whose low two bits,
     * together with x(), decide whether anything is emitted. Three layout nodes are started in
     * nesting order (outer box, column, overlay box), and the k0_2.s call at the end comes after
     * all of their content.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        O.p_2 $composer = O.p_2.of(obj);
        // Only when obj2 & 3 equals 2 and x() returns true does the else branch call K() instead.
        // Flags 2 with x() true skip; flags 0 always build.
        if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
            Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            // Wraps fillModifier with the theme background color and h0.H.a; this modifier is
            // materialized for the outer box only.
            Modifier backgroundModifier = androidx.compose.foundation.a.a(fillModifier, AppTheme.colors().background, h0.H.a);
            MeasurePolicy boxMeasurePolicy = f0_2.b(t.k_2.a, a0.b_2.m, $composer, 0);
            int compoundKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.m();
            Modifier materializedModifier = a0.a.c($composer, backgroundModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            // Starting a node follows a fixed order, repeated for all three boxes: first U(), then
            // l(nodeFactory) while getInserting is true or d0() otherwise, then the measure
            // policy, local map, key hash and modifier setters.
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(nodeFactory);
            } else {
                $composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, $composer, boxMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, $composer, localMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            // The key hash setter runs while inserting, or when J2.l_2.a finds that the value from
            // G() differs from compoundKeyHash. An unchanged hash skips it.
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, $composer, materializedModifier);
            $composer.Q(-2063047449);
            Object empty = O.l_2.a;
            // The header receives the current RetryHelper and a cached ExpenseFieldUpdater built
            // on $statusState with argument 9.
            if (!this.$isCompact) {
                RetryHelper status = (RetryHelper) this.$statusState.getValue();
                $composer.Q(-2063045143);
                boolean statusChanged = $composer.f(this.$statusState);
                Object statusValue = $composer.G();
                // Cache step used for every callback. The value from G() is reused unless f or h
                // reported a change for a tracked input, or the value is still the O.l_2.a marker;
                // in that case a new object is built and passed to a0. On a first pass the marker
                // forces creation; on a later pass with the same $statusState the old
                // ExpenseFieldUpdater is reused.
                if (statusChanged || statusValue == empty) {
                    statusValue = new ExpenseFieldUpdater(this.$statusState, 9);
                    $composer.a0(statusValue);
                }
                I2.c_2 onRetry = (I2.c_2) statusValue;
                $composer.p(false);
                CashierScreens.ScreenScaffold(status, onRetry, $composer, 0);
                CashierComposables.SmallDivider(null, 0L, $composer, 0, 3);
            }
            // Pairs with the Q call made before the compact check, so it runs whether or not the
            // header was emitted.
            $composer.p(false);
            float weight = 1.0f;
            // weight is fixed at 1.0, so this check passes. A value of 0 or below would throw
            // IllegalArgumentException before the column node starts.
            if (!(weight > 0.0)) {
                throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
            }
            // The column gets a LayoutWeightElement with fill set to true, so it takes the space
            // left after the header.
            Modifier weightModifier = new LayoutWeightElement(weight, true).then(androidx.compose.foundation.layout.d_2.b);
            MeasurePolicy columnMeasurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.m();
            Modifier columnModifier = a0.a.c($composer, weightModifier);
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(nodeFactory);
            } else {
                $composer.d0();
            }
            O.d_2.P(setMeasurePolicy, $composer, columnMeasurePolicy);
            O.d_2.P(setLocalMap, $composer, columnLocalMap);
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), columnKeyHash)) {
                k.r.l(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(setModifier, $composer, columnModifier);
            // The notices list is read from $noticesState on every pass and passed straight to
            // SyncStatusCard.
            List notices = (List) this.$noticesState.getValue();
            $composer.Q(-857813231);
            // onSendTasks is rebuilt when either view model or the errorText or statusState object
            // changes. errorTitle is passed to ReceiptTasksActions but is not part of that check,
            // so a different errorTitle object alone does not rebuild it.
            boolean tasksChanged = $composer.h(this.$fiscalRefundViewModel);
            final FiscalReceiptTasksViewModel tasksViewModel = this.$fiscalReceiptTasksViewModel;
            tasksChanged |= $composer.h(tasksViewModel);
            final MutableState errorText = this.$errorText;
            tasksChanged |= $composer.f(errorText);
            final MutableState statusState = this.$statusState;
            tasksChanged |= $composer.f(statusState);
            final MutableState errorTitle = this.$errorTitle;
            Object sendTasksValue = $composer.G();
            if (tasksChanged || sendTasksValue == empty) {
                sendTasksValue = new ReceiptTasksActions(this.$fiscalRefundViewModel, tasksViewModel, errorText, statusState, errorTitle);
                $composer.a0(sendTasksValue);
            }
            I2.c_2 onSendTasks = (I2.c_2) sendTasksValue;
            $composer.p(false);
            $composer.Q(-857768380);
            final Context context = this.$context;
            // The MultiCaseConsumer with argument 12 is bound to this Context and rebuilt only
            // when h reports a different context.
            boolean contextChanged = $composer.h(context);
            Object openDrawerValue = $composer.G();
            if (contextChanged || openDrawerValue == empty) {
                openDrawerValue = new MultiCaseConsumer(12, context);
                $composer.a0(openDrawerValue);
            }
            I2.c_2 onOpenDrawer = (I2.c_2) openDrawerValue;
            $composer.p(false);
            $composer.Q(-857757851);
            final PrintStatusViewModel printStatusViewModel = this.$printStatusViewModel;
            boolean printChanged = $composer.h(printStatusViewModel);
            Object retryPrintValue = $composer.G();
            if (printChanged || retryPrintValue == empty) {
                // Binds the retry method of PrintStatusViewModel to this exact view model
                // instance; a different instance produces a new invoker.
                retryPrintValue = new ViewModelActionInvoker(0, printStatusViewModel, PrintStatusViewModel.class, "retry", "retry()V", 0, 0, 8);
                $composer.a0(retryPrintValue);
            }
            $composer.p(false);
            I2.a onRetryPrint = (I2.a) retryPrintValue;
            $composer.Q(-857756238);
            Object retryCallbackValue = $composer.G();
            // There is no change check here. The FlagSetter on $retryCallback with argument 12 is
            // created on the first pass and reused on all later ones.
            if (retryCallbackValue == empty) {
                retryCallbackValue = new FlagSetter(this.$retryCallback, 12);
                $composer.a0(retryCallbackValue);
            }
            I2.a onRetryCallback = (I2.a) retryCallbackValue;
            $composer.p(false);
            $composer.Q(-857754098);
            final OfflineStatusViewModel offlineStatusViewModel = this.$offlineStatusViewModel;
            boolean offlineChanged = $composer.h(offlineStatusViewModel);
            Object dismissValue = $composer.G();
            if (offlineChanged || dismissValue == empty) {
                // Same binding pattern as the print retry, but it targets dismissNotice on the
                // offline view model, with last argument 9.
                dismissValue = new ViewModelActionInvoker(0, offlineStatusViewModel, OfflineStatusViewModel.class, "dismissNotice", "dismissNotice()V", 0, 0, 9);
                $composer.a0(dismissValue);
            }
            $composer.p(false);
            I2.a onDismiss = (I2.a) dismissValue;
            // The card receives the billing notice, $callbacks, notices, $listener and all five
            // callbacks built above, in that order.
            CashierScreens.SyncStatusCard(this.$billingNotice, this.$callbacks, notices, this.$listener, onSendTasks, onOpenDrawer, onRetryPrint, onRetryCallback, onDismiss, $composer, 12582912);
            Modifier overlayModifier = t.u_2.b().then(androidx.compose.foundation.layout.d_2.a);
            WeakHashMap insetsHolderViews = u0_2.v;
            // The overlay modifier is padded with the status bar insets through w0, then with the
            // navigation bar insets through Y_2, each read from WindowInsets in this composer.
            WindowInsets topInsets = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, $composer, 0);
            kotlin.jvm.functions.Function1 inspectorInfo = x0_2.a_2;
            Modifier topPaddedModifier = a0.a.a(overlayModifier, new w0(topInsets, 0));
            WindowInsets bottomInsets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, $composer, 0);
            final Modifier paddedModifier = x0_2.a(topPaddedModifier, new Y_2(bottomInsets, 32));
            MeasurePolicy overlayMeasurePolicy = t.o_2.e(a0.b_2.d, false);
            int overlayKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap overlayLocalMap = $composer.m();
            Modifier overlayMaterializedModifier = a0.a.c($composer, paddedModifier);
            $composer.U();
            if ($composer.getInserting()) {
                $composer.l(nodeFactory);
            } else {
                $composer.d0();
            }
            O.d_2.P(setMeasurePolicy, $composer, overlayMeasurePolicy);
            O.d_2.P(setLocalMap, $composer, overlayLocalMap);
            if ($composer.getInserting() || !J2.l_2.a($composer.G(), overlayKeyHash)) {
                k.r.l(overlayKeyHash, $composer, overlayKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(setModifier, $composer, overlayMaterializedModifier);
            // An error message takes priority over the status. While errorText holds text, the
            // switch below is not reached and tableDetailScreen is shown with fillModifier.
            String actionError = (String) errorText.getValue();
            if (actionError != null) {
                $composer.Q(1802252909);
                $composer.Q(-1604426802);
                boolean dismissErrorChanged = $composer.f(errorText);
                Object dismissErrorValue = $composer.G();
                if (dismissErrorChanged || dismissErrorValue == empty) {
                    // Both error callbacks wrap the same errorText object (FlagSetter with 13,
                    // ExpenseFieldUpdater with 10) and are rebuilt only when f reports a different
                    // errorText.
                    dismissErrorValue = new FlagSetter(errorText, 13);
                    $composer.a0(dismissErrorValue);
                }
                I2.a onDismissError = (I2.a) dismissErrorValue;
                $composer.p(false);
                $composer.Q(-1604421716);
                boolean viewOrderChanged = $composer.f(errorText);
                Object viewOrderValue = $composer.G();
                if (viewOrderChanged || viewOrderValue == empty) {
                    viewOrderValue = new ExpenseFieldUpdater(errorText, 10);
                    $composer.a0(viewOrderValue);
                }
                I2.c_2 onViewOrder = (I2.c_2) viewOrderValue;
                $composer.p(false);
                app.cart.OrderScreens.tableDetailScreen(actionError, onDismissError, fillModifier, onViewOrder, null, $composer, 384);
                $composer.p(false);
            } else {
                $composer.Q(1802684832);
                // Pick the screen for the current status
                switch (((RetryHelper) statusState.getValue()).ordinal()) {
                    // Each case passes its own constant to Q before emitting content and ends with
                    // p(false). Case 0 also builds two cached callbacks for HomeScreen, one on
                    // statusState and one on errorText.
                    case 0: {
                        $composer.Q(-1604414687);
                        $composer.Q(-1604411378);
                        boolean showOrdersChanged = $composer.f(statusState);
                        Object showOrdersValue = $composer.G();
                        if (showOrdersChanged || showOrdersValue == empty) {
                            showOrdersValue = new FlagSetter(statusState, 14);
                            $composer.a0(showOrdersValue);
                        }
                        I2.a onShowOrders = (I2.a) showOrdersValue;
                        $composer.p(false);
                        $composer.Q(-1604409076);
                        boolean suppliesSavedChanged = $composer.f(errorText);
                        Object suppliesSavedValue = $composer.G();
                        if (suppliesSavedChanged || suppliesSavedValue == empty) {
                            suppliesSavedValue = new ExpenseFieldUpdater(errorText, 11);
                            $composer.a0(suppliesSavedValue);
                        }
                        I2.c_2 onSuppliesSaved = (I2.c_2) suppliesSavedValue;
                        $composer.p(false);
                        CashierScreensKt.HomeScreen(fillModifier, onShowOrders, onSuppliesSaved, null, $composer, 6);
                        $composer.p(false);
                        break;
                    }
                    // Ordinals 1 to 3 show a screen that takes only fillModifier and needs no
                    // callbacks.
                    case 1:
                        $composer.Q(-1604405930);
                        OrderScreens.OrdersScreen(fillModifier, null, $composer, 6);
                        $composer.p(false);
                        break;
                    case 2:
                        $composer.Q(-1604403467);
                        CashierDialogs.ShowShiftScreen(fillModifier, null, $composer, 6);
                        $composer.p(false);
                        break;
                    case 3:
                        $composer.Q(-1604401032);
                        SuppliesComposables.suppliesRoute(fillModifier, null, $composer, 6);
                        $composer.p(false);
                        break;
                    case 4: {
                        $composer.Q(-1604398310);
                        // Reads the current errorTitle text as the SettingsScreen message. Its
                        // FlagSetter with 15 is created once, on the first pass, with no change
                        // check.
                        String message = (String) errorTitle.getValue();
                        $composer.Q(-1604392978);
                        Object dismissTitleValue = $composer.G();
                        if (dismissTitleValue == empty) {
                            dismissTitleValue = new FlagSetter(errorTitle, 15);
                            $composer.a0(dismissTitleValue);
                        }
                        I2.a onDismissTitle = (I2.a) dismissTitleValue;
                        $composer.p(false);
                        CashierDialogs.SettingsScreen(fillModifier, null, null, message, onDismissTitle, $composer, 24582);
                        $composer.p(false);
                        break;
                    }
                    default:
                        // An ordinal outside 0 to 4 calls Q and p(false), then throws E0.e_2, so
                        // neither the closing p(false) nor switchItem runs on that pass.
                        $composer.Q(-1604416078);
                        $composer.p(false);
                        throw new E0.e_2();
                }
                // Pairs with the Q call made before the switch, for every case that returns
                // normally.
                $composer.p(false);
            }
            Alignment hostAlignment = a0.b_2.k;
            // switchItem is emitted after whichever screen was chosen, with its modifier built
            // from hostAlignment.
            Modifier hostModifier = androidx.compose.foundation.layout.a.a.a(hostAlignment);
            GuestScreenLayoutsKt.switchItem(this.$rootModifier, hostModifier, $composer, 6);
            // Three nodes were started through U() above and none has been ended in between;
            // k0_2.s is called once, with three true flags, after all content.
            k0_2.s($composer, true, true, true);
        } else {
            // Reached only in the skip case from the first check.
            $composer.K();
        }
        return v2.z_2.a;
    }
}
