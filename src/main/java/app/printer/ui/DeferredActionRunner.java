/*
 * Works as a Compose content lambda. Invoke receives a Composer and an Integer, casts the captured
 * target, first and second to the types its id expects, and calls one composable with them; the
 * Integer is only cast. Ids 0 to 3 pass arg | 1 through L.d_2.R as the last argument. Ids 4 and 5
 * pass arg as a separate parameter and use the constants 9 and 3079 instead. If the id does not
 * match the captured types, invoke fails with ClassCastException.
 */
package app.printer.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.cashier.stock.SuppliesScreenKt;
import app.cashier.ui2.CashierUiUtils;
import app.ui.ComposeUtils;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;
import kotlin.Unit;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.store.StoreViewModel;
import ru.bravevio.cashier.features.supplies.SuppliesViewModel;

// Recomposes one of several screens with the captured arguments; id selects the screen.
public class DeferredActionRunner implements Function2 {

    public final int id;

    public final Object target;

    public final Object first;

    public final Object second;

    /**
     * For ids 0 to 3 this value feeds the last argument; for ids 4 and 5 it is passed as a
     * separate int.
     */
    public final int arg;

    /**
     * This constructor's first parameter is typed kotlin.Function, which fits ids 0, 1 and 3; id 5
     * stores a Modifier in first, so it needs its own constructor.
     */
    public DeferredActionRunner(Object target, kotlin.Function first, Object second, int arg, int id) {
        this.id = id;
        this.target = target;
        this.first = first;
        this.second = second;
        this.arg = arg;
    }

    @Override // F2.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                PrinterDraft printerDraft = (PrinterDraft) this.target;
                Function0 function0 = (Function0) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit turns arg 6 into 7 and leaves an odd arg unchanged.
                CashierScreens.showPrintModeDialog(printerDraft, function0, function1, composer, L.d_2.R(this.arg | 1));
                break;
            case 1:
                PurchaseOrderDto purchaseOrderDto = (PurchaseOrderDto) this.target;
                Function0 function02 = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.showCartOrder(purchaseOrderDto, function02, modifier, composer2, L.d_2.R(this.arg | 1));
                break;
            case 2:
                StoreViewModel storeViewModel = (StoreViewModel) this.target;
                PurchaseOrderDto purchaseOrderDto2 = (PurchaseOrderDto) this.second;
                Function0 function03 = (Function0) this.first;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Function0 is cast to F2.a_2 here, so a callback of another type throws
                // ClassCastException.
                ScreenHelpers.PurchaseOrderDetailsDialog(storeViewModel, purchaseOrderDto2, (F2.a_2) function03, composer3, L.d_2.R(this.arg | 1));
                break;
            case 3:
                SuppliesViewModel suppliesViewModel = (SuppliesViewModel) this.target;
                Function2 content = (Function2) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                SuppliesScreenKt.SuppliesScreen(suppliesViewModel, content, modifier2, composer4, L.d_2.R(this.arg | 1));
                break;
            case 4:
                DishDto dishDto = (DishDto) this.target;
                Function0 function04 = (Function0) this.first;
                Function0 function05 = (Function0) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The constant 9 is used here, while arg goes to showDishItem as its own
                // parameter.
                int changed = L.d_2.R(9);
                ComposeUtils.showDishItem(dishDto, this.arg, function04, function05, composer5, changed);
                break;
            default:
                List list = (List) this.target;
                Function1 function12 = (Function1) this.second;
                // Here first holds the Modifier and second the callback, the reverse of ids 0 and
                // 1, matching the id 5 constructor.
                Modifier modifier3 = (Modifier) this.first;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = L.d_2.R(3079);
                CashierUiUtils.TabRow(list, this.arg, function12, modifier3, composer6, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets id to 5 and stores the Modifier in first and the callback in second.
     */
    public DeferredActionRunner(List list, int arg, Function1 function1, Modifier modifier, int changed) {
        this.id = 5;
        this.target = list;
        this.arg = arg;
        this.second = function1;
        this.first = modifier;
    }

    /**
     * Sets id to 4; the two Function0 callbacks go to first and second in argument order.
     */
    public DeferredActionRunner(DishDto dishDto, int arg, Function0 function0, Function0 function02, int changed) {
        this.id = 4;
        this.target = dishDto;
        this.arg = arg;
        this.first = function0;
        this.second = function02;
    }

    /**
     * Sets id to 2; the view model goes to target, the order to second and the callback to first,
     * and arg later goes through L.d_2.R.
     */
    public DeferredActionRunner(StoreViewModel storeViewModel, PurchaseOrderDto purchaseOrderDto, Function0 function0, int arg) {
        this.id = 2;
        this.target = storeViewModel;
        this.second = purchaseOrderDto;
        this.first = function0;
        this.arg = arg;
    }
}
