/*
 * Four fixed composable bodies share one Function2, and the $state code given at construction
 * picks which one runs. States 0 and 1 draw icon-and-text rows, state 2 draws the remove icon
 * tinted with the theme's danger color, and state 3 draws a cancel-order icon. Compose calls
 * invoke with the Composer and its changed-flags integer. Each branch either skips its group or
 * emits its content, and every branch returns Unit.
 */
package app.cart;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.cashier.ui3.CashierDialogs;
import app.format.CashierComposables;
import app.sync.retry.CartIcons;
import app.theme.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.animation.effects.TintedIcon;

public final class CartActionLambda implements Function2 {
    public static final CartActionLambda MENU_EMPTY = new CartActionLambda(0);
    public static final CartActionLambda NO_DISHES = new CartActionLambda(1);
    public static final CartActionLambda DELETE_ITEM = new CartActionLambda(2);
    public static final CartActionLambda CANCEL_ORDER = new CartActionLambda(3);

    /**
     * Selects the branch in invoke. Any value other than 0, 1 or 2 falls to the default branch, so
     * new CartActionLambda(7) draws the same cancel icon as CANCEL_ORDER.
     */
    public final int $state;

    public CartActionLambda(int i) {
        this.$state = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($state) {
        case 0:
            Composer composer = (Composer) p1;
            int intValue = ((Number) p2).intValue();
            // When the low two changed bits equal 2 and the composer reports it may skip, the
            // group is skipped and the earlier output stays. Otherwise the content is emitted
            // again.
            if ((intValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                CashierComposables.IconLabelRow("Меню пустое", null, CashierDialogs.getRestaurantMenuIcon(), "Добавьте блюда в админке — они появятся здесь автоматически.", null, composer, 3078, 18);
            }
            return Unit.INSTANCE;
        case 1:
            Composer composer2 = (Composer) p1;
            int intValue2 = ((Number) p2).intValue();
            if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                CashierComposables.IconLabelRow("Нет блюд", null, CartIcons.getNoDishesIcon(), "В этом разделе пока нет доступных блюд", null, composer2, 3078, 18);
            }
            return Unit.INSTANCE;
        case 2:
            Composer composer3 = (Composer) p1;
            int intValue3 = ((Number) p2).intValue();
            if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                composer3.skipToGroupEnd();
            } else {
                ImageVector icon = CartIcons.getRemoveIcon();
                // The remove icon is drawn in AppTheme's danger color, with a modifier built from
                // Modifier.Companion and 20.
                TintedIcon.render(432, 0, AppTheme.getColors().danger, composer3, d_2.h(Modifier.Companion, 20), "Удалить позицию", icon);
            }
            return Unit.INSTANCE;
        default:
            Composer composer4 = (Composer) p1;
            int intValue4 = ((Number) p2).intValue();
            if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                composer4.skipToGroupEnd();
            } else {
                // This branch draws the same remove icon as state 2 but passes 0L and no modifier,
                // where state 2 passes the danger color and a modifier.
                TintedIcon.render(48, 12, 0L, composer4, null, "Отменить заказ", CartIcons.getRemoveIcon());
            }
            return Unit.INSTANCE;
        }
    }
}
