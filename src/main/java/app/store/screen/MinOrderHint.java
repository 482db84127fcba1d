/*
 * Lazy-list item that shows a hint banner telling how much is still missing to reach the minimum
 * order, formatted from the captured shortfall in kopecks.
 */
package app.store.screen;

import banners.HintBanner;

import functions.ItemContent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.cashier.stock.SuppliesScreenKt;

import androidx.compose.runtime.Composer;

import support.ComposeSupport;

import theme.Colors;

public final class MinOrderHint implements ItemContent {
    public final long shortfall;

    public MinOrderHint(long j) {
        this.shortfall = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Content is emitted unless the change-mask test matches and the composer allows skipping;
        // in that case skipToGroupEnd keeps the previous output.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            // The Russian prefix reads "short of the minimum order by", and formatKopecks renders
            // the shortfall after it.
            String text = ComposeSupport.concat("До минимального заказа не хватает ", SuppliesScreenKt.formatKopecks(this.shortfall));
            HintBanner.show(text, Colors.hintContent, Colors.hintBackground, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
