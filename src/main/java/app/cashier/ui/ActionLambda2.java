/*
 * Adapts a set of composable calls to a two-argument function. A kind number picks which
 * composable to call, and two untyped payloads plus one boolean are cast to that composable's
 * parameter types. Construction fixes the kind and payloads. invoke is then called with a composer
 * object and a number, forwards them with the stored values, and always returns Unit.INSTANCE.
 * Each kind expects particular payload types, so target and arg must match the kind or the cast in
 * invoke throws ClassCastException.
 */
package app.cashier.ui;

import java.util.List;

import app.cart.OrderScreens;
import app.cashier.ops.SuppliesComposables;
import app.cashier.ui3.CashierDialogs;
import app.display.CustomerDisplayState;
import app.display.DisplayBrand;
import app.kassa.InstanceChoice;
import app.store.supplier.PurchaseOrdersScreen;
import app.ui.screens2.ScreenHelpers;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;

public final class ActionLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 7 each name one composable, and any other value falls to
     * the default branch that calls OrderScreens.dishSubtitle.
     */
    public final int kind;
    /**
     * First payload, cast per kind, e.g. to CustomerDisplayState for kind 0 or to a List for kind
     * 6.
     */
    public final Object target;
    /**
     * Forwarded unchanged to every composable, usually as the second argument, but as the first
     * for CashierDialogs.Keypad in kind 3.
     */
    public final boolean flag;
    public final Object arg;

    /**
     * General constructor: the caller chooses the kind, p1 becomes target and p2 becomes arg.
     */
    public ActionLambda2(int changed, int kind, Object p1, Object p2, boolean p3) {
        this.kind = kind;
        this.target = p1;
        this.flag = p3;
        this.arg = p2;
    }

    /**
     * Fixes kind 1, so invoke renders ReceiptComposables.IdleScreen with the brand, the string and
     * the flag.
     */
    public ActionLambda2(DisplayBrand cancelBy, String applyPoints, boolean changed, int flag) {
        this.kind = 1;
        this.target = cancelBy;
        this.arg = applyPoints;
        this.flag = changed;
    }

    /**
     * Fixes kind 3: target holds the Function1 and arg the Function0 that kind 3 casts back before
     * calling CashierDialogs.Keypad.
     */
    public ActionLambda2(boolean enabled, Function1 sopLabel, Function0 detailLine, int flag) {
        this.kind = 3;
        this.flag = enabled;
        this.target = sopLabel;
        this.arg = detailLine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                CustomerDisplayState parentSize = (CustomerDisplayState) this.target;
                Modifier highlight = (Modifier) this.arg;
                // p1 goes through O.p_2.of and the result is passed as the composer argument;
                // every branch repeats this pattern.
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                ReceiptComposables.ItemsList(parentSize, this.flag, highlight, composer, O.d_2.T(49));
                break;
            }

            case 1: {
                DisplayBrand cancelBy = (DisplayBrand) this.target;
                String applyPoints = (String) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                ReceiptComposables.IdleScreen(cancelBy, applyPoints, this.flag, composer, O.d_2.T(1));
                break;
            }

            case 2: {
                InstanceChoice pending = (InstanceChoice) this.target;
                Function1 onDismiss = (Function1) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                CashierDialogs.selectPageDialog(pending, this.flag, onDismiss, composer, O.d_2.T(1));
                break;
            }

            case 3: {
                Function1 onDigit = (Function1) this.target;
                Function0 networkError = (Function0) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                CashierDialogs.Keypad(this.flag, onDigit, networkError, composer, O.d_2.T(1));
                break;
            }

            case 4: {
                String selected = (String) this.target;
                Function1 onSelect = (Function1) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                // onSelect::invoke adapts the stored Function1 to the parameter type
                // PaymentTypeSelector declares, instead of passing the Function1 object itself.
                ScreenHelpers.PaymentTypeSelector(selected, this.flag, onSelect::invoke, composer, O.d_2.T(385));
                break;
            }

            case 5: {
                PurchaseOrderDto selected2 = (PurchaseOrderDto) this.target;
                Function0 onSelect2 = (Function0) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                PurchaseOrdersScreen.OrderRow(selected2, this.flag, onSelect2, composer, O.d_2.T(9));
                break;
            }

            case 6: {
                List supplies = (List) this.target;
                String search = (String) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                SuppliesComposables.suppliesList(supplies, this.flag, search, composer, O.d_2.T(1));
                break;
            }

            case 7: {
                MenuCategoryDto category = (MenuCategoryDto) this.target;
                I2.a onSelect3 = (I2.a) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                OrderScreens.categoryItem(category, this.flag, onSelect3, composer, O.d_2.T(9));
                break;
            }

            // Reached for kind 8 and any value not matched above; target must be a String and arg
            // a Modifier.
            default: {
                String label = (String) this.target;
                Modifier fill = (Modifier) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                OrderScreens.dishSubtitle(label, this.flag, fill, composer, O.d_2.T(385));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
