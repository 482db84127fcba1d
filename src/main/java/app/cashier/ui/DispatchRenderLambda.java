/*
 * Defers a call to one of seven composables, each taking two values plus a composer and a changed
 * value, until it is invoked with a composer and a number. The constructor accepts any kind. Kinds
 * 0 to 5 pick specific composables, and every other kind reaches the default branch, which calls
 * GuestScreenLayoutsKt.switchItem. The payloads are stored untyped and cast in invoke, so first
 * and second must have the types the chosen branch expects, or a ClassCastException is thrown.
 * Every branch returns Unit.INSTANCE.
 */
package app.cashier.ui;

import app.cashier.ui2.MenuBoardScreenKt;
import app.display.CustomerDisplayState;
import app.fiscal.shift.MenuBoardUiState;
import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;
import app.payment.PaymentScreenKt;
import app.store.supplier.OrderUiKt;
import app.store.supplier.StoreSymbol;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.bravevio.cashier.core.network.dto.DisplaySourceDto;
import ru.bravevio.cashier.features.settings.MenuBoardViewModel;

public final class DispatchRenderLambda implements Function2 {
    public final int kind;
    /**
     * First argument of the chosen composable, e.g. a CustomerDisplayState for kind 0 or an
     * ImageVector for kind 2.
     */
    public final Object first;
    /**
     * Second argument, e.g. a Modifier for kinds 0, 4 and the default, a String for kind 2, or a
     * MenuBoardViewModel for kind 3.
     */
    public final Object second;
    /**
     * Stored as given; every branch passes O.d_2.T(changed | 1), so bit 0 is set first, e.g. 4
     * becomes 5.
     */
    public final int changed;

    /**
     * The first parameter is the changed value, not the kind; swapping them picks the wrong
     * branch.
     */
    public DispatchRenderLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                CustomerDisplayState customerDisplayState = (CustomerDisplayState) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                ReceiptComposables.PaymentStatusBlock(customerDisplayState, modifier, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                DisplaySourceDto displaySourceDto = (DisplaySourceDto) this.first;
                I2.a actionCallback = (I2.a) this.second;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                DisplayModeScreenKt.SourceItem(displaySourceDto, actionCallback, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) this.first;
                String text = (String) this.second;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                PaymentScreenKt.showIconHint(imageVector, text, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                MenuBoardUiState state = (MenuBoardUiState) this.first;
                MenuBoardViewModel viewModel = (MenuBoardViewModel) this.second;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                MenuBoardScreenKt.SettingsSection(state, viewModel, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                StoreSymbol storeSymbol = (StoreSymbol) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                OrderUiKt.IconContent(storeSymbol, modifier, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                String label = (String) this.first;
                Function0 actionCallback = (Function0) this.second;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                CashierComposables.TextButton(label, actionCallback, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Covers kind 6 and any unmatched value; first must be a SnackbarHostState and second
            // a Modifier.
            default: {
                androidx.compose.material3.SnackbarHostState name = (androidx.compose.material3.SnackbarHostState) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                GuestScreenLayoutsKt.switchItem(name, modifier, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
