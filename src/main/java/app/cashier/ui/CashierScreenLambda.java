/*
 * Renders one of nine small Compose bodies for cashier screens: the branch is chosen by caseIndex
 * and fed three captured objects whose types depend on that index. invoke receives a Composer and
 * a changed bitmask. It skips the whole group when the composer allows it; otherwise it emits
 * layout nodes, texts, buttons and list items and closes every group it opens. Click and input
 * handlers are built inside remember slots, so the same handler object is reused across
 * recompositions until its keyed inputs change. The two three-argument constructors fix the case
 * index and the argument-to-field mapping, while the four-argument one accepts any index, so
 * callers must pass objects that match the casts in the chosen branch.
 */
package app.cashier.ui;

import app.coroutines.OrderStatus;
import app.coroutines.StringHelpers;

import app.print.ActionDispatcher;
import app.print.CallbackDispatcher;

import ui.animation.effects.BasicText;

import app.compose.runtime.ComposeHelpersKt;
import app.compose.runtime.ComposeStateReader;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKt;
import app.compose.node.ComposeNodeSetters;
import app.compose.node.ComposeNodeUpdater;

import app.lang.Intrinsics;

import app.compose.util.NodeUtilsKt;

import app.functions.ActionCallback;
import app.functions.SuspendFunction;
import app.functions.SuspendFunction1;

import app.text.AppTextStyle;

import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.Typography;

import app.compose.ui.Alignment;
import app.compose.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierKt;
import app.compose.ui.VerticalAlignment;

import androidx.compose.foundation.layout.FillElement;

import app.layout.BoxDefaults;
import app.layout.BoxMeasure;
import app.layout.BoxMeasurer;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.layout.ColumnMeasurer;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.MeasureStrategy;

import app.tables.StringClickAction;
import app.pairing.SettingsActions;
import app.cashier.ops.ExpenseFieldUpdater;
import app.kassa.Instance;
import app.kassa.InstanceChoice;
import app.shift.Fact;
import app.cashier.ui3.CashierDialogs;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.HttpSupport;
import app.format.MoneyAndDateFormatter;
import app.cashier.ui4.CashierScreensKt;
import app.immutable.map.ComposableLambdas;
import app.cashier.ui2.CashierContentLambda;
import app.fiscal.receipt.ReceiptTasksUiState;
import app.core.PairValue;
import kotlin.Unit;
import app.state.StateList;
import app.collections.CollectionUtils;
import app.collections.CollectionsKt;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.ShiftDto;
import ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel;

// Generic compose lambda wrapper: the constructor captures arbitrary state and invoke casts its arguments.
@SuppressWarnings("unchecked")
public final class CashierScreenLambda implements SuspendFunction {
    /**
     * First captured value. Its runtime type depends on the case: a DisplayModeViewModel (0), a
     * list of codes (1), an InstanceChoice (2), a list of PairValue (3), the fact amount (4), the
     * address state (5), the price (6), the selected addons (7) or a ReceiptTasksUiState
     * (default).
     */
    public final Object capturedA;
    /**
     * Second captured value: the state holding the router (0), the selection callback (1, 2), the
     * currently selected value (3), the ShiftDto (4), the phone state (5), the selected items (6),
     * the addon StateList (7), or the callback used while tasks remain (default).
     */
    public final Object capturedB;
    /**
     * Third captured value: the dialog state (0, 2), the selected code (1), the selection callback
     * (3), the expected amount (4), the comment state (5), the add callback (6), the dish (7), or
     * the callback used once no tasks remain (default).
     */
    public final Object capturedC;
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance renders the same
     * body on every call; values outside 0–7 fall to the default branch.
     */
    public final int caseIndex;

    // Case 2: the instance choice, the selection callback and the dialog state.
    public CashierScreenLambda(InstanceChoice instanceChoice, SuspendFunction1 suspendFunction1_2, MutableState shiftOpen$delegate) {
        // Pins this instance to the instance-picker branch, which casts capturedA to
        // InstanceChoice, capturedB to the selection callback and capturedC to MutableState.
        this.caseIndex = 2;

        this.capturedA = instanceChoice;
        this.capturedB = suspendFunction1_2;
        this.capturedC = shiftOpen$delegate;
    }

    @Override  // app.functions.SuspendFunction
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        // The composer's empty marker: when rememberedValue returns it, the slot has never been
        // written, and that is what makes each branch create its handler on first composition.
        EmptyMarker composer$Companion = ComposerCompanion.empty;
        // Bare Modifier companion, used as the starting modifier for nodes and for the padding
        // chains below.
        ModifierCompanion ala = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        Object capturedB = this.capturedB;
        Object capturedC = this.capturedC;
        Object capturedA = this.capturedA;
        // Every branch returns Unit. If the captured objects do not match the casts of the chosen
        // branch, a ClassCastException is thrown at the first mismatching cast.
        switch(caseIndex) {
            // Exit-confirmation content: an explanatory text, an exit button, an optional
            // switch-register button and a cancel link, stacked in one column.
            case 0: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                // The low two bits of changed equal to 2 mean the caller reports no changed
                // parameters. Only then, and only if the composer is actually skipping, is the
                // group skipped; changed values such as 0 or 1 always run the body.
                if((changed & 3) != 2 || !composer.skipping()) {
                    BoxMeasure boxDefaults = BoxDefaults.INSTANCE;
                    float smallSpacing = Spacing.small;
                    // Arrangement with Spacing.small between children; the same smallSpacing value
                    // is also passed into the text's modifier below.
                    MeasureStrategy curr = BoxDefaults.spacedBy(smallSpacing);
                    DisplayModeViewModel model = (DisplayModeViewModel)capturedA;
                    MutableState dialogState = (MutableState)capturedC;
                    ComposeStateReader receiptState = (MutableState)capturedB;
                    ColumnMeasurePolicy columnPolicy = BoxMeasurer.measurePolicy(curr, Alignment.center, composer, 0);
                    // The compound key hash identifies this position in the composition and is
                    // what gets stored into the node further down.
                    int offset = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap = composer.currentLocalMap();
                    ModifierCompanion companion = ModifierCompanion.instance;
                    Modifier materializeModifier = ModifierKt.materialize(composer, companion);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructorFactory;
                    // Opens the node group: a fresh node is created while inserting, otherwise the
                    // existing node is reused; endGroup(true) at the end of the branch closes it.
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node in this order on every run that is not skipped.
                    ComposeHelpersKt.set(ComposeNodeSetters.setMeasurePolicy2, composer, columnPolicy);
                    ComposeHelpersKt.set(ComposeNodeSetters.getDefaultImpl, composer, compositionlocalMap);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeSetters.getDefaultImpl1;
                    // On first insertion the hash is always written; afterwards only when the
                    // remembered value no longer equals offset.
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset)) {
                        NodeUtilsKt.updateNode(offset, composer, offset, keyHashUpdater);
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setModifier, composer, materializeModifier);
                    AppTextStyle tenPercentAlpha = Typography.primaryStyle;
                    long logo = AppTheme.colors().textColor;
                    BasicText.text("Выход вернёт планшет в обычный режим кассы. Режим можно включить снова в настройках.", androidx.compose.foundation.layout.c_2.l(companion, 0.0f, 0.0f, 0.0f, smallSpacing, 7), logo, 0L, 0L, null, null, 0L, 0, false, 0, 0, tenPercentAlpha, composer, 6, 0, 65528);
                    // Replaceable group around the remembered handler keeps its slot at a fixed
                    // position inside this body.
                    composer.startReplaceableGroup(-1125975920);
                    // Only model is a key here, so the handler keeps the dialogState it was built
                    // with until model changes or the slot is new.
                    boolean modelChanged = composer.changed(model);
                    Object forward = composer.rememberedValue();
                    if(modelChanged || forward == composer$Companion) {
                        // Action variant 0 drives the exit button; variant 1 further down drives
                        // the register switch, both over the same model and dialog state.
                        forward = new DisplayModeAction(model, dialogState, 0);
                        composer.updateRememberedValue(forward);
                    }
                    ActionCallback function0 = (ActionCallback)forward;
                    composer.endGroup(false);
                    // One FillElement instance is reused for the exit button, the switch button
                    // and the cancel link.
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
                    HttpSupport.renderFilledButton("Выйти в настройки", function0, fillElement, false, null, false, 0.0f, composer, 390, 120);
                    // Conditional content sits in its own replaceable group, so showing or hiding
                    // the switch button does not shift the slots of the cancel link that follows.
                    composer.startReplaceableGroup(-1125968895);
                    // capturedB is a MutableState whose value is read as a ReceiptRouter; reading
                    // it during composition ties this body's recomposition to that state.
                    ReceiptRouter placeShiftAtReception = (ReceiptRouter)receiptState.getValue();
                    // The switch button appears only when the router value is present and its
                    // receipt is non-null; a null router and a router with a null receipt both
                    // hide it.
                    if((placeShiftAtReception == null ? null : placeShiftAtReception.receipt) != null) {
                        float smallGap = Dimens.smallGap;
                        composer.startReplaceableGroup(-1125964520);
                        boolean modelChanged1 = composer.changed(model);
                        Object switchAction = composer.rememberedValue();
                        if(modelChanged1 || switchAction == composer$Companion) {
                            switchAction = new DisplayModeAction(model, dialogState, 1);
                            composer.updateRememberedValue(switchAction);
                        }
                        ActionCallback function01 = (ActionCallback)switchAction;
                        composer.endGroup(false);
                        HttpSupport.renderOutlinedButton("Сменить кассу", function01, fillElement, false, null, false, smallGap, composer, 390, 56);
                    }
                    composer.endGroup(false);
                    long accentColor = AppTheme.colors().accentColor;
                    composer.startReplaceableGroup(-1125952656);
                    Object forward1 = composer.rememberedValue();
                    // No keys here: the cancel handler is created on the first composition and
                    // then reused for as long as this slot lives.
                    if(forward1 == composer$Companion) {
                        // Toggle variant 3 on the dialog state backs the cancel link.
                        forward1 = new StateToggleAction(dialogState, 3);
                        composer.updateRememberedValue(forward1);
                    }
                    ActionCallback cancelAction = (ActionCallback)forward1;
                    composer.endGroup(false);
                    HttpSupport.renderLinkText(438, 48, accentColor, cancelAction, composer, fillElement, "Отмена", null, false);
                    // Closes the column node opened by startReusableNode above.
                    composer.endGroup(true);
                    return unit;
                }
                // When skipped, the composer keeps this group's previous output unchanged.
                composer.skipCurrentGroup();
                return unit;
            }
            // Horizontal chooser: one checkable item per code in capturedA, with capturedC as the
            // currently selected code.
            case 1: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if((changed & 3) != 2 || !composer.skipping()) {
                    BoxMeasure boxDefaults = BoxDefaults.INSTANCE;
                    MeasureStrategy currentUnbounded = BoxDefaults.spacedBy(Spacing.small);
                    VerticalAlignment centerVertical = Alignment.centerVertical;
                    Iterable iterable = (List)capturedA;
                    String selected = (String)capturedC;
                    SuspendFunction1 onSelect = (SuspendFunction1)capturedB;
                    // Children are spaced by Spacing.small and centred with
                    // Alignment.centerVertical.
                    MeasurePolicy rowPolicy = ColumnMeasurer.columnPolicy(currentUnbounded, centerVertical, composer, 48);
                    int offset = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap1 = composer.currentLocalMap();
                    Modifier materializeModifier1 = ModifierKt.materialize(composer, ala);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructorFactory;
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setMeasurePolicy2, composer, rowPolicy);
                    ComposeHelpersKt.set(ComposeNodeSetters.getDefaultImpl, composer, compositionlocalMap1);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeSetters.getDefaultImpl1;
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset)) {
                        NodeUtilsKt.updateNode(offset, composer, offset, keyHashUpdater);
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setModifier, composer, materializeModifier1);
                    // This group wraps the loop, so a changing number of codes does not move slots
                    // that follow it.
                    composer.startReplaceableGroup(543218133);
                    // The cast is unchecked: every element must be a String, or the assignment to
                    // code throws ClassCastException.
                    for(String code : (Iterable<String>)iterable) {
                        String label = CashierScreensKt.kdsLabel(code);
                        // Selection is by equality with capturedC. A null selected value marks
                        // nothing as selected, while a null code would throw here.
                        boolean isSelected = code.equals(selected);
                        composer.startReplaceableGroup(-919194896);
                        // Non-short-circuit | makes both checks run, so each one records its
                        // current value in the slot table; the handler is rebuilt when either the
                        // callback or the code changes.
                        boolean instancesChanged = composer.changedInstance(onSelect) | composer.changedInstance(code);
                        Object forward2 = composer.rememberedValue();
                        if(instancesChanged || forward2 == composer$Companion) {
                            // A click hands this code to onSelect through StringClickAction
                            // variant 0.
                            forward2 = new StringClickAction(0, code, onSelect);
                            composer.updateRememberedValue(forward2);
                        }
                        ActionCallback function02 = (ActionCallback)forward2;
                        composer.endGroup(false);
                        ComparisonUtils.checkableItem(label, isSelected, function02, null, null, false, composer, 0, 56);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipCurrentGroup();
                return unit;
            }
            // Register-instance picker: a padded column that lists each instance of instanceChoice
            // as a selectable item, with dividers between neighbours.
            case 2: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if((changed & 3) != 2 || !composer.skipping()) {
                    // The padding from currentPadding, read in this composition, is applied after
                    // the d_2.d modifier.
                    Modifier then = ComparisonUtils.withPadding(androidx.compose.foundation.layout.d_2.d(ala, 0.0f, 420, 1), ComparisonUtils.currentPadding(composer));
                    InstanceChoice instanceChoice = (InstanceChoice)capturedA;
                    SuspendFunction1 onSelect = (SuspendFunction1)capturedB;
                    MutableState shiftOpen$delegate = (MutableState)capturedC;
                    ColumnMeasurePolicy columnPolicy = BoxMeasurer.measurePolicy(BoxDefaults.defaultStrategy, Alignment.center, composer, 0);
                    int offset = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap2 = composer.currentLocalMap();
                    Modifier materializeModifier2 = ModifierKt.materialize(composer, then);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructorFactory;
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setMeasurePolicy2, composer, columnPolicy);
                    ComposeHelpersKt.set(ComposeNodeSetters.getDefaultImpl, composer, compositionlocalMap2);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeSetters.getDefaultImpl1;
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset)) {
                        NodeUtilsKt.updateNode(offset, composer, offset, keyHashUpdater);
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setModifier, composer, materializeModifier2);
                    composer.startReplaceableGroup(293390550);
                    // Indexed iteration: index is the position of next, and nextIndex is the
                    // position of the item after it.
                    Iterator iterator2 = instanceChoice.instances.iterator();
                    int index = 0;
                    while(iterator2.hasNext()) {
                        Object next = iterator2.next();
                        int nextIndex = index + 1;
                        // Overflow guard: past Integer.MAX_VALUE items, index wraps negative and
                        // the loop calls throwIndexOverflow; throw null ends it in any case.
                        if(index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Instance instance = (Instance)next;
                        String name = instance.name;
                        String code = instance.code;
                        Instance kassaInstance = instanceChoice.selected;
                        // Selection is compared by code, not by object identity. With no selected
                        // instance, the code is compared against null, which yields false.
                        boolean isSelected = code.equals((kassaInstance == null ? null : kassaInstance.code));
                        composer.startReplaceableGroup(674286217);
                        // The handler is rebuilt when either the callback or the instance object
                        // changes; both checks run because | does not short-circuit.
                        boolean instancesChanged = composer.changedInstance(onSelect) | composer.changedInstance(instance);
                        Object numberOfPeople4rem = composer.rememberedValue();
                        if(instancesChanged || numberOfPeople4rem == composer$Companion) {
                            // Selecting calls into SettingsActions variant 0, built from the
                            // callback, this instance and the dialog state.
                            numberOfPeople4rem = new SettingsActions(onSelect, instance, shiftOpen$delegate, 0);
                            composer.updateRememberedValue(numberOfPeople4rem);
                        }
                        ActionCallback function03 = (ActionCallback)numberOfPeople4rem;
                        composer.endGroup(false);
                        ComparisonUtils.selectableItem(name, isSelected, function03, null, null, false, composer, 0, 120);
                        // The divider gets its own group, so the slot layout stays stable whether
                        // or not a divider is drawn after this row.
                        composer.startReplaceableGroup(293402560);
                        // Dividers go between items only: with three instances, lastIndex is 2, so
                        // dividers follow indices 0 and 1 but not 2.
                        if(index < CollectionsKt.getLastIndex(instanceChoice.instances)) {
                            CashierComposables.Divider(null, 0L, composer, 0, 3);
                        }
                        composer.endGroup(false);
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipCurrentGroup();
                return unit;
            }
            // Chip group of table labels. This branch emits no node of its own, so it closes no
            // node group.
            case 3: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                // Here capturedC is the selection callback and capturedB the currently selected
                // value.
                SuspendFunction1 onSelect = (SuspendFunction1)capturedC;
                List tableLabels = (List)capturedA;
                if((changed & 3) != 2 || !composer.skipping()) {
                    // The initial capacity for the titles list comes from collectionSizeOrDefault,
                    // with 10 as the fallback.
                    int capacity = CollectionUtils.collectionSizeOrDefault(tableLabels, 10);
                    ArrayList arrayList = new ArrayList<>(capacity);
                    Iterator iterator = tableLabels.iterator();
                    while(iterator.hasNext()) {
                        // Every element must be a PairValue whose title is a String. Titles keep
                        // list order, so chip positions match list indices.
                        arrayList.add((String)((PairValue)iterator.next()).title);
                    }
                    Iterator iterator1 = tableLabels.iterator();
                    int index = 0;
                    // Finds the first element whose value equals capturedB (Intrinsics.areEqual is
                    // null-aware); index is left at that position, or set to -1 when the list runs
                    // out.
                    while(true) {
                        if(!iterator1.hasNext()) {
                            index = -1;
                            break;
                        }
                        if(Intrinsics.areEqual(((PairValue)iterator1.next()).value, capturedB)) {
                            break;
                        }
                        ++index;
                    }
                    // No match falls back to the first chip. With values [a, b, c], capturedB = b
                    // gives 1 and capturedB = z gives 0; an empty list also yields 0.
                    if(index < 0) {
                        index = 0;
                    }
                    composer.startReplaceableGroup(-642161891);
                    // The handler is rebuilt when the callback instance changes or when the list
                    // changes by equality.
                    boolean instancesChanged = composer.changedInstance(onSelect) | composer.changed(tableLabels);
                    Object numberOfPeople4rem1 = composer.rememberedValue();
                    if(instancesChanged || numberOfPeople4rem1 == composer$Companion) {
                        // CallbackDispatcher variant 6 wraps onSelect together with the original
                        // tableLabels list.
                        numberOfPeople4rem1 = new CallbackDispatcher(onSelect, 6, tableLabels);
                        composer.updateRememberedValue(numberOfPeople4rem1);
                    }
                    SuspendFunction1 suspendFunction1 = (SuspendFunction1)numberOfPeople4rem1;
                    composer.endGroup(false);
                    // The modifier chain starts from d_2.l with Dimens.controlHeight and then adds
                    // the shared FillElement.
                    ComparisonUtils.chipGroup(arrayList, index, suspendFunction1, androidx.compose.foundation.layout.d_2.l(ala, 0.0f, Dimens.controlHeight, 1).then(androidx.compose.foundation.layout.d_2.a), 0.0f, composer, 0);
                    return unit;
                }
                composer.skipCurrentGroup();
                return unit;
            }
            // Shift-closing confirmation. An outer padded column with medium spacing holds a
            // warning text and a nested column with the cash label and a box containing the shift
            // summary. Optional fact and discrepancy rows follow, then a closing hint.
            case 4: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if((changed & 3) != 2 || !composer.skipping()) {
                    Modifier materializeModifier4 = ComparisonUtils.withPadding(ala, ComparisonUtils.currentPadding(composer));
                    BoxMeasure boxDefaults = BoxDefaults.INSTANCE;
                    MeasureStrategy curr1 = BoxDefaults.spacedBy(Spacing.medium);
                    // capturedA is the entered fact amount and capturedC the expected amount. Both
                    // must be non-null, since signum and subtract are called on them.
                    BigDecimal factAmount = (BigDecimal)capturedA;
                    BigDecimal expectedAmount = (BigDecimal)capturedC;
                    ShiftDto shift = (ShiftDto)capturedB;
                    HorizontalAlignment center = Alignment.center;
                    ColumnMeasurePolicy columnPolicy = BoxMeasurer.measurePolicy(curr1, center, composer, 0);
                    int offset = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap3 = composer.currentLocalMap();
                    Modifier materializeModifier5 = ModifierKt.materialize(composer, materializeModifier4);
                    ComposeNodeKt.companion.getClass();
                    // The factory and updaters are fetched once and reused for all three nodes
                    // opened in this branch.
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructorFactory;
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater setmeasurepolicy2 = ComposeNodeSetters.setMeasurePolicy2;
                    ComposeHelpersKt.set(setmeasurepolicy2, composer, columnPolicy);
                    ComposeNodeUpdater compositionLocalsUpdater = ComposeNodeSetters.getDefaultImpl;
                    ComposeHelpersKt.set(compositionLocalsUpdater, composer, compositionlocalMap3);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeSetters.getDefaultImpl1;
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset)) {
                        NodeUtilsKt.updateNode(offset, composer, offset, keyHashUpdater);
                    }
                    ComposeNodeUpdater setmodifier = ComposeNodeSetters.setModifier;
                    ComposeHelpersKt.set(setmodifier, composer, materializeModifier5);
                    AppTextStyle primarystyle = Typography.primaryStyle;
                    long labelColor = AppTheme.colors().textColor;
                    BasicText.text("После закрытия новая смена откроется при первом заказе. Убедитесь, что все чеки пробиты.", null, labelColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, primarystyle, composer, 6, 0, 65530);
                    // Second node: an inner column spaced by Spacing.small that holds the cash
                    // label and the summary box.
                    MeasureStrategy curr2 = BoxDefaults.spacedBy(Spacing.small);
                    ColumnMeasurePolicy cashPolicy = BoxMeasurer.measurePolicy(curr2, center, composer, 0);
                    // The key hash is read again here because this node sits at a different,
                    // nested position.
                    int offset1 = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap4 = composer.currentLocalMap();
                    Modifier materializeModifier6 = ModifierKt.materialize(composer, ala);
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpersKt.set(setmeasurepolicy2, composer, cashPolicy);
                    ComposeHelpersKt.set(compositionLocalsUpdater, composer, compositionlocalMap4);
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset1)) {
                        NodeUtilsKt.updateNode(offset1, composer, offset1, keyHashUpdater);
                    }
                    ComposeHelpersKt.set(setmodifier, composer, materializeModifier6);
                    AppTextStyle secondarystyle = Typography.secondaryStyle;
                    long labelColor1 = AppTheme.colors().textColor;
                    BasicText.text("Касса, наличные", null, labelColor1, 0L, 0L, null, null, 0L, 0, false, 0, 0, secondarystyle, composer, 6, 0, 65530);
                    // Third node, using the default arrangement, wraps only ShiftSummary.
                    ColumnMeasurePolicy summaryPolicy = BoxMeasurer.measurePolicy(BoxDefaults.defaultStrategy, center, composer, 0);
                    int offset2 = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap5 = composer.currentLocalMap();
                    Modifier materializeModifier7 = ModifierKt.materialize(composer, ala);
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpersKt.set(setmeasurepolicy2, composer, summaryPolicy);
                    ComposeHelpersKt.set(compositionLocalsUpdater, composer, compositionlocalMap5);
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset2)) {
                        NodeUtilsKt.updateNode(offset2, composer, offset2, keyHashUpdater);
                    }
                    ComposeHelpersKt.set(setmodifier, composer, materializeModifier7);
                    CashierDialogs.ShiftSummary(shift, composer, 8);
                    // Closes the summary box node and then the inner column node; the outer column
                    // stays open for the rows below.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The optional fact rows sit in their own group, so the slots of the hint text
                    // after them stay in place.
                    composer.startReplaceableGroup(761337065);
                    // Fact rows appear only for a non-zero fact. signum ignores scale, so 0 and
                    // 0.00 both hide them.
                    if(factAmount.signum() != 0) {
                        Fact[] facts = new Fact[2];
                        DateTimeFormatter formatter = MoneyAndDateFormatter.dateTimeFormatter;
                        String factText = MoneyAndDateFormatter.formatPrice(factAmount);
                        facts[0] = new Fact("Фактически в ящике", factText, null);
                        // The difference is fact minus expected: a fact of 1000 with 1200 expected
                        // gives -200, and a fact of 1300 gives 100. The signed value goes to
                        // discrepancyStatus, which builds the second row.
                        BigDecimal difference = factAmount.subtract(expectedAmount);
                        Intrinsics.checkNotNullExpressionValue(difference, "subtract(...)");
                        facts[1] = CashierDialogs.discrepancyStatus(difference);
                        // The two rows are passed as a list view over the two-element array.
                        CashierDialogs.ReportItemList(CollectionsKt.asList(facts), composer, 0);
                    }
                    composer.endGroup(false);
                    // The hint uses the same zero check, so it explains why no discrepancy is
                    // shown when the fact is zero.
                    String factualLine = factAmount.signum() == 0 ? "Фактическая сумма не введена — расхождение не посчитаем." : "Расхождение уйдёт в отчёт по смене как есть.";
                    AppTextStyle hintStyle = Typography.hintStyle;
                    BasicText.text(factualLine, null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                    // Closes the outer column node.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipCurrentGroup();
                return unit;
            }
            // Order-details form: comment, phone and address inputs in a padded column with large
            // spacing, each bound to its own state.
            case 5: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if((changed & 3) == 2 && composer.skipping()) {
                    composer.skipCurrentGroup();
                }
                else {
                    Modifier materializeModifier3 = ComparisonUtils.withPadding(ala, ComparisonUtils.currentPadding(composer));
                    BoxMeasure boxDefaults = BoxDefaults.INSTANCE;
                    MeasureStrategy curr3 = BoxDefaults.spacedBy(Spacing.large);
                    // The case 5 constructor stores comment in C, phone in B and address in A; the
                    // casts here follow that mapping.
                    MutableState commentState = (MutableState)capturedC;
                    MutableState phoneState = (MutableState)capturedB;
                    MutableState addressState = (MutableState)capturedA;
                    ColumnMeasurePolicy columnPolicy = BoxMeasurer.measurePolicy(curr3, Alignment.center, composer, 0);
                    int offset = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap6 = composer.currentLocalMap();
                    Modifier materializeModifier8 = ModifierKt.materialize(composer, materializeModifier3);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructorFactory;
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setMeasurePolicy2, composer, columnPolicy);
                    ComposeHelpersKt.set(ComposeNodeSetters.getDefaultImpl, composer, compositionlocalMap6);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeSetters.getDefaultImpl1;
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset)) {
                        NodeUtilsKt.updateNode(offset, composer, offset, keyHashUpdater);
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setModifier, composer, materializeModifier8);
                    // Each field shows its state's current value, so reading it here makes the
                    // form recompose when that state changes.
                    String text = (String)commentState.getValue();
                    composer.startReplaceableGroup(-1805999609);
                    Object forward = composer.rememberedValue();
                    // No keys: each updater is created once per slot and writes into the state it
                    // was built with; variants 5, 6 and 7 select the field.
                    if(forward == composer$Companion) {
                        forward = new ExpenseFieldUpdater(commentState, 5);
                        composer.updateRememberedValue(forward);
                    }
                    SuspendFunction1 suspendFunction11 = (SuspendFunction1)forward;
                    composer.endGroup(false);
                    ComparisonUtils.inputField(text, suspendFunction11, null, "Комментарий к заказу", "Например: без лука, подать сразу", null, null, false, false, 2, 4, false, null, null, null, null, composer, 905997360, 6, 129252);
                    String text1 = (String)phoneState.getValue();
                    composer.startReplaceableGroup(-1805989080);
                    Object forward1 = composer.rememberedValue();
                    if(forward1 == composer$Companion) {
                        forward1 = new ExpenseFieldUpdater(phoneState, 6);
                        composer.updateRememberedValue(forward1);
                    }
                    SuspendFunction1 suspendFunction12 = (SuspendFunction1)forward1;
                    composer.endGroup(false);
                    // Only the phone field passes an OrderStatus in this position; the other two
                    // fields pass null there.
                    ComparisonUtils.inputField(text1, suspendFunction12, null, "Телефон клиента", "+7 900 000-00-00", null, null, false, false, 0, 0, false, new OrderStatus(0, 4, 0, 123), null, null, null, composer, 27696, 384, 126948);
                    String text2 = (String)addressState.getValue();
                    composer.startReplaceableGroup(-1805979446);
                    Object forward2 = composer.rememberedValue();
                    if(forward2 == composer$Companion) {
                        forward2 = new ExpenseFieldUpdater(addressState, 7);
                        composer.updateRememberedValue(forward2);
                    }
                    SuspendFunction1 suspendFunction13 = (SuspendFunction1)forward2;
                    composer.endGroup(false);
                    ComparisonUtils.inputField(text2, suspendFunction13, null, "Адрес доставки", "ул. Ленина, 1, кв. 2", null, null, false, false, 0, 3, false, null, null, null, null, composer, 100690992, 6, 129764);
                    composer.endGroup(true);
                    return unit;
                }
                // Reached only after skipCurrentGroup, since the composing path returns earlier.
                return unit;
            }
            // Add button whose label joins a fixed prefix with the price in capturedA as formatted
            // by formatPrice; this branch emits no layout node.
            case 6: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                ArrayList selectedItems = (ArrayList)capturedB;
                SuspendFunction1 onAdd = (SuspendFunction1)capturedC;
                if((changed & 3) == 2 && composer.skipping()) {
                    composer.skipCurrentGroup();
                }
                else {
                    DateTimeFormatter formatter = MoneyAndDateFormatter.dateTimeFormatter;
                    // capturedA must be a BigDecimal, or the cast throws before any button is
                    // drawn.
                    String buttonText = StringHelpers.concat("Добавить · ", MoneyAndDateFormatter.formatPrice((BigDecimal)capturedA));
                    composer.startReplaceableGroup(38160638);
                    // onAdd is compared by instance and selectedItems by equality, so a new list
                    // with the same contents keeps the old handler.
                    boolean instancesChanged = composer.changedInstance(onAdd) | composer.changed(selectedItems);
                    Object onlineCaptionButton = composer.rememberedValue();
                    if(instancesChanged || onlineCaptionButton == composer$Companion) {
                        // ActionDispatcher variant 19 carries onAdd and the selected items into
                        // the click.
                        onlineCaptionButton = new ActionDispatcher(onAdd, 19, selectedItems);
                        composer.updateRememberedValue(onlineCaptionButton);
                    }
                    ActionCallback function0_1 = (ActionCallback)onlineCaptionButton;
                    composer.endGroup(false);
                    HttpSupport.renderFilledButton(buttonText, function0_1, null, false, null, false, 0.0f, composer, 0, 124);
                    return unit;
                }
                return unit;
            }
            // Addon section: a padded column with small spacing containing the addons section and,
            // when nothing is selected, a hint.
            case 7: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if((changed & 3) == 2 && composer.skipping()) {
                    composer.skipCurrentGroup();
                }
                else {
                    Modifier paddedModifier = ComparisonUtils.withPadding(ala, ComparisonUtils.currentPadding(composer));
                    BoxMeasure boxDefaults = BoxDefaults.INSTANCE;
                    MeasureStrategy smallSpacing = BoxDefaults.spacedBy(Spacing.small);
                    ArrayList selectedAddons = (ArrayList)capturedA;
                    DishDto dish = (DishDto)capturedC;
                    StateList addonState = (StateList)capturedB;
                    ColumnMeasurePolicy columnPolicy = BoxMeasurer.measurePolicy(smallSpacing, Alignment.center, composer, 0);
                    int offset = composer.compoundKeyHash;
                    CompositionLocalMap compositionlocalMap7 = composer.currentLocalMap();
                    Modifier materializeModifier9 = ModifierKt.materialize(composer, paddedModifier);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructorFactory;
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setMeasurePolicy2, composer, columnPolicy);
                    ComposeHelpersKt.set(ComposeNodeSetters.getDefaultImpl, composer, compositionlocalMap7);
                    ComposeNodeUpdater keyHashUpdater = ComposeNodeSetters.getDefaultImpl1;
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), offset)) {
                        NodeUtilsKt.updateNode(offset, composer, offset, keyHashUpdater);
                    }
                    ComposeHelpersKt.set(ComposeNodeSetters.setModifier, composer, materializeModifier9);
                    // The subtitle shows the count only when something is selected; three addons
                    // give withNumber(3, prefix), and none gives null. The section body is a
                    // composable lambda remembered under a fixed key, drawing the dish's addons
                    // from addonState via variant 6.
                    CashierComposables.Section("Добавки", null, selectedAddons.isEmpty() ? null : StringHelpers.withNumber(selectedAddons.size(), "Выбрано: "), 0L, null, ComposableLambdas.rememberComposableLambda(-1377704323, new CashierContentLambda(dish, 6, addonState), composer), composer, 196614, 26);
                    composer.startReplaceableGroup(1416619543);
                    // The hint sits in its own group, so whether it is shown does not move later
                    // slots.
                    if(selectedAddons.isEmpty()) {
                        AppTextStyle hintStyle = Typography.hintStyle;
                        BasicText.text("Можно добавить блюдо и без добавок.", null, AppTheme.colors().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                    }
                    composer.endGroup(false);
                    // Closes the column node opened at the start of this branch.
                    composer.endGroup(true);
                }
                return unit;
            }
            // Any caseIndex other than 0–7, including negative values, lands here. capturedA must
            // be a ReceiptTasksUiState, and both callbacks must be ActionCallback.
            default: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if((changed & 3) != 2 || !composer.skipping()) {
                    // No tasks left: the third captured callback runs, otherwise the second.
                    HttpSupport.renderFilledButton("Готово", ((ReceiptTasksUiState)capturedA).tasks.isEmpty() ? (ActionCallback)capturedC : (ActionCallback)capturedB, null, false, null, false, 0.0f, composer, 6, 124);
                    return unit;
                }
                composer.skipCurrentGroup();
                return unit;
            }
        }
    }

    /**
     * Fixes case 5. The fields are filled in reverse order of the parameters: comment to C, phone
     * to B, address to A.
     */
    public CashierScreenLambda(MutableState commentState, MutableState phoneState, MutableState addressState) {
        this.caseIndex = 5;
        this.capturedC = commentState;
        this.capturedB = phoneState;
        this.capturedA = addressState;
    }

    /**
     * Generic constructor. The parameter order is A, C, B rather than A, B, C, so a branch's
     * second captured value must be passed last.
     */
    public CashierScreenLambda(Object capturedA, Object capturedC, Object capturedB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
    }
}
