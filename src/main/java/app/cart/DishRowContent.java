package app.cart;

import F0.I_2;

import H.m0_2;
import H.n0_2;

import L.O0_2;
import L.l0_2;

import commonwidgets.CommonWidgets;

import formatting.PriceFormatter;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.kassa.coroutines.b0_2;

import ru.bravevio.cashier.core.network.dto.DishDto;

import t.d0_2;
import t.e0_2;
import t.f0_2;

import theme.AppColors;
import theme.AppSizes;
import theme.AppSpacing;

/* Dish card: name and optional description, then a price row with a count badge, a stepper or an add icon. */
public final class DishRowContent implements F2.e_2 {
    public final DishDto dish;
    public final boolean hasPricePrefix;
    public final boolean showCount;
    public final int count;
    public final F2.a_2 onIncrement;
    public final F2.a_2 onDecrement;

    /**
     * Values are stored as given. Nothing here checks dish for null, and a null dish fails at the
     * first field read in c.
     */
    public DishRowContent(DishDto dish, boolean hasPricePrefix, boolean showCount, int count, F2.a_2 onIncrement,
            F2.a_2 onDecrement) {
        this.dish = dish;
        this.hasPricePrefix = hasPricePrefix;
        this.showCount = showCount;
        this.count = count;
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
    }

    @Override
    public final Object c(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.x() is true, only composer.L()
        // runs and nothing below is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            t.d_2 columnSpacing = t.i_2.e;
            X.e_2 startAlignment = X.b_2.p;
            t.w_2 outerPolicy = t.u_2.a(columnSpacing, startAlignment, composer, 6);
            int outerHash = composer.P;
            l0_2 outerLocals = composer.m();
            X.o_2 outerModifier = X.a_2.c(composer, androidx.compose.foundation.layout.a_2.c);
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.O(setPolicy, composer, outerPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, outerLocals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), outerHash)) {
                C.e_2.v(outerHash, composer, outerHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, outerModifier);
            // The inner column holding name and description sits inside the outer column, ahead of
            // the price row.
            t.w_2 textPolicy = t.u_2.a(t.i_2.c, startAlignment, composer, 0);
            int textHash = composer.P;
            l0_2 textLocals = composer.m();
            X.l_2 modifierCompanion = X.l_2.a;
            X.o_2 textModifier = X.a_2.c(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.O(setPolicy, composer, textPolicy);
            L.d_2.O(setLocals, composer, textLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), textHash)) {
                C.e_2.v(textHash, composer, textHash, setHash);
            }
            L.d_2.O(setModifier, composer, textModifier);
            DishDto dishDto = dish;
            String name = dishDto.name;
            BigDecimal price = dishDto.price;
            O0_2 typographyLocal = n0_2.a;
            I_2 nameStyle = ((m0_2) composer.k(typographyLocal)).i;
            long primaryColor = AppColors.textPrimary;
            H.l0_2.b(name, null, primaryColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, nameStyle, composer, 384,
                    3120, 55290);
            String description = dishDto.description;
            // The group opened here closes after the if, so it is entered whether or not the
            // description is null.
            composer.Q(1402667928);
            // A null description renders nothing, leaving only the name above the price row.
            if (description != null) {
                I_2 descriptionStyle = ((m0_2) composer.k(typographyLocal)).l;
                H.l0_2.b(description, null, AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                        descriptionStyle, composer, 384, 3072, 57338);
            }
            composer.p(false);
            composer.p(true);
            X.f centerVertically = X.b_2.n;
            e0_2 rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            l0_2 rowLocals = composer.m();
            X.o_2 rowModifier = X.a_2.c(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.O(setPolicy, composer, rowPolicy);
            L.d_2.O(setLocals, composer, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                C.e_2.v(rowHash, composer, rowHash, setHash);
            }
            L.d_2.O(setModifier, composer, rowModifier);
            boolean pricePrefix = hasPricePrefix;
            String formattedPrice = PriceFormatter.format(price);
            // With the prefix flag the text is "от " + price + " ₽", otherwise price + " ₽". If
            // PriceFormatter returns "350", these give "от 350 ₽" and "350 ₽".
            String priceText = pricePrefix ? b0_2.d("от ", formattedPrice, " ₽") : formattedPrice.concat(" ₽");
            I_2 priceStyle = ((m0_2) composer.k(typographyLocal)).i;
            H.l0_2.b(priceText, androidx.compose.foundation.layout.a_2.n(f0_2.a(1.0F), 0.0F, AppSpacing.small, 0.0F, 11),
                    primaryColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, priceStyle, composer, 384, 3120, 55288);
            boolean countVisible = this.showCount;
            int currentCount = this.count;
            // There are three exclusive trailing widgets. The badge shows when both the count and
            // the prefix are set, the stepper when only the count is shown, and the add icon
            // whenever showCount is false, whatever the prefix.
            if (countVisible && pricePrefix) {
                composer.Q(1402700072);
                // The count is shown unchanged, so 0 or a negative value gives "×0" or "×-1".
                CommonWidgets.CountBadge("×" + currentCount, null, AppColors.badgeContent, AppColors.badgeBackground,
                        composer, 3456, 2);
                composer.p(false);
            } else if (countVisible) {
                composer.Q(1402706941);
                // onIncrement and onDecrement are used only here; the badge and icon branches
                // ignore them.
                CommonWidgets.QuantityStepper(currentCount, onIncrement, onDecrement, null, false, composer, 0);
                composer.p(false);
            } else {
                composer.Q(534443589);
                k0.f addIcon = U1.f.G();
                long accentColor = AppColors.accent;
                H.I_2.b(addIcon, "Добавить",
                        androidx.compose.foundation.layout.a_2.p(modifierCompanion, AppSizes.iconSize), accentColor,
                        composer, 3504);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
