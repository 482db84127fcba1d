/*
 * Re-invokes RefundScreens.RefundScreen with arguments captured at construction, so the screen can
 * be recomposed with the same state and callbacks.
 */
package app.fiscal.receipt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screen.RefundScreens;

import java.time.ZoneId;

/** Повторный вызов экрана с теми же аргументами при рекомпозиции. */
public final class FiscalStripRefresh implements Function2 {
    public final int variant;
    public final RefundUiState state;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final ZoneId zoneId;

    /**
     * Stores the screen state, the callbacks and the zone. The variant selects the branch in
     * invoke.
     */
    public FiscalStripRefresh(RefundUiState state, Function1 onSelect, Function1 onConfirm, Function0 onRefresh, Function0 onDismiss, Function0 onBack, ZoneId zoneId, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.zoneId = zoneId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches issue the same RefundScreen call with the stored fields, so the result
        // does not vary with the variant value.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags passed on are computed from the constant 9 through O.d_2.T rather
                    // than from the incoming changed value. The preceding cast throws if that
                    // value is not an Integer.
                    int flags = O.d_2.T(9);
                    RefundScreens.RefundScreen(state, onSelect, onConfirm, onRefresh, onDismiss, onBack, zoneId, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = O.d_2.T(9);
                    RefundScreens.RefundScreen(state, onSelect, onConfirm, onRefresh, onDismiss, onBack, zoneId, composer, flags);
                    break;
                }
        }
        // Always returns Unit after the screen call.
        return Unit.INSTANCE;
    }
}
