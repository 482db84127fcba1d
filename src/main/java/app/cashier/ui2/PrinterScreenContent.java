/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * composer. It uses a shared set of untyped fields whose meaning depends on variant. Each
 * constructor fixes variant and stores its arguments. g casts the fields back and forwards them
 * together with flags computed through O.d_2.T. Variant 0 passes a fixed constant to O.d_2.T,
 * while variants 1 and 2 pass the stored changed value with bit 0x1 set.
 */
package app.cashier.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cashier.ui3.CashierDialogs;
import app.format.ConfirmDialog;
import app.format.GuestScreenLayoutsKt;
import app.sync.SyncReport;

import java.util.List;

/**
 * Composable content shared by three screens; {@code variant} selects the sync dialog (0),
 * the confirm dialog (1) or the action button (2).
 */
public final class PrinterScreenContent implements I2.e_2 {
    public final int variant;
    public final int changed;
    public final int defaults;
    /**
     * first, second, third and fourth hold list, report, callback and modifier for variant 0. For
     * variant 1 they hold title, message, confirm text and dismiss text. For variant 2 they hold
     * label, hint, content and modifier.
     */
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final I2.a onAction;
    /**
     * Typed as kotlin.Function because it holds an I2.a in variants 0 and 1 but an I2.f slot in
     * variant 2.
     */
    public final kotlin.Function secondAction;
    public final Object fourth;

    public PrinterScreenContent(int changed, int defaults, List list, boolean enabled, SyncReport report, I2.c_2 callback, I2.a onAction, I2.a secondAction,
                                Modifier modifier, int flags) {
        variant = 0;
        this.changed = changed;
        this.defaults = defaults;
        this.first = list;
        this.enabled = enabled;
        this.second = report;
        this.third = callback;
        this.onAction = onAction;
        this.secondAction = secondAction;
        this.fourth = modifier;
    }

    @Override
    public final Object g(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    List list = (List) first;
                    SyncReport report = (SyncReport) second;
                    I2.c_2 callback = (I2.c_2) third;
                    I2.a action = (I2.a) secondAction;
                    Modifier modifier = (Modifier) fourth;
                    Composer composer = (Composer) o;
                    // Unlike the other variants, these flags come from a fixed constant, not from
                    // changed.
                    int flags = O.d_2.T(12779521);
                    CashierDialogs.showSyncDialog(changed, defaults, list, enabled, report, callback, onAction, action, modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    // These casts rely on the variant 1 constructor having filled the fields with
                    // Strings; any other content throws ClassCastException.
                    String title = (String) first;
                    String message = (String) second;
                    String confirmText = (String) third;
                    I2.a action = (I2.a) secondAction;
                    String dismissText = (String) fourth;
                    Composer composer = (Composer) o;
                    // Setting bit 0x1: changed 6 is passed on as 7, and changed 7 stays 7.
                    int flags = O.d_2.T(changed | 1);
                    ConfirmDialog.Content(title, message, confirmText, onAction, action, enabled, dismissText, composer, flags, defaults);
                    break;
                }
            default:
                {
                    String label = (String) first;
                    Modifier modifier = (Modifier) fourth;
                    String hint = (String) second;
                    I2.e_2 content = (I2.e_2) third;
                    // In this variant secondAction carries an I2.f slot, not an I2.a.
                    I2.f slot = (I2.f) secondAction;
                    Composer composer = (Composer) o;
                    int flags = O.d_2.T(changed | 1);
                    GuestScreenLayoutsKt.actionButton(label, modifier, hint, onAction, enabled, content, slot, composer, flags, defaults);
                    break;
                }
        }
        return v2.z_2.a;
    }

    public PrinterScreenContent(String label, Modifier modifier, String hint, I2.a onAction, boolean enabled, I2.e_2 content, I2.f slot, int changed, int defaults) {
        variant = 2;
        this.first = label;
        this.fourth = modifier;
        this.second = hint;
        this.onAction = onAction;
        this.enabled = enabled;
        this.third = content;
        this.secondAction = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

    public PrinterScreenContent(String title, String message, String confirmText, I2.a onAction, I2.a secondAction, boolean enabled, String dismissText, int changed,
                                int defaults) {
        variant = 1;
        this.first = title;
        this.second = message;
        this.third = confirmText;
        this.onAction = onAction;
        this.secondAction = secondAction;
        this.enabled = enabled;
        this.fourth = dismissText;
        this.changed = changed;
        this.defaults = defaults;
    }
}
