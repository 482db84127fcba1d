/*
 * Wraps one composable call in a two-argument function object: a constructor stores an int kind
 * and four untyped slots, and invoke later casts the slots back and passes them, with the Composer
 * given as the first argument, to the composable that kind selects. Each slot holds a different
 * type depending on kind, so what a caller stores in each slot must match the casts of its case or
 * invoke fails with ClassCastException. The second invoke argument is not read, and the result is
 * always Unit.
 */
package app.cashier.ui;

import java.math.BigDecimal;
import java.util.List;

import app.cart.CartLine;
import app.cart.OrderScreens;
import app.cashier.ui3.CashierDialogs;
import app.cashier.ui4.CashierScreensKt;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.format.ConfirmDialog;
import app.functions.ActionCallback;
import app.functions.SuspendFunction;
import app.functions.SuspendFunction1;
import kotlin.Unit;
import app.printer.NetworkPrinterScreenKt;
import app.printer.editor.PrinterEditorScreenKt;
import app.shift.ReportStatus;
import app.store.StockEntry;
import app.ui.core.Modifier2;
import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

/** Invokes one of several composables chosen by {@code kind} with the captured arguments. */
public final class ActionLambda implements SuspendFunction {

    /**
     * Selects the branch of invoke; values 0 to 8 have their own case, and any other value reaches
     * the confirmation dialog.
     */
    public final int kind;
    public final Object target;
    /**
     * Slot types depend on kind; for example primary is cast to ActionCallback for kind 0 but to
     * String for kinds 1 and 7.
     */
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * Three-callback form, matching kinds 4, 5, 6 and 8, where primary, secondary and extra are
     * all cast to ActionCallback.
     */
    public ActionLambda(Object target, ActionCallback primary, ActionCallback secondary, ActionCallback extra, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Form for kinds 0, 1 and 7, whose extra slot is always cast to SuspendFunction1 while primary
     * and secondary change type by kind.
     */
    public ActionLambda(Object target, Object primary, SuspendFunction1 extra, Object secondary, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * Fixes kind to 9, which has no case of its own, so invoke falls through to the default
     * ConfirmDialog.Content branch.
     */
    public ActionLambda(String target, String secondary, ActionCallback primary, String extra, int i) {
        this.kind = 9;
        this.target = target;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * Fixes kind to 3, the close-shift dialog, which receives the shift, then the BigDecimal from
     * extra, then both callbacks.
     */
    public ActionLambda(ShiftDto target, BigDecimal extra, ActionCallback primary, ActionCallback secondary, int i) {
        this.kind = 3;
        this.target = target;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind to 2; the parameters appear in the same order PrinterEditor receives them, so
     * nothing is reshuffled between construction and invoke.
     */
    public ActionLambda(PrinterProfile target, SuspendFunction1 extra, SuspendFunction1 secondary, ActionCallback primary, int i) {
        this.kind = 2;
        this.target = target;
        this.extra = extra;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // Every case follows one calling pattern: the first invoke argument must be the
                // active Composer, and the trailing int comes from ComposeHelpersKt.compositeKey
                // with a constant that differs by case.
                DisplayModeScreenKt.DisplayModeContent((DisplayModeUiState) this.target, (ActionCallback) this.primary, (SuspendFunction1) this.extra, (ActionCallback) this.secondary, (Composer) p1, ComposeHelpersKt.compositeKey(3081));
                break;
            case 1:
                NetworkPrinterScreenKt.NetworkPrinterFields((String) this.target, (String) this.primary, (SuspendFunction1) this.extra, (SuspendFunction1) this.secondary, (Composer) p1, ComposeHelpersKt.compositeKey(3457));
                break;
            case 2:
                PrinterEditorScreenKt.PrinterEditor((PrinterProfile) this.target, (SuspendFunction1) this.extra, (SuspendFunction1) this.secondary, (ActionCallback) this.primary, (Composer) p1, ComposeHelpersKt.compositeKey(49));
                break;
            case 3:
                CashierDialogs.CloseShiftDialog((ShiftDto) this.target, (BigDecimal) this.extra, (ActionCallback) this.primary, (ActionCallback) this.secondary, (Composer) p1, ComposeHelpersKt.compositeKey(9));
                break;
            case 4:
                CashierDialogs.ShiftNotClosedDialog((String) this.target, (ActionCallback) this.primary, (ActionCallback) this.secondary, (ActionCallback) this.extra, (Composer) p1, ComposeHelpersKt.compositeKey(1));
                break;
            case 5:
                CashierDialogs.NoReceiptPaymentDialog((ReportStatus) this.target, (ActionCallback) this.primary, (ActionCallback) this.secondary, (ActionCallback) this.extra, (Composer) p1, ComposeHelpersKt.compositeKey(1));
                break;
            case 6:
                CashierScreensKt.StoreProductRow((StockEntry) this.target, (ActionCallback) this.primary, (ActionCallback) this.secondary, (ActionCallback) this.extra, (Composer) p1, ComposeHelpersKt.compositeKey(1));
                break;
            case 7:
                // The list is passed as a raw List, so its element type is not checked at this
                // point.
                OrderScreens.dishList((List) this.target, (String) this.primary, (SuspendFunction1) this.extra, (Modifier2) this.secondary, (Composer) p1, ComposeHelpersKt.compositeKey(1));
                break;
            case 8:
                OrderScreens.orderLine((CartLine) this.target, (ActionCallback) this.primary, (ActionCallback) this.secondary, (ActionCallback) this.extra, (Composer) p1, ComposeHelpersKt.compositeKey(9));
                break;
            default:
                // Reached for kind 9 and any value outside 0 to 8; the secondary String is passed
                // before the primary callback, matching the parameter order of the kind-9
                // constructor.
                ConfirmDialog.Content((String) this.target, (String) this.secondary, (ActionCallback) this.primary, (String) this.extra, (Composer) p1, ComposeHelpersKt.compositeKey(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
