/*
 * Draws the editing form for one stock row. The form has an item dropdown, extra name, unit and
 * pack fields that appear only for a new item, a row with quantity, optional entry mode and price,
 * and a summary with the line total and an optional delete button. Each edit goes through a
 * remembered ItemFieldHandler or ListItemsBlock, which builds a new DraftRow and passes it to
 * onSelect. A handler is rebuilt only when onSelect, the row or its other inputs change. Every
 * layout node is opened with startReusableNode and closed with a matching endNode, and the nesting
 * order must stay paired.
 */
package app.cashier.stock;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.builders.ListBuilder;

import collections.CollectionsKt;
import collections.ListFactory;
import collections.ListOps;

import functions.ClickAction;
import functions.ComposableContent;
import functions.DeleteAction;

import graphics.ColorValues;
import androidx.compose.ui.graphics.SolidColor;

import helpers.StringBuilderHelper;

import app.support.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ComposeRemember;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowAlignment;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.WeightModifier;

import lists.ApiCalls;

import material.Text;
import material.ThemeHost;
import material.ThemeKey;

import app.ui.ComposeUtils;

import node.ComposeNodeSetters;
import node.NodeConstructor;
import node.SetterBlock;

import packaging.PackOption;
import packaging.PackResolver;
import packaging.UnitConstants;

import ru.bravevio.cashier.core.network.dto.StockItemDto;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import node.NodeSetter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.Updater;

import app.ui.screens.CashierScreens;

import strings.StringUtils;

import app.cashier.tasks.LabelTextContent;
import app.cashier.tasks.ListItemsBlock;

import androidx.compose.ui.text.TextStyle;

import theme.Colors;
import theme.Dimens;
import theme.Sizes;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment.Vertical;

import util.StringConcat;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import app.cashier.ui2.CashierUiUtils;

/**
 * Holds one row's inputs for a single composition pass; invoke takes the composer and the change
 * flags and emits the whole form.
 */
public final class StockItemEditor implements ComposableContent {
    public final DraftRow state;
    public final StockItemDto item;
    public final ClickAction onSelect;
    /**
     * Read as StockItemDto entries in list order to build the item dropdown, and also handed to
     * the selection handler.
     */
    public final ArrayList options;
    public final String unitLabel;
    /**
     * When non-null, an entry-mode chooser replaces the unit suffix on the quantity field, and the
     * pack breakdown line can appear.
     */
    public final PackOption pack;
    public final boolean usePacks;
    /**
     * Appended to the price field's label; this is separate from state.priceText, which is the
     * field's value.
     */
    public final String priceText;
    public final boolean showDelete;
    public final DeleteAction onDelete;

    public StockItemEditor(DraftRow state, StockItemDto item, ClickAction onSelect, ArrayList options, String unitLabel, PackOption pack, boolean usePacks, String priceText, boolean showDelete, DeleteAction onDelete) {
        this.state = state;
        this.item = item;
        this.onSelect = onSelect;
        this.options = options;
        this.unitLabel = unitLabel;
        this.pack = pack;
        this.usePacks = usePacks;
        this.priceText = priceText;
        this.showDelete = showDelete;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        int key1 = ((Number)p1).intValue();
        Vertical v = Alignments.fieldRowVertical;
        Horizontal v3 = Alignments.columnHorizontal;
        // When the low two flag bits equal 2 and the composer allows skipping, nothing is emitted
        // and the group is skipped at the end of invoke.
        if ((key1 & 3) != 2 || !composer.getSkipping()) {
            RowAlignment v2 = Arrangement.Start;
            DraftRow state1 = this.state;
            // Outer column node
            MeasurePolicy columnPolicy = ComposeRemember.columnMeasurePolicy(Arrangement.spacedBy(Dimens.fieldSpacing), v3, composer, 6);
            int v4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ui.ModifierKt.materialize(composer, EmptyModifier.INSTANCE);
            NodeConstructor v5 = ComposeNodeSetters.nodeFactory;
            // The column node opened here stays open until the last endNode, so every child below
            // is placed inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(v5);
            }
            else {
                composer.useNode();
            }
            Updater.set(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            Updater.set(ComposeNodeSetters.setCompositionLocalMap, composer, localMap);
            SetterBlock v6 = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids a setter call on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), v4)) {
                StringBuilderHelper.updateCompositeKeyHash(v4, composer, v4, v6);
            }
            Updater.set(ComposeNodeSetters.setModifier, composer, modifier);
            boolean v8 = state1.isNew;
            String statePackLabel = state1.packLabel;
            // The default display text equals the label of the "__new__" dropdown entry. It is
            // left unchanged for a new item.
            String v11 = "\u041d\u043e\u0432\u0430\u044f \u043f\u043e\u0437\u0438\u0446\u0438\u044f\u2026";
            StockItemDto item1 = this.item;
            if(v8) {
            }
            else if(item1 != null) {
                String unit = item1.unit;
                String v13 = item1.name;
                PackResolver v17 = PackOption.Companion;
                String packSize = item1.packLabel;
                Double v15 = item1.packSize;
                v17.getClass();
                PackOption index = PackResolver.resolve(v15, packSize, unit);
                // A concatenation is never null, so the unit fallback runs only when resolve
                // returns null. Example: an item named X with unit u and no resolvable pack
                // displays "X · u".
                if(index == null || (v11 = v13 + " \u00b7 " + index.describe()) == null) {
                    v11 = v13 + " \u00b7 " + unit;
                }
            }
            else {
                // An existing row with no matching item shows blank text in the dropdown.
                v11 = "";
            }
            String stockItemId;
            if(v8) {
                // For a new row the "__new__" sentinel is the selected key, so the first dropdown
                // entry is the one highlighted.
                stockItemId = "__new__";
            }
            else {
                stockItemId = state1.stockItemId;
            }
            // The sentinel entry goes first and then one (itemId, label) pair per option, labelled
            // the same way as the display text.
            ListBuilder labelsList = ApiCalls.createListBuilder();
            Pair v10 = new Pair("__new__", "\u041d\u043e\u0432\u0430\u044f \u043f\u043e\u0437\u0438\u0446\u0438\u044f\u2026");
            labelsList.add(v10);
            ArrayList options1 = this.options;
            int v1 = options1.size();
            for(int v7 = 0; v7 < v1; v7 = v7 + 1) {
                Object name = options1.get(v7);
                StockItemDto v22 = (StockItemDto)name;
                String id = v22.itemId;
                String unit1 = v22.unit;
                String v161 = v22.name;
                PackResolver v19 = PackOption.Companion;
                String v201 = v22.packLabel;
                Double v183 = v22.packSize;
                v19.getClass();
                PackOption optionPack = PackResolver.resolve(v183, v201, unit1);
                String optionName;
                if(optionPack == null || (optionName = v161 + " \u00b7 " + optionPack.describe()) == null) {
                    optionName = v161 + " \u00b7 " + unit1;
                }
                v10 = new Pair(id, optionName);
                labelsList.add(v10);
            }
            // The builder is frozen here before the list is passed to the dropdown.
            labelsList = ApiCalls.build(labelsList);
            Modifier selectedItem = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            composer.startReplaceGroup(844809121);
            ClickAction onItemSelected = this.onSelect;
            // The selection handler is rebuilt only when onSelect, the row or the options instance
            // changes. Otherwise the same instance is reused, so the dropdown keeps a stable
            // callback.
            boolean changed = composer.changed(onItemSelected) | composer.changed(state1) | composer.changedInstance(options1);
            Object selectedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if(changed || selectedValue == empty) {
                selectedValue = new ListItemsBlock(onItemSelected, state1, options1, 2);
                composer.updateRememberedValue(selectedValue);
            }
            composer.endReplaceGroup();
            CashierScreens.showDropdownSelector(v11, labelsList, ((ClickAction)selectedValue), selectedItem, "\u041f\u043e\u0437\u0438\u0446\u0438\u044f", "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u043e\u0437\u0438\u0446\u0438\u044e", stockItemId, false, "\u041d\u0435\u0442 \u043f\u043e\u0437\u0438\u0446\u0438\u0439 \u043d\u0430 \u0441\u043a\u043b\u0430\u0434\u0435 \u2014 \u0441\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u043d\u043e\u0432\u0443\u044e", composer, 805530624, 384);
            // This group wraps the new-item fields so that switching isNew on or off adds or
            // removes the whole block. It is closed after the if, on both paths.
            composer.startReplaceGroup(844844707);
            // Stays null unless no pack is set; it becomes the trailing content of the quantity
            // field.
            ComposableLambda v11_1 = null;
            String unitLabel = this.unitLabel;
            if(v8) {
                // Fields for a new stock item: name, unit, pack label and pack size
                String name1 = state1.newName;
                Modifier modifier1 = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                composer.startReplaceGroup(844846035);
                boolean changed1 = composer.changed(onItemSelected) | composer.changed(state1);
                Object value = composer.rememberedValue();
                if(changed1 || value == empty) {
                    value = new ItemFieldHandler(onItemSelected, state1, 0);
                    composer.updateRememberedValue(value);
                }
                composer.endReplaceGroup();
                CashierScreens.showOutlinedTextField(name1, ((ClickAction)value), modifier1, "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", "\u041c\u043e\u043b\u043e\u043a\u043e 3,2%", null, false, 0, 0, false, false, 0, null, composer, 28032, 0, 16352);
                RowAlignment v11_2 = Arrangement.Start;
                // The unit and pack-label dropdowns share this row with weight 1 each, so they
                // split the width equally.
                MeasurePolicy v12 = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(Dimens.fieldSpacing), v, composer, 6);
                int v13_1 = composer.getCompoundKeyHash();
                CompositionLocalMap v14 = composer.getCurrentCompositionLocalMap();
                Modifier v15_1 = ui.ModifierKt.materialize(composer, EmptyModifier.INSTANCE);
                NodeConstructor v16 = ComposeNodeSetters.nodeFactory;
                composer.startReusableNode();
                if(composer.getInserting()) {
                    composer.createNode(v16);
                }
                else {
                    composer.useNode();
                }
                Updater.set(ComposeNodeSetters.setMeasurePolicy, composer, v12);
                Updater.set(ComposeNodeSetters.setCompositionLocalMap, composer, v14);
                SetterBlock v9 = ComposeNodeSetters.setCompositeKeyHash;
                if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), v13_1)) {
                    StringBuilderHelper.updateCompositeKeyHash(v13_1, composer, v13_1, v9);
                }
                Updater.set(ComposeNodeSetters.setModifier, composer, v15_1);
                String unit2 = state1.unit;
                Iterable v11_3 = UnitConstants.units;
                // Each unit serves as both key and label, so the handler receives the unit text
                // itself.
                ArrayList options2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(v11_3, 10));
                for(Object optionLabel : ((Iterable)v11_3)) {
                    options2.add(new Pair(((String)optionLabel), ((String)optionLabel)));
                }
                Modifier qtyValue = WeightModifier.weight(1.0f);
                composer.startReplaceGroup(-1518480785);
                boolean changed2 = composer.changed(onItemSelected) | composer.changed(state1);
                Object state2 = composer.rememberedValue();
                if(changed2 || state2 == empty) {
                    state2 = new ItemFieldHandler(onItemSelected, state1, 1);
                    composer.updateRememberedValue(state2);
                }
                composer.endReplaceGroup();
                CashierScreens.showDropdownSelector(unit2, options2, ((ClickAction)state2), qtyValue, "\u0415\u0434\u0438\u043d\u0438\u0446\u0430", "\u0448\u0442", unit2, false, null, composer, 221184, 896);
                // A blank pack label shows the same text as the "" entry added below.
                String packLabel = StringUtils.isBlank(statePackLabel) ? "\u043d\u0435\u0442" : statePackLabel;
                String selectedPackLabel = state1.packLabel;
                // The blank-key entry comes first, so choosing it sends "" to handler 2, which
                // also clears packSizeText.
                List base = ApiCalls.listOf(new Pair("", "\u043d\u0435\u0442"));
                Iterable v11_4 = UnitConstants.packLabels;
                ArrayList options3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(v11_4, 10));
                for(Object optionLabel1 : ((Iterable)v11_4)) {
                    options3.add(new Pair(((String)optionLabel1), ((String)optionLabel1)));
                }
                List items = ListOps.plus(base, options3);
                Modifier labelText = WeightModifier.weight(1.0f);
                composer.startReplaceGroup(-1518464764);
                boolean changed3 = composer.changed(onItemSelected) | composer.changed(state1);
                Object value1 = composer.rememberedValue();
                if(changed3 || value1 == empty) {
                    value1 = new ItemFieldHandler(onItemSelected, state1, 2);
                    composer.updateRememberedValue(value1);
                }
                composer.endReplaceGroup();
                CashierScreens.showDropdownSelector(packLabel, items, ((ClickAction)value1), labelText, "\u0424\u0430\u0441\u043e\u0432\u043a\u0430", "\u043d\u0435\u0442", selectedPackLabel, false, null, composer, 221184, 896);
                // Closes the unit and pack-label row. The pack size field below sits directly in
                // the outer column.
                composer.endNode();
                // The check uses the label read before the row was emitted; the size field appears
                // only when a pack label is set.
                if(!StringUtils.isBlank(statePackLabel)) {
                    String packSizeText1 = state1.packSizeText;
                    // The hint is built as "1 " + label + a fixed suffix, which ties the size to
                    // one unit of the chosen pack.
                    String packSizeHint = StringConcat.join("1 ", statePackLabel, " \u2014 \u044d\u0442\u043e");
                    String packSizeError;
                    // The error text and the field's enabled flag both follow isPriceMissing().
                    // When it is false the error is null and the field is disabled.
                    if(state1.isPriceMissing()) {
                        packSizeError = "\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043e\u0431\u044a\u0451\u043c \u0443\u043f\u0430\u043a\u043e\u0432\u043a\u0438 \u0432 ".concat(unitLabel);
                    }
                    else {
                        packSizeError = null;
                    }
                    boolean packSizeEnabled = state1.isPriceMissing();
                    Modifier v0 = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    composer.startReplaceGroup(844906584);
                    boolean changed4 = composer.changed(onItemSelected) | composer.changed(state1);
                    Object value2 = composer.rememberedValue();
                    if(changed4 || value2 == empty) {
                        value2 = new ItemFieldHandler(onItemSelected, state1, 3);
                        composer.updateRememberedValue(value2);
                    }
                    composer.endReplaceGroup();
                    // The trailing content shows unitLabel through a lambda remembered under a
                    // fixed key.
                    CashierScreens.showOutlinedTextField(packSizeText1, ((ClickAction)value2), v0, packSizeHint, unitLabel, packSizeError, false, 0, 0, false, packSizeEnabled, 9, ComposableLambdas.rememberLambda(1985907680, new LabelTextContent(unitLabel, 2), composer), composer, 384, 3120, 5056);
                }
            }
            composer.endReplaceGroup();
            // Row with quantity, entry mode and price
            RowAlignment v1_1 = Arrangement.Start;
            // The quantity, entry-mode and price controls share this row, which stays open until
            // the price field has been emitted.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(Dimens.fieldSpacing), v, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ui.ModifierKt.materialize(composer, EmptyModifier.INSTANCE);
            v5 = ComposeNodeSetters.nodeFactory;
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(v5);
            }
            else {
                composer.useNode();
            }
            NodeSetter measureSetter = ComposeNodeSetters.setMeasurePolicy;
            Updater.set(measureSetter, composer, rowPolicy);
            NodeSetter localsSetter = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set(localsSetter, composer, rowLocalMap);
            v6 = ComposeNodeSetters.setCompositeKeyHash;
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringBuilderHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, v6);
            }
            NodeSetter modifierSetter = ComposeNodeSetters.setModifier;
            Updater.set(modifierSetter, composer, rowModifier);
            String qtyText = state1.qtyText;
            composer.startReplaceGroup(-1518404363);
            // Without a pack the quantity field gets a unitLabel suffix; with a pack the
            // entry-mode dropdown comes next instead.
            if(this.pack == null) {
                v11_1 = ComposableLambdas.rememberLambda(-1459208761, new LabelTextContent(unitLabel, 3), composer);
            }
            composer.endReplaceGroup();
            Modifier qtyValue1 = WeightModifier.weight(1.0f);
            composer.startReplaceGroup(-1518412462);
            boolean changed5 = composer.changed(onItemSelected) | composer.changed(state1);
            Object value3 = composer.rememberedValue();
            if(changed5 || value3 == empty) {
                value3 = new ItemFieldHandler(onItemSelected, state1, 4);
                composer.updateRememberedValue(value3);
            }
            composer.endReplaceGroup();
            CashierScreens.showOutlinedTextField(qtyText, ((ClickAction)value3), qtyValue1, "\u041a\u043e\u043b-\u0432\u043e", null, null, false, 0, 0, false, false, 9, v11_1, composer, 3072, 48, 6128);
            composer.startReplaceGroup(-1518390165);
            PackOption pack = this.pack;
            boolean usePacks = this.usePacks;
            // The entry-mode chooser is shown only when a pack is given; its two keys pick
            // counting in packs or in base units.
            if(pack != null) {
                String label = pack.packUnit;
                // In pack mode a label longer than five characters is cut to four plus a dot.
                // Example: a seven-letter label becomes its first four letters and ".", while a
                // three-letter label stays whole. In base mode the base unit is shown.
                String labelShort = usePacks ? (label.length() > 5 ? StringUtils.take(4, label).concat(".") : label) : pack.baseUnit;
                String chipValue = pack.baseUnit;
                String v31 = usePacks ? "__packs__" : "__base__";
                List packChoices = ListFactory.listOf(new Pair[]{new Pair("__packs__", label), new Pair("__base__", chipValue)});
                Modifier packChoiceValue = androidx.compose.foundation.layout.a_2.t(EmptyModifier.INSTANCE, 120);
                composer.startReplaceGroup(-1518377183);
                // This handler is also keyed on the pack, because it is built with the pack as
                // well as the row.
                boolean changed6 = composer.changed(onItemSelected) | composer.changed(state1) | composer.changed(pack);
                Object packChoiceState = composer.rememberedValue();
                if(changed6 || packChoiceState == empty) {
                    packChoiceState = new ListItemsBlock(onItemSelected, state1, pack, 3);
                    composer.updateRememberedValue(packChoiceState);
                }
                composer.endReplaceGroup();
                CashierScreens.showDropdownSelector(labelShort, packChoices, ((ClickAction)packChoiceState), packChoiceValue, "\u0412\u0432\u043e\u0434", chipValue, v31, false, null, composer, 27648, 896);
            }
            composer.endReplaceGroup();
            String priceText = state1.priceText;
            // The fixed price prefix is joined with this.priceText to form the label.
            String label1 = "\u0426\u0435\u043d\u0430, \u20bd / ".concat(this.priceText);
            Modifier keyGenerator = WeightModifier.weight(1.0f);
            composer.startReplaceGroup(-1518368844);
            boolean changed7 = composer.changed(onItemSelected) | composer.changed(state1);
            Object priceState = composer.rememberedValue();
            if(changed7 || priceState == empty) {
                priceState = new ItemFieldHandler(onItemSelected, state1, 5);
                composer.updateRememberedValue(priceState);
            }
            composer.endReplaceGroup();
            CashierScreens.showOutlinedTextField(priceText, ((ClickAction)priceState), keyGenerator, label1, null, null, false, 0, 0, false, false, 9, null, composer, 0, 48, 14320);
            // Closes the quantity and price row.
            composer.endNode();
            // Summary row: totals column and optional delete button
            Modifier modifier3 = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            Vertical v10_1 = Alignments.summaryRowVertical;
            // The summary row fills the full width, with the totals column on the left and the
            // delete button, if any, after it.
            MeasurePolicy rowAlignmentH = RowLayout.rowMeasurePolicy(Arrangement.Start, v10_1, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap carVin = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = ui.ModifierKt.materialize(composer, modifier3);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(v5);
            }
            else {
                composer.useNode();
            }
            Updater.set(measureSetter, composer, rowAlignmentH);
            Updater.set(localsSetter, composer, carVin);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                StringBuilderHelper.updateCompositeKeyHash(hashCode, composer, hashCode, v6);
            }
            Updater.set(modifierSetter, composer, modifier4);
            Modifier modifier5 = WeightModifier.weight(1.0f);
            // Weight 1 lets the totals column take all the width the delete button leaves free.
            MeasurePolicy composeStatev = ComposeRemember.columnMeasurePolicy(Arrangement.Top, v3, composer, 0);
            int hashCode1 = composer.getCompoundKeyHash();
            CompositionLocalMap carVin1 = composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = ui.ModifierKt.materialize(composer, modifier5);
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(v5);
            }
            else {
                composer.useNode();
            }
            Updater.set(measureSetter, composer, composeStatev);
            Updater.set(localsSetter, composer, carVin1);
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                StringBuilderHelper.updateCompositeKeyHash(hashCode1, composer, hashCode1, v6);
            }
            Updater.set(modifierSetter, composer, modifier6);
            // Quantity in base units: packs are converted by the pack size when entering in packs
            PackOption pack1 = state1.resolvePack(item1);
            double v4_1;
            // Pack entry converts the typed count to base units: quantity times baseQuantity,
            // passed through round at a one-million scale. Example: 2 packs with baseQuantity 0.5
            // gives 1.0. Otherwise the quantity is taken as base units.
            if(state1.inPacks && state1.resolvePack(item1) != null && pack1 != null) {
                double v0_1 = state1.quantity();
                List v7_1 = UnitConstants.packLabels;
                v4_1 = ComposeUtils.round(v0_1 * pack1.baseQuantity * 1000000.0) / 1000000.0;
            }
            else {
                v4_1 = state1.quantity();
            }
            long v3_1 = 0;
            // A zero or negative quantity gives a total of 0. Otherwise priceKopecks times the
            // base quantity is rounded to a long. Example: 12050 kopecks times 1.5 gives 18075.
            long lineTotalKopeks = v4_1 <= 0.0 ? v3_1 : Math.round(state1.priceKopecks(item1) * v4_1);
            String totalText = StringBuilderHelper.concat("\u0421\u0443\u043c\u043c\u0430: ", SuppliesScreenKt.formatKopecks(lineTotalKopeks));
            ProvidableCompositionLocal themeLocal = ThemeKey.localTheme;
            // The total is drawn in bodyStyle, read from the theme composition local.
            Text.render(totalText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeHost)composer.consume(themeLocal)).bodyStyle, composer, 0, 0, 65534);
            composer.startReplaceGroup(-487733469);
            // The breakdown line needs pack mode, a non-null pack and a positive quantity. It uses
            // this.pack, not the pack resolved from the row.
            if(usePacks && (pack != null && state1.quantity() > 0.0)) {
                double v0_2 = state1.quantity();
                String v2_2 = UnitConstants.formatQuantity(v0_2);
                String label2 = pack.packUnit;
                double packsForBase = pack.baseQuantity;
                String packFactorLabel = UnitConstants.formatQuantity(packsForBase);
                String v17_1 = pack.baseUnit;
                // The base total is rounded at the same one-million scale as the line total, so
                // both agree. Example: 3 packs of 6 base units shows "= 18".
                String v19_1 = UnitConstants.formatQuantity(ComposeUtils.round(v0_2 * packsForBase * 1000000.0) / 1000000.0);
                StringBuilder builder = new StringBuilder();
                builder.append(v2_2);
                builder.append(" \u00d7 ");
                builder.append(label2);
                builder.append(" ");
                builder.append(packFactorLabel);
                StringBuilderHelper.appendAll(builder, " ", v17_1, " = ", v19_1);
                // The finished text reads "<qty> × <pack unit> <base qty> <base unit> = <total>
                // <base unit>", and each number goes through formatQuantity.
                String breakdown = StringBuilderHelper.appendAndBuild(builder, " ", v17_1);
                TextStyle hintStyle = ((ThemeHost)composer.consume(themeLocal)).hintStyle;
                Text.render(breakdown, null, Colors.hintText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the totals column; the delete button is emitted next, inside the summary row.
            composer.endNode();
            composer.startReplaceGroup(-1518336602);
            if(this.showDelete) {
                ImageVector deleteIcon = CommonUtils.warningIcon;
                // The icon is built from three closed subpaths on the first draw and stored in
                // CommonUtils.warningIcon, so later draws reuse it.
                if(deleteIcon == null) {
                    ImageVectorBuilder v4_2 = new ImageVectorBuilder("Outlined.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = ColorValues.black;
                    PathBuilder v11_5 = new PathBuilder();
                    v11_5.moveTo(6.0f, 19.0f);
                    v11_5.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    v11_5.horizontalLineToRelative(8.0f);
                    v11_5.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    v11_5.lineTo(18.0f, 7.0f);
                    v11_5.lineTo(6.0f, 7.0f);
                    v11_5.verticalLineToRelative(12.0f);
                    v11_5.close();
                    v11_5.moveTo(8.0f, 9.0f);
                    v11_5.horizontalLineToRelative(8.0f);
                    v11_5.verticalLineToRelative(10.0f);
                    v11_5.lineTo(8.0f, 19.0f);
                    v11_5.lineTo(8.0f, 9.0f);
                    v11_5.close();
                    v11_5.moveTo(15.5f, 4.0f);
                    v11_5.lineToRelative(-1.0f, -1.0f);
                    v11_5.horizontalLineToRelative(-5.0f);
                    v11_5.lineToRelative(-1.0f, 1.0f);
                    v11_5.lineTo(5.0f, 4.0f);
                    v11_5.verticalLineToRelative(2.0f);
                    v11_5.horizontalLineToRelative(14.0f);
                    v11_5.lineTo(19.0f, 4.0f);
                    v11_5.horizontalLineToRelative(-3.5f);
                    v11_5.close();
                    ImageVectorBuilder.addPath(v4_2, v11_5.getNodes(), fill);
                    deleteIcon = v4_2.build();
                    CommonUtils.warningIcon = deleteIcon;
                }
                long deleteBackground = Colors.deleteTint;
                // The button calls onDelete directly, with deleteTint as its background and the
                // shared button and icon sizes.
                CashierUiUtils.iconButton(deleteIcon, this.onDelete, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0437\u0438\u0446\u0438\u044e", null, deleteBackground, Sizes.buttonSize, Sizes.iconSize, false, false, composer, 1794432, 392);
            }
            composer.endReplaceGroup();
            // The first endNode closes the summary row and the second closes the outer column
            // opened at the start.
            composer.endNode();
            composer.endNode();
            return Unit.INSTANCE;
        }
        // On the skip path nothing is emitted, and the composer keeps the previously drawn form.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
