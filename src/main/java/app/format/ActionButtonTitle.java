package app.format;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The title slot of the top bar (GuestScreenLayoutsKt.actionButton): title, subtitle and the trailing slot. */
public final class ActionButtonTitle implements Function2<Object, Object, Object> {
    public final Function2 trailing;
    public final Function0 onBack;
    public final boolean withoutBack;
    public final String title;
    public final String subtitle;

    public ActionButtonTitle(Function2 trailing, Function0 onBack, boolean withoutBack, String title, String subtitle) {
        this.trailing = trailing;
        this.onBack = onBack;
        this.withoutBack = withoutBack;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SharedComposables.TopBarTitle(title, subtitle, trailing, c, 0);
        }
        return Unit.INSTANCE;
    }
}
