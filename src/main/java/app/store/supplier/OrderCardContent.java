package app.store.supplier;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

/** OrderCard's BoxWithConstraints content (OrderUiParts.OrderCardPanes). */
public final class OrderCardContent implements I2.f {
    public final W.a primaryContent;
    public final W.a secondaryContent;
    public final boolean showDetail;
    public final float padding;

    public OrderCardContent(W.a primaryContent, W.a secondaryContent, boolean showDetail, float padding) {
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.showDetail = showDetail;
        this.padding = padding;
    }

    @Override
    public Object f(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OrderUiParts.OrderCardPanes((BoxWithConstraintsScope) scope, primaryContent, secondaryContent, showDetail, padding, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
