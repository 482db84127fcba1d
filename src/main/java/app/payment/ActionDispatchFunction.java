/*
 * Adapts a family of two-argument callbacks into one Function2. The int kind fixed at construction
 * picks the branch, and the single target object supplies that branch's subject. Kinds 0 to 13,
 * other than 3 and 7, pair target with a composer built from p1, hand both to a screen or section
 * and return Unit. Kind 3 forwards a printer profile and a flag to a settings view model, and kind
 * 7 builds a value from two ids. Any other kind runs one fold step that checks a flow emission's
 * coroutine context against the collector's saved context.
 */
package app.payment;

import java.util.List;

import app.cart.OrderScreens;
import app.cashier.ui2.MenuBoardScreenKt;
import app.cashier.ui3.CashierDialogs;
import app.coroutines.LogFormatter;
import app.format.CashierComposables;
import app.store.supplier.OrderUiKt;
import app.store.supplier.StoreSupplierScreensKt;
import app.ui.screens.CashierScreens;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.core.network.dto.ShiftTotalsDto;
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.core.network.dto.StoreProductDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;
import ru.bravevio.cashier.features.settings.FiscalViewModel;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.navigation.AuthGateViewModel;

public final class ActionDispatchFunction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 13 each have their own case, and every other
     * value falls through to the coroutine context check.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the kind it was built with or
     * invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * The leading int is discarded, so this builds the same object as the two-argument constructor
     * at the end of the class.
     */
    public ActionDispatchFunction(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // In the composable branches p1 is turned into a composer and p2 is only unboxed;
                // its value is never used. The trailing argument is built from a fixed constant
                // per branch (1, 9 or 7) instead.
                O.p_2 composer = O.p_2.of(p1);
                ((Integer) p2).intValue();
                PaymentScreenKt.showCountdown((FiscalWaitState) this.target, composer, O.d_2.T(1));
                return Unit.INSTANCE;
            case 1:
                O.p_2 composer2 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                CashierScreens.FiscalScreen((FiscalViewModel) this.target, composer2, O.d_2.T(1));
                return Unit.INSTANCE;
            case 2:
                O.p_2 composer3 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                MenuBoardScreenKt.MenuBoardScreen((MenuBoardViewModel) this.target, composer3, O.d_2.T(1));
                return Unit.INSTANCE;
            case 3:
                PrinterProfile printerProfile = (PrinterProfile) p1;
                boolean bool = ((Boolean) p2).booleanValue();
                // A null profile fails here, with the parameter named p, before the view model is
                // reached.
                Intrinsics.checkNotNullParameter(printerProfile, "p");
                ((SettingsViewModel) this.target).printCodePageProbe(printerProfile, bool);
                return Unit.INSTANCE;
            case 4:
                O.p_2 composer4 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                CashierDialogs.ShiftSummary((ShiftDto) this.target, composer4, O.d_2.T(9));
                return Unit.INSTANCE;
            case 5:
                O.p_2 composer5 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                CashierDialogs.ReportItemList((List) this.target, composer5, O.d_2.T(1));
                return Unit.INSTANCE;
            case 6:
                O.p_2 composer6 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                CashierDialogs.PaymentMethodsSection((ShiftTotalsDto) this.target, composer6, O.d_2.T(9));
                return Unit.INSTANCE;
            case 7:
                StoreCategoryGroupDto category = (StoreCategoryGroupDto) this.target;
                ((Integer) p1).intValue();
                StoreProductDto prod = (StoreProductDto) p2;
                Intrinsics.checkNotNullParameter(prod, "p");
                // Unlike the other branches, this returns the value from LogFormatter.format
                // rather than Unit.
                return LogFormatter.format("product-", category.id, "-", prod.id);
            case 8:
                O.p_2 composer7 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                StoreSupplierScreensKt.SupplierInfoSection((StoreSupplierProfileDto) this.target, composer7, O.d_2.T(9));
                return Unit.INSTANCE;
            case 9:
                O.p_2 composer8 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                OrderUiKt.OrderItems((PurchaseOrderDto) this.target, composer8, O.d_2.T(9));
                return Unit.INSTANCE;
            case 10:
                O.p_2 composer9 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                OrderScreens.contentBox((W.a) this.target, composer9, O.d_2.T(7));
                return Unit.INSTANCE;
            case 11:
                O.p_2 composer10 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                CashierScreens.AuthGateScreen((AuthGateViewModel) this.target, composer10, O.d_2.T(1));
                return Unit.INSTANCE;
            case 12:
                O.p_2 composer11 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                app.cashier.ui.DisplayModeScreenKt.DisplayModeScreen((DisplayModeViewModel) this.target, composer11, O.d_2.T(1));
                return Unit.INSTANCE;
            case 13:
                O.p_2 composer12 = O.p_2.of(p1);
                ((Integer) p2).intValue();
                CashierComposables.IconImage((androidx.compose.ui.Modifier) this.target, composer12, O.d_2.T(1));
                return Unit.INSTANCE;
            default:
                // One fold step over the emitting context. count is the running total and element
                // is the current entry, which is looked up by its key in the collector's saved
                // collectContext.
                int count = ((Integer) p1).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                CoroutineContext.Key<?> key = element.getKey();
                CoroutineContext.Element expectedElement = ((kotlinx.coroutines.flow.internal.SafeCollector) this.target).collectContext.get(key);
                // For this key both sides are treated as jobs. The emitting job is accepted when
                // it is the collector's job or reaches that job through scoped coroutines only.
                if (key == U2.w_2.e) {
                    kotlinx.coroutines.Job actualJob = (kotlinx.coroutines.Job) expectedElement;
                    kotlinx.coroutines.Job coroutineJob = (kotlinx.coroutines.Job) element;
                    // walk up through scoped coroutines until the collector's job (or a foreign one) is reached
                    while (true) {
                        // Ending on null means the chain ran out without meeting the collector's
                        // job. That still matches when the collector's context had no job either.
                        if (coroutineJob == null) {
                            coroutineJob = null;
                            break;
                        } else {
                            if (coroutineJob != actualJob) {
                                // Only ScopeCoroutine links are climbed through their parent
                                // handles; any other kind of job stops the walk where it stands.
                                if (coroutineJob instanceof kotlinx.coroutines.internal.ScopeCoroutine) {
                                    kotlinx.coroutines.internal.ScopeCoroutine childScope = (kotlinx.coroutines.internal.ScopeCoroutine) coroutineJob;
                                    kotlinx.coroutines.ChildHandle parentHandle = childScope.getParentHandle$kotlinx_coroutines_core();
                                    coroutineJob = parentHandle != null ? parentHandle.getParent() : null;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Example: emitting from a coroutineScope block nested in the collector climbs
                    // one ScopeCoroutine to the collector's job and passes. A job of another kind
                    // that is not the collector's own reaches this throw.
                    if (coroutineJob != actualJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + coroutineJob + ", expected child of " + actualJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job entry is counted only when the collector has a job, so two contexts
                    // that both lack a job still give the same total.
                    return Integer.valueOf(actualJob != null ? count + 1 : count);
                }
                // Any other key must hold the very same element instance. A count of 2 becomes 3
                // on a match, while a mismatch returns Integer.MIN_VALUE in place of a count.
                return Integer.valueOf(element != expectedElement ? Integer.MIN_VALUE : count + 1);
        }
    }

    public ActionDispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
