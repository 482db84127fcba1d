package app.store.supplier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The error slot of IconTextRow's SubcomposeAsyncImage: the symbol drawn full size when the picture fails to load.
 * Kind 1 of app.cashier.ui.ItemListContent (another version's lambda group, whose kind draws the old IconSource
 * placeholder); here the symbol goes through OrderUiKt.IconContent, as IconTextRow draws it without a picture.
 */
public final class SymbolImageSlot implements Function4<Object, Object, Object, Object, Object> {
    public final StoreSymbol symbol;

    public SymbolImageSlot(StoreSymbol symbol) {
        this.symbol = symbol;
    }

    @Override
    public Object invoke(Object scope, Object state, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0x81) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            OrderUiKt.IconContent(symbol, androidx.compose.foundation.layout.d_2.c, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
