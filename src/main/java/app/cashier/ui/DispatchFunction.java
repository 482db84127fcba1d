/*
 * Gathers unrelated two-argument functions behind one int kind: some host a composable with the
 * given Composer, some pick a stable key from an indexed item, and the rest combine coroutine
 * context values with an accumulator. Each case casts its arguments to the types it expects, so
 * giving a kind the wrong argument types throws ClassCastException.
 */
package app.cashier.ui;

import app.cart.CartLine;
import app.cashier.ui2.MenuBoardScreenKt;
import app.cashier.ui3.CashierDialogs;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.concurrent.ReceiptLine;
import app.context.CoroutineContext;
import app.context.Element;
import app.functions.SuspendFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.threading.Accumulator;
import app.ui.screens.CashierScreens;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;

public final class DispatchFunction implements SuspendFunction {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    public DispatchFunction(int i, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                DisplayModeScreenKt.TrackViewHost(ComposeHelpersKt.compositeKey(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                CashierDialogs.showBindingScreen(ComposeHelpersKt.compositeKey(1), composer);
                return Unit.INSTANCE;
            }
            // Key selector for orders: the index is cast and dropped, and the order's id is
            // returned; a null order throws from checkNotNullParameter.
            case 2: {
                ((Number) p1).intValue();
                OrderDto orderDto = (OrderDto) p2;
                Intrinsics.checkNotNullParameter(orderDto, "order");
                return orderDto.id;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                MenuBoardScreenKt.LoadingIndicator(ComposeHelpersKt.compositeKey(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                CashierDialogs.LoadingIndicator(ComposeHelpersKt.compositeKey(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Number) p1).intValue();
                PurchaseOrderDto purchaseOrderDto = (PurchaseOrderDto) p2;
                Intrinsics.checkNotNullParameter(purchaseOrderDto, "order");
                return purchaseOrderDto.id;
            }
            // Returns the Boolean unchanged; a non-Boolean argument throws on the cast.
            case 6: {
                Boolean flag = (Boolean) p1;
                return flag;
            }
            // Kinds 7 and 8 both add the element to the context with CoroutineContext.plus and
            // return the combined context.
            case 7:
                return ((CoroutineContext) p1).plus((Element) p2);
            case 8:
                return ((CoroutineContext) p1).plus((Element) p2);
            case 9: {
                ((Number) p1).intValue();
                CartLine cartLine = (CartLine) p2;
                Intrinsics.checkNotNullParameter(cartLine, "line");
                return cartLine.getKey();
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                CashierScreens.LoadingIndicator(ComposeHelpersKt.compositeKey(1), composer);
                return Unit.INSTANCE;
            }
            // Adds one to an Integer accumulator, so 4 becomes 5.
            case 11:
                return Integer.valueOf(((Integer) p1).intValue() + 1);
            // Combines an accumulator with a context element: a non-ReceiptLine element leaves the
            // accumulator as it is. For a ReceiptLine, an Integer accumulator of 0 yields the
            // element itself, an Integer 2 yields 3, and any non-Integer accumulator counts as 1
            // and yields 2.
            case 12: {
                Element element = (Element) p2;
                if (!(element instanceof ReceiptLine)) {
                    return p1;
                }
                int index = p1 instanceof Integer ? ((Integer) p1).intValue() : 1;
                if (index == 0) {
                    return element;
                }
                return Integer.valueOf(index + 1);
            }
            // Keeps the first ReceiptLine found: once the accumulator is non-null it is returned
            // unchanged; otherwise the element is returned if it is a ReceiptLine, and null if
            // not.
            case 13: {
                ReceiptLine receiptLine = (ReceiptLine) p1;
                Element element = (Element) p2;
                if (receiptLine != null) {
                    return receiptLine;
                }
                if (!(element instanceof ReceiptLine)) {
                    element = null;
                }
                return element;
            }
            // Any other kind returns the first argument after casting it to Accumulator.
            default: {
                Accumulator folder = (Accumulator) p1;
                return folder;
            }
        }
    }
}
