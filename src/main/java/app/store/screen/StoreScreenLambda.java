/*
 * One class serves two restart lambdas, chosen by kind. Kind 0 calls CashierUiUtils.StoreScreen
 * again with a view model, selection callback, action, modifier and content. Kind 1 calls
 * AsyncImageKt.asyncImage again with an image request, callback, alignment and content scale. The
 * shared fields target, second and third hold different types for each kind, so each constructor's
 * assignments must match the casts in its branch of invoke.
 */
package app.store.screen;

import app.cashier.ui2.CashierUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import image.AsyncImageKt;
import image.ImageRequest;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import runtime.Updater;
import ui.Alignment;
import androidx.compose.ui.Modifier;

import ru.bravevio.cashier.features.store.StoreViewModel;

public final class StoreScreenLambda implements Function2 {
    public final int kind;
    /**
     * Holds a StoreViewModel for kind 0 and an ImageRequest for kind 1.
     */
    public final Object target;
    public final Modifier modifier;
    public final Function1 callback;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Image variant: sets kind 1, and keeps its last int as the flags for asyncImage's second
     * mask.
     */
    public StoreScreenLambda(ImageRequest request, Modifier modifier, Function1 callback, Alignment alignment, ContentScale contentScale, int unusedChanged, int changed) {
        kind = 1;
        this.target = request;
        this.modifier = modifier;
        this.callback = callback;
        this.second = alignment;
        this.third = contentScale;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object flags) {
        // Only the two constructors set kind, so it is always 0 or 1, and every value other than 0
        // takes the image path.
        switch (kind) {
            case 0:
                {
                    StoreViewModel viewModel = (StoreViewModel) this.target;
                    Function0 action = (Function0) this.second;
                    Function2 content = (Function2) this.third;
                    Composer composer = (Composer) first;
                    // The low bit is forced on before the stored flags are updated for the screen
                    // call.
                    int updated = Updater.updateChangedFlags(changed | 1);
                    CashierUiUtils.StoreScreen(viewModel, callback, action, modifier, content, composer, updated);
                    break;
                }
            default:
                {
                    ImageRequest request = (ImageRequest) this.target;
                    Alignment alignment = (Alignment) this.second;
                    ContentScale contentScale = (ContentScale) this.third;
                    Composer composer = (Composer) first;
                    // The first image mask comes from the fixed value 49; the stored changed value
                    // is updated and passed as the second mask.
                    int updated = Updater.updateChangedFlags(49);
                    int updatedDefaults = Updater.updateChangedFlags(changed);
                    AsyncImageKt.asyncImage(request, modifier, callback, alignment, contentScale, composer, updated, updatedDefaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Screen variant: sets kind 0, with the action in second and the content lambda in third.
     */
    public StoreScreenLambda(StoreViewModel viewModel, Function1 callback, Function0 action, Modifier modifier, Function2 content, int changed) {
        kind = 0;
        this.target = viewModel;
        this.callback = callback;
        this.second = action;
        this.modifier = modifier;
        this.third = content;
        this.changed = changed;
    }
}
