package app.cashier.ui2;

import O.J0_2;
import O.h0_2;
import app.cashier.ui3.CashierDialogs;
import app.format.CashierComposables;
import app.format.HttpSupport;
import app.printers.PrinterRowKt;
import app.store.supplier.AcceptStockAction;
import app.theme.Dimens;
import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.store.StoreViewModel;

// Kept out of the build: the default kind of PrinterListBlock's group, the O supplier store's «Принять на склад» button,
// whose screen is kept out and whose action app.store.supplier.AcceptStockAction has no file. Moved here verbatim so
// that the settings' printer list (kind 0) compiles.
final class PrinterListBlockOtherKinds implements I2.f {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    PrinterListBlockOtherKinds(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        kotlin.Unit unit = v2.z_2.a;
        O.Q_2 empty = O.l_2.a;
        switch (variant) {
            default:
                {
                    Z2.c_2 scope = (Z2.c_2) first;
                    O.p_2 composer = (O.p_2) o1;
                    int changed = ((Number) o2).intValue();
                    J0_2 busy = (O.X_2) third;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.K();
                    } else {
                        // Both the label and the enabled flag read busy. While busy is true, the
                        // button shows the progress text and is disabled.
                        String label = ((Boolean) busy.getValue()).booleanValue()
                                ? "Принимаем…"
                                : "Принять на склад";
                        composer.Q(-295686350);
                        // The accept action is rebuilt only when scope or model changes. Replacing
                        // any of the five state holders alone keeps the action built earlier,
                        // still holding the old holders.
                        boolean dependenciesChanged = composer.h(scope) | composer.h((StoreViewModel) second);
                        O.X_2 fourthState = (O.X_2) fourth;
                        O.X_2 busyState = (O.X_2) third;
                        O.X_2 fifthState = (O.X_2) fifth;
                        StoreViewModel model = (StoreViewModel) second;
                        O.X_2 sixthState = (O.X_2) sixth;
                        O.X_2 seventhState = (O.X_2) seventh;
                        Object cached = composer.G();
                        if (dependenciesChanged || cached == empty) {
                            AcceptStockAction action = new AcceptStockAction(fourthState, scope, busyState, fifthState, model, sixthState, seventhState);
                            composer.a0(action);
                            cached = action;
                        }
                        I2.a onAccept = (I2.a) cached;
                        composer.p(false);
                        HttpSupport.renderFilledButton(label, onAccept, null, !(Boolean) busy.getValue(), null, false, 0.0F, composer, 0, 116);
                    }
                    return unit;
                }
        }
    }
}
