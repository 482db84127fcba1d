/*
 * Defers one of five single-argument composables (payment details, display mode screen, cash
 * section, supply item or action button) until it is invoked with a composer and a number. The
 * constructor accepts any kind. Kinds 0 to 3 pick specific composables, and every other value
 * reaches the default branch, which calls OrderScreens.actionButton. target must have the type the
 * branch casts to. changed is passed on as O.d_2.T(changed | 1), so bit 0 is set first: a stored 2
 * becomes 3. Every branch returns Unit.INSTANCE.
 */
package app.cashier.ui;

import app.cart.OrderScreens;
import app.cashier.ops.SuppliesComposables;
import app.cashier.ui3.CashierDialogs;
import app.display.CustomerDisplayState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;

public final class RouteLambda implements Function2 {
    public final int kind;
    /**
     * Single payload, e.g. a DisplayModeViewModel for kind 1 or a SupplyDto for kind 3.
     */
    public final Object target;
    public final int changed;

    /**
     * Takes the changed value first and the kind second, unlike the field order.
     */
    public RouteLambda(int changed, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                CustomerDisplayState cartState = (CustomerDisplayState) this.target;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                ReceiptComposables.PaymentDetails(cartState, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                DisplayModeViewModel viewModel = (DisplayModeViewModel) this.target;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                DisplayModeScreenKt.DisplayModeScreen(viewModel, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ShiftDto shift = (ShiftDto) this.target;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                CashierDialogs.CashSection(shift, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                SupplyDto supply = (SupplyDto) this.target;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                SuppliesComposables.supplyItem(supply, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                I2.a action = (I2.a) this.target;
                O.p_2 $composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                OrderScreens.actionButton(action, $composer, O.d_2.T(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
