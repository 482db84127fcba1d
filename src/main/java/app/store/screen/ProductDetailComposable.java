/*
 * Composes a product's detail panel as one column: a title row with the store icon, the
 * description, the price per unit, an optional pack size, and either an add-to-cart button or a
 * quantity stepper. The column node is emitted by hand: start a reusable node, create or reuse it,
 * set the measure policy, locals, key hash and modifier, compose the children, then close with
 * end(true). The three actions go straight to the button or the stepper, which decide when they
 * run.
 */
package app.store.screen;

import buttons.ButtonSize;
import buttons.ButtonStyle;

import app.ui.screens.CashierScreens;

import app.support.CommonUtils;

import app.cashier.ui2.CashierUiUtils;

import functions.ComposableContent;
import functions.DeleteAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import layout.ColumnMeasure;
import layout.ColumnPolicy;
import layout.Spacer;

import material.ThemeHost;
import material.ThemeKey;
import material.ThemeText;

import node.ComposeNode;
import node.NodeCallback;
import node.NodeCompanion;
import node.NodeFactory;

import app.cashier.stock.SuppliesScreenKt;

import ru.bravevio.cashier.core.network.dto.StoreProductDto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import runtime.LocalMap;
import runtime.Updater;

import strings.StringUtils;

import support.ComposeSupport;

import androidx.compose.ui.text.TextStyle;

import theme.Colors;
import theme.Dimens;

import ui.Alignment;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierChain;

public final class ProductDetailComposable implements ComposableContent {
    public final StoreProductDto product;
    public final double quantity;
    public final DeleteAction onAddToCart;
    public final DeleteAction onDecrease;
    public final DeleteAction onIncrease;

    public ProductDetailComposable(StoreProductDto storeProductDto, double d, DeleteAction deleteAction, DeleteAction deleteAction2, DeleteAction deleteAction3) {
        this.product = storeProductDto;
        this.quantity = d;
        this.onAddToCart = deleteAction;
        this.onDecrease = deleteAction2;
        this.onIncrease = deleteAction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip path: when the mask test matches and the composer is skipping, the whole body is
        // skipped and the previous column is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ColumnPolicy columnPolicy = ColumnMeasure.policy(Arrangement.TOP, Alignment.START, composer, 0);
        int i = composer.compoundKeyHash;
        LocalMap localMap = composer.currentCompositionLocalMap();
        ModifierChain modifierChain = ModifierChain.EMPTY;
        Modifier modifier = ComposedModifiers.materialize(composer, modifierChain);
        NodeCompanion.INSTANCE.getClass();
        NodeFactory factory = ComposeNode.FACTORY;
        composer.startReusableNode();
        // createNode runs only while new content is being inserted; on recomposition the existing
        // node is reused, so the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeNode.SET_MEASURE_POLICY, composer, columnPolicy);
        Updater.set(ComposeNode.SET_LOCALS, composer, localMap);
        NodeCallback setKeyHash = ComposeNode.SET_KEY_HASH;
        // The composite key hash is written only for a new node or when the remembered value
        // differs from the current hash, which avoids redundant updates on recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
            ComposeSupport.setCompositeKeyHash(i, composer, i, setKeyHash);
        }
        Updater.set(ComposeNode.SET_MODIFIER, composer, modifier);
        StoreProductDto storeProductDto = this.product;
        String name = storeProductDto.name;
        String unit = storeProductDto.unit;
        // The title row gets a modifier built by a_2.e from the empty chain and 1.0f.
        CommonUtils.titleRow(name, CashierScreens.storeIcon(), androidx.compose.foundation.layout.a_2.e(modifierChain, 1.0f), 0, composer, 384, 8);
        float spacing = Dimens.sm;
        Spacer.show(composer, androidx.compose.foundation.layout.a_2.f(modifierChain, spacing));
        String description = storeProductDto.description;
        CompositionLocal typographyKey = ThemeKey.TYPOGRAPHY;
        TextStyle infoStyle = ((ThemeHost) composer.consume(typographyKey)).infoStyle;
        // The description uses the typography's info style and the primary text colour; the
        // remaining positional arguments and masks go to ThemeText as they stand.
        ThemeText.text(description, null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, infoStyle, composer, 384, 3120, 55290);
        Spacer.show(composer, androidx.compose.foundation.layout.a_2.f(modifierChain, Dimens.xs));
        // The price line joins the formatted kopecks and the unit, e.g. price p and unit "kg" give
        // formatKopecks(p) + " / kg".
        String priceLine = SuppliesScreenKt.formatKopecks(storeProductDto.price) + " / " + unit;
        TextStyle priceStyle = ((ThemeHost) composer.consume(typographyKey)).priceStyle;
        ThemeText.text(priceLine, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 384, 0, 65530);
        String packSize = storeProductDto.packSize;
        // A null or blank pack size counts as absent, so a whitespace-only value shows no line.
        if (packSize == null || StringUtils.isBlank(packSize)) {
            packSize = null;
        }
        // The group is opened whether or not the pack line is drawn, which keeps the slot
        // structure the same in both cases.
        composer.startReplaceableGroup(-138941630);
        if (packSize != null) {
            // The prefix reads "Package:".
            String packLine = "Упаковка: ".concat(packSize);
            TextStyle packStyle = ((ThemeHost) composer.consume(typographyKey)).priceStyle;
            ThemeText.text(packLine, null, Colors.textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, packStyle, composer, 384, 0, 65530);
        }
        composer.end(false);
        Spacer.show(composer, androidx.compose.foundation.layout.a_2.f(modifierChain, spacing));
        double d = this.quantity;
        // A quantity of zero or less shows the add-to-cart button labelled "To cart"; anything
        // above zero, e.g. 0.5, shows the stepper. The two branches use different group keys, so
        // switching replaces one control with the other instead of reusing it.
        if (d <= 0.0d) {
            composer.startReplaceableGroup(-12019438);
            CashierUiUtils.button("В корзину", this.onAddToCart, null, null, ButtonStyle.Neutral, ButtonSize.Small, false, true, composer, 12804102, 76);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-11750668);
            // The stepper label is the formatted quantity, a space and the unit, e.g.
            // formatQuantity(2.0) + " kg" for 2.0 kg.
            CashierScreens.quantityStepper(CommonUtils.formatQuantity(d) + " " + unit, this.onDecrease, this.onIncrease, composer, 0);
            composer.end(false);
        }
        // end(true) closes the column node opened by startReusableNode and must come after every
        // child group is closed.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
