package dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog's dismiss: runs onDismiss while dismissing is enabled, and does nothing otherwise. */
public final class DismissHandler implements Function0<Unit>, I2.a<Unit> {
    public final boolean enabled;
    public final Function0<?> onDismiss;
    public final int kind;

    public DismissHandler(boolean enabled, Function0<?> onDismiss, int kind) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (enabled) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
