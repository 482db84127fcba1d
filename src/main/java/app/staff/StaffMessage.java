package app.staff;

import java.util.List;

/** R8-merged static holder; ListFillAction calls it for kotlin's List.removeLast, DeferredRowContent for the shortage dialog. */
public final class StaffMessage {
    private StaffMessage() {
    }

    public static Object popLast(List list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }

    /** The cash-shortage question (app.trigger.CashierUtils.ShortageDialog) under the name DeferredRowContent's kind 2 restarts. */
    public static void StaffDialog(app.kassa.KassaCashShortage shortage, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, String title, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.trigger.CashierUtils.ShortageDialog(shortage, onConfirm, onDismiss, title, composer, changed, defaults);
    }
}
