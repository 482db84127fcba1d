package app.payment;

import app.store.supplier.StoreSupplierScreensKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of StoreSupplierScreensKt.TitleWithSubtitle: runs it again with the arguments it was given; the last argument is not stored. */
public final class TitleWithSubtitleRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    public TitleWithSubtitleRestart(String title, String subtitle, Modifier modifier, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedValue) {
        StoreSupplierScreensKt.TitleWithSubtitle(title, subtitle, modifier, O.p_2.of(composer), O.d_2.T(changed | 1));
        return Unit.INSTANCE;
    }
}
