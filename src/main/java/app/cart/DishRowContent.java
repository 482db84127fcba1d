/*
 * Builds the Compose content for one dish as three nested layout nodes: an outer vertical node,
 * then a text column, then a price row. The text column holds the name and, if present, the
 * description; the price row holds the price and one trailing element chosen by showCount and
 * hasPricePrefix. onIncrement and onDecrement are used only in the stepper branch. Each
 * startReusableNode is closed by an endNode in nested order, so the composer's node tree stays
 * balanced.
 */
package app.cart;

import F0.I_2;

import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import commonwidgets.CommonWidgets;

import formatting.PriceFormatter;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.kassa.coroutines.b0_2;

import ru.bravevio.cashier.core.network.dto.DishDto;

import t.d0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import t.f0_2;

import theme.AppColors;
import theme.AppSizes;
import theme.AppSpacing;

/* Dish card: name and optional description, then a price row with a count badge, a stepper or an add icon. */
public class DishRowContent implements F2.e_2 {
    public final DishDto dish;
    /**
     * Changes two things: the price text gains the "от " prefix, and a visible count is shown as a
     * badge instead of a stepper.
     */
    public final boolean hasPricePrefix;
    public final boolean showCount;
    /**
     * Read only when showCount is true; otherwise the add icon is shown and count is ignored.
     */
    public final int count;
    public final F2.a_2 onIncrement;
    public final F2.a_2 onDecrement;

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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The low two bits of the changed mask equal 2 when Compose reports no changed inputs;
        // together with getSkipping this skips the whole body and keeps the previous output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Vertical columnSpacing = t.i_2.e;
            androidx.compose.ui.Alignment.Horizontal startAlignment = X.b_2.p;
            MeasurePolicy outerPolicy = t.u_2.a(columnSpacing, startAlignment, composer, 6);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier outerModifier = X.a_2.c(composer, androidx.compose.foundation.layout.a_2.c);
            w0.i_2 nodeFactory = w0.j_2.b;
            // On first composition a fresh node is made from nodeFactory; on recomposition the
            // node already in this slot is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.O(setPolicy, composer, outerPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, outerLocals);
            w0.h_2 setHash = w0.j_2.g;
            // The hash step runs only when inserting or when the remembered value differs from the
            // current compound key hash, so unchanged recompositions skip it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                C.e_2.v(outerHash, composer, outerHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, outerModifier);
            MeasurePolicy textPolicy = t.u_2.a(t.i_2.c, startAlignment, composer, 0);
            int textHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = X.l_2.a;
            androidx.compose.ui.Modifier textModifier = X.a_2.c(composer, modifierCompanion);
            // This second node is nested inside the outer one and stays open until the endNode
            // after the description.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setPolicy, composer, textPolicy);
            L.d_2.O(setLocals, composer, textLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                C.e_2.v(textHash, composer, textHash, setHash);
            }
            L.d_2.O(setModifier, composer, textModifier);
            DishDto dishDto = dish;
            String name = dishDto.name;
            BigDecimal price = dishDto.price;
            ProvidableCompositionLocal typographyLocal = n0_2.a;
            androidx.compose.ui.text.TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
            long primaryColor = AppColors.textPrimary;
            H.l0_2.b(name, null, primaryColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, nameStyle, composer, 384,
                    3120, 55290);
            String description = dishDto.description;
            // The replace group gives the optional description its own slot range. A change
            // between null and non-null then replaces only this range and does not shift the slots
            // that follow.
            composer.startReplaceGroup(1402667928);
            if (description != null) {
                androidx.compose.ui.text.TextStyle descriptionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                H.l0_2.b(description, null, AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                        descriptionStyle, composer, 384, 3072, 57338);
            }
            composer.endReplaceGroup();
            // Closes the text column, so the price row built next becomes the outer node's second
            // child.
            composer.endNode();
            androidx.compose.ui.Alignment.Vertical centerVertically = X.b_2.n;
            MeasurePolicy rowPolicy = d0_2.b(t.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = X.a_2.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            L.d_2.O(setPolicy, composer, rowPolicy);
            L.d_2.O(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                C.e_2.v(rowHash, composer, rowHash, setHash);
            }
            L.d_2.O(setModifier, composer, rowModifier);
            boolean pricePrefix = hasPricePrefix;
            String formattedPrice = PriceFormatter.format(price);
            // If PriceFormatter returns "250", the plain branch gives "250 ₽", while the prefix
            // branch passes "от ", "250" and " ₽" to b0_2.d.
            String priceText = pricePrefix ? b0_2.d("от ", formattedPrice, " ₽") : formattedPrice.concat(" ₽");
            androidx.compose.ui.text.TextStyle priceStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
            H.l0_2.b(priceText, androidx.compose.foundation.layout.a_2.n(f0_2.a(1.0F), 0.0F, AppSpacing.small, 0.0F, 11),
                    primaryColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, priceStyle, composer, 384, 3120, 55288);
            boolean countVisible = this.showCount;
            int currentCount = this.count;
            // The three branches are tried in order. With showCount and hasPricePrefix both true a
            // badge is shown, with showCount alone a stepper, and otherwise the add icon.
            if (countVisible && pricePrefix) {
                composer.startReplaceGroup(1402700072);
                // The badge label is the multiplication sign followed by the count; for example,
                // count 3 gives "×3".
                CommonWidgets.CountBadge("×" + currentCount, null, AppColors.badgeContent, AppColors.badgeBackground,
                        composer, 3456, 2);
                composer.endReplaceGroup();
            } else if (countVisible) {
                composer.startReplaceGroup(1402706941);
                CommonWidgets.QuantityStepper(currentCount, onIncrement, onDecrement, null, false, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Each branch uses its own group key, so switching branches discards the old
                // branch's slots instead of reusing them. For example, showCount turning false
                // leaves no stale stepper state.
                composer.startReplaceGroup(534443589);
                androidx.compose.ui.graphics.vector.ImageVector addIcon = U1.f.G();
                long accentColor = AppColors.accent;
                H.I_2.b(addIcon, "Добавить",
                        androidx.compose.foundation.layout.a_2.p(modifierCompanion, AppSizes.iconSize), accentColor,
                        composer, 3504);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the price row and then the outer node. They match the
            // two startReusableNode calls that are still open.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
