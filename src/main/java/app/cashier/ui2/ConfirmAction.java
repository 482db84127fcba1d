/*
 * Packs the arguments for one of three screen parts into one object whose g(composer, changed)
 * call draws that part: variant 0 the printer dialog, 1 the open-shift dialog, any other value the
 * dishes content. Each constructor fixes variant and stores its arguments in the shared slots
 * primary, secondary, tertiary, onDone and onCancel, in its own order. g reads the slots back with
 * the casts that match the variant. The slots are typed Object, so a constructor and its branch in
 * g must agree on which argument sits where, or the casts fail at draw time.
 */
package app.cashier.ui2;

import java.math.BigDecimal;
import java.util.List;

import app.cart.CartUiState;
import app.cart.OrderScreens;
import app.cashier.ui3.CashierDialogs;
import app.sync.retry.RetryDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

// Composable content lambdas; variant selects which screen part is drawn.
public final class ConfirmAction implements I2.e_2 {
    /**
     * Untyped slot whose meaning depends on variant: a PrinterProfile for 0, the shift label for
     * 1, the category list for 2.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Despite its name this is a general slot: the third callback for variant 0, the done callback
     * for 1 and the CartUiState for 2.
     */
    public final Object onDone;
    /**
     * Also a general slot: the fourth callback for variant 0, the cancel callback for 1 and the
     * tab callback for 2.
     */
    public final kotlin.Function onCancel;
    public final boolean enabled;
    public final boolean active;
    /**
     * Set only by the constructors, to 0, 1 or 2; g treats every value other than 0 and 1 as the
     * dishes content.
     */
    public final int variant;

    /**
     * The four callbacks land in secondary, tertiary, onDone and onCancel in argument order, and
     * case 0 of g passes them to the dialog in that same order.
     */
    public ConfirmAction(PrinterProfile profile, boolean enabled, boolean active, Function0 onSelected, Function0 onCancel, Function0 mods, Function0 method, int arg7) {
        this.variant = 0;
        this.primary = profile;
        this.enabled = enabled;
        this.active = active;
        this.secondary = onSelected;
        this.tertiary = onCancel;
        this.onDone = mods;
        this.onCancel = method;
    }

    /**
     * The two Function1 callbacks take the onDone and onCancel slots, matching the casts in case 1
     * of g.
     */
    public ConfirmAction(String shiftLabel, String openedAt, BigDecimal cashAtStart, boolean enabled, boolean active, Function1 onDone, Function1 onCancel, int arg7) {
        this.variant = 1;
        this.primary = shiftLabel;
        this.secondary = openedAt;
        this.tertiary = cashAtStart;
        this.enabled = enabled;
        this.active = active;
        this.onDone = onDone;
        this.onCancel = onCancel;
    }

    /**
     * The cart state goes into onDone and the tab callback into onCancel; enabled and active keep
     * their own fields.
     */
    public ConfirmAction(boolean enabled, List categories, MenuCategoryDto selected, String query, boolean active, CartUiState cart, Function1 onTab, int arg7) {
        this.variant = 2;
        this.enabled = enabled;
        this.primary = categories;
        this.secondary = selected;
        this.tertiary = query;
        this.active = active;
        this.onDone = cart;
        this.onCancel = onTab;
    }

    @Override
    public final Object g(Object param0, Object param1) {
        // Every branch casts param0 to the composer and param1 to Integer; other argument types
        // throw ClassCastException.
        switch (this.variant) {
            case 0:

                PrinterProfile profile = (PrinterProfile) this.primary;
                Function0 onExpand = (Function0) this.secondary;
                Function0 onClear = (Function0) this.tertiary;
                Function0 onDigit = (Function0) this.onDone;
                Function0 onBackspace = (Function0) this.onCancel;
                O.p_2 composer = (O.p_2) param0;
                int intValue = ((Integer) param1).intValue();
                // Each branch passes O.d_2.T of its own constant as the last argument, after the
                // composer.
                int changed = O.d_2.T(9);
                RetryDialogs.showPrinterDialog(
                        profile, this.enabled, this.active, onExpand, onClear, onDigit, onBackspace,
                        composer, changed);
                return Unit.INSTANCE;
            case 1:
                String shiftLabel = (String) this.primary;
                String openedAt = (String) this.secondary;
                BigDecimal cashAtStart = (BigDecimal) this.tertiary;
                Function1 onDone = (Function1) this.onDone;
                Function1 onCancel = (Function1) this.onCancel;
                O.p_2 composer2 = (O.p_2) param0;
                int intValue2 = ((Integer) param1).intValue();
                int changed2 = O.d_2.T(1);
                CashierDialogs.OpenShiftDialog(
                        shiftLabel, openedAt, cashAtStart, this.enabled, this.active, onDone,
                        onCancel, composer2, changed2);
                return Unit.INSTANCE;
            // The dishes content takes enabled first and active fifth, an argument order unlike
            // the two dialogs.
            default:
                List categories = (List) this.primary;
                MenuCategoryDto menuCategoryDto = (MenuCategoryDto) this.secondary;
                // This is the string the third constructor stored from its query argument.
                String title = (String) this.tertiary;
                CartUiState cartUiState = (CartUiState) this.onDone;
                Function1 onTab = (Function1) this.onCancel;
                O.p_2 composer3 = (O.p_2) param0;
                int intValue3 = ((Integer) param1).intValue();
                int changed3 = O.d_2.T(262657);
                OrderScreens.dishesContent(
                        this.enabled, categories, menuCategoryDto, title, this.active, cartUiState,
                        onTab, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
