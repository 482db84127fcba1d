package app.store.supplier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.runtime.ComposeHelpersKt;
import kotlin.jvm.functions.Function2;

/** Recomposition of OrderUiKt.OrderCard with the values it was drawn with. */
public final class OrderCardRestart implements Function2<Composer, Integer, kotlin.Unit> {
    final Modifier modifier;
    final boolean showDetail;
    final float padding;
    final W.a primaryContent;
    final W.a secondaryContent;
    final int changed;
    final int defaults;

    public OrderCardRestart(Modifier modifier, boolean showDetail, float padding, W.a primaryContent, W.a secondaryContent,
            int changed, int defaults) {
        this.modifier = modifier;
        this.showDetail = showDetail;
        this.padding = padding;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        OrderUiKt.OrderCard(modifier, showDetail, padding, primaryContent, secondaryContent, composer,
                ComposeHelpersKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
