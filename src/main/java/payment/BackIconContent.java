package payment;

import androidx.compose.runtime.Composer;
import app.format.SharedComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The navigation slot of the top bar: a back arrow while there is somewhere to go back to. */
public final class BackIconContent implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final int kind;

    public BackIconContent(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SharedComposables.BackIcon(onBack, c, 0);
        }
        return Unit.INSTANCE;
    }
}
