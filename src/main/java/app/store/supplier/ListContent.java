/*
 * Holds the arguments for one of two list composables and replays them when invoked with a
 * composer. The constructor used fixes mode. The String/StoreSymbol constructor sets 0 and routes
 * to an icon-and-text row. The List/ComposableLambda constructor sets 1 and routes to an item
 * list. Fields items and content are typed Object because their real type depends on mode.
 */
package app.store.supplier;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposeHelpersKt;
import app.format.CashierComposables;
import app.immutable.map.ComposableLambda;
import kotlin.Unit;
import functions.SuspendFunction;
import java.util.List;

public final class ListContent implements SuspendFunction {
    public final int mode;
    public final Object items;
    public final float fontSize;
    public final Modifier style;
    public final Object content;
    public final int flags;

    public ListContent(String items, float fontSize, Modifier style, StoreSymbol content, int changed, int flags) {
        this.mode = 0;
        this.items = items;
        this.fontSize = fontSize;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The argument order differs from the mode-0 constructor: style comes before fontSize here.
     */
    public ListContent(List items, Modifier style, float fontSize, ComposableLambda content, int changed, int flags) {
        this.mode = 1;
        this.items = items;
        this.style = style;
        this.fontSize = fontSize;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Mode is only ever 0 or 1, set by whichever constructor built the object, so the casts in
        // each branch match the stored types.
        switch (mode) {
            case 0:
                String text = (String) this.items;
                StoreSymbol storeSymbol = (StoreSymbol) this.content;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The value passed to updateChangedFlags is fixed, 49 here and 3073 in the list
                // branch. It is not derived from changedObject, which is only cast to Integer.
                OrderUiKt.IconTextRow(text, this.fontSize, this.style, storeSymbol, composer, ComposeHelpersKt.updateChangedFlags(49), this.flags);
                return Unit.INSTANCE;
            default:
                List list = (List) this.items;
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                CashierComposables.ItemList(list, this.style, this.fontSize, composableLambda, composer2, ComposeHelpersKt.updateChangedFlags(3073), this.flags);
                return Unit.INSTANCE;
        }
    }
}
