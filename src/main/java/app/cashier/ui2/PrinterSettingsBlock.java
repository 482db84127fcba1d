/*
 * Renders the section bodies of the printer settings as composable content, one body per variant,
 * all reading and writing one shared MutableState. Variants 0 to 2 read a PrinterProfile from that
 * state and build the connection fields, the print-trigger switches and the paper-width picker.
 * Variant 3 lists order items, variant 4 shows an order count, and any other variant draws one
 * chip per segment. Every editor gets its change handler from the composer's remembered slots, so
 * each handler object is built once, or again only when its key changes, and reused across
 * recompositions.
 */
package app.cashier.ui2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import app.coroutines.LogFormatter;

import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.compose.runtime.Markers;
import androidx.compose.runtime.MutableState;

import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.GuestScreenLayoutsKt;

import ui.animation.effects.BasicText;

import app.sync.retry.RetryNotice;

import app.fiscal.shift.PrinterTransport;

import app.store.supplier.OrderUiKt;

import app.cashier.ui3.CashierDialogs;

import app.print.ActionDispatcher;

import app.functions.ActionCallback;
import app.functions.ComposableAction;
import app.functions.SuspendFunction1;

import app.intrinsics.Intrinsics;

import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKt;
import app.node.ComposeNodeSetters;
import app.node.ComposeNodeUpdater;

import app.support.MessageFormatter;

import app.theme.AppTheme;
import app.theme.Spacing;
import app.theme.Typography;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.layout.ContentScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;

import androidx.compose.foundation.lazy.LazyItemScope;


import app.modifier.Alignment;
import app.segments.Segment;
import app.modifier.ModifierCompanion;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

import app.base.PairValue;
import kotlin.Unit;

import app.collections.CollectionsKt;

public final class PrinterSettingsBlock implements ComposableAction {
    // Selects which section body this instance renders.
    public final int variant;
    /**
     * What this state holds depends on variant: a PrinterProfile for 0 to 2, a PurchaseOrderDto
     * for 3, a List for 4 and a Segment otherwise. Pairing a variant with the wrong state fails
     * with ClassCastException on the cast inside invoke.
     */
    public final MutableState profileState;

    public PrinterSettingsBlock(MutableState profileState, int variant) {
        this.variant = variant;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Modifier modifier = ModifierCompanion.Instance;
        // Markers.Empty is what rememberedValue returns for a slot that was never filled, and each
        // handler below is built only when it sees this value.
        Object empty = Markers.Empty;
        Unit unit = Unit.INSTANCE;
        MutableState profileState = this.profileState;
        switch (variant) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    // The third argument carries the change flags the composer passes to every
                    // composable body. The skip check below relies on them.
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Block");
                    // When the flags match the no-change pattern and the composer allows skipping,
                    // the earlier output is kept and nothing below runs. Otherwise the whole body
                    // is emitted again.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(Spacing.Large), Alignment.Start, composer, 6);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.m();
                        Modifier columnModifier = a0.a.c(composer, modifier);
                        ComposeNodeKt.Constructor.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.Factory;
                        // Standard node emission: a layout node is created only while the composer
                        // is inserting, and the existing one is reused otherwise. The setters
                        // below then push the measure policy, locals, key hash and modifier onto
                        // it, and the node stays open until its children are emitted.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
                        ComposeHelpersKt.updateNode(setMeasurePolicy, composer, columnPolicy);
                        ComposeNodeUpdater setLocals = ComposeNodeSetters.SetResolvedCompositionLocals;
                        ComposeHelpersKt.updateNode(setLocals, composer, columnLocals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                        // The key hash is written only on insert, or when the remembered value
                        // differs from the current one. This avoids a redundant node update on
                        // every recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            MessageFormatter.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeSetters.SetModifier;
                        ComposeHelpersKt.updateNode(setModifier, composer, columnModifier);
                        // Reading the state value during composition subscribes this body, so any
                        // write to the profile makes these fields recompose with fresh values.
                        String name = ((PrinterProfile) profileState.getValue()).name;
                        // Each remembered handler sits in its own replace group with a fixed key,
                        // which keeps its slot in a stable position in the composition.
                        composer.startReplaceGroup(694932436);
                        Object onNameChange = composer.rememberedValue();
                        // The handler captures profileState itself rather than a snapshot of the
                        // name, so building it once stays correct after later edits.
                        if (onNameChange == empty) {
                            onNameChange = new LookupTableContinuation(profileState, 7);
                            composer.updateRememberedValue(onNameChange);
                        }
                        SuspendFunction1 nameCallback = (SuspendFunction1) onNameChange;
                        composer.end(false);
                        // Name field: it shows the profile's current name and passes edits to the
                        // remembered handler, with a hint listing example section names.
                        ComparisonUtils.TextInput(name, nameCallback, null, "Название", "Кухня / Бар / Касса",
                                null, null, false, false, 0, 0, false, null, null, null, null, composer, 27696, 0, 131044);
                        // The address and the optional port share one row, which is a second node
                        // nested inside the column opened above.
                        MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(Spacing.Medium), Alignment.CenterVertically, composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.m();
                        Modifier rowModifier = a0.a.c(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpersKt.updateNode(setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpersKt.updateNode(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            MessageFormatter.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeHelpersKt.updateNode(setModifier, composer, rowModifier);
                        String address = ((PrinterProfile) profileState.getValue()).host;
                        // The label follows the transport: Bluetooth printers are addressed by MAC
                        // and every other transport by IP. Switching the transport to BT relabels
                        // the same host value without clearing it.
                        String addressLabel = ((PrinterProfile) profileState.getValue()).transport == PrinterTransport.BT
                                ? "MAC-адрес" : "IP-адрес";
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                        // A weight of 1 with fill set lets the address field take all the row
                        // width left over after the fixed-width port field.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        composer.startReplaceGroup(-180366374);
                        Object onAddressChange = composer.rememberedValue();
                        if (onAddressChange == empty) {
                            onAddressChange = new LookupTableContinuation(profileState, 8);
                            composer.updateRememberedValue(onAddressChange);
                        }
                        SuspendFunction1 addressCallback = (SuspendFunction1) onAddressChange;
                        composer.end(false);
                        ComparisonUtils.TextInput(address, addressCallback, weight, addressLabel, null, null, null, false, false, 0, 0, false, null, null, null, null,
                                composer, 48, 0, 131056);
                        // This group is started even when the port is hidden, so showing or hiding
                        // the port field does not shift the slots that follow.
                        composer.startReplaceGroup(-180356787);
                        // The port field is shown only for network printers.
                        if (((PrinterProfile) profileState.getValue()).transport == PrinterTransport.LAN) {
                            // The numeric port is rendered as its decimal string for the text
                            // field.
                            String port = String.valueOf(((PrinterProfile) profileState.getValue()).port);
                            Object keyboardOptions = CashierDialogs.numberKeyboard();
                            // A fixed width of 104 keeps the port narrow, so the weighted address
                            // field takes the rest of the row.
                            Modifier portModifier = LayoutModifiers.width(modifier, 104);
                            composer.startReplaceGroup(-180350479);
                            Object onPortChange = composer.rememberedValue();
                            if (onPortChange == empty) {
                                onPortChange = new LookupTableContinuation(profileState, 9);
                                composer.updateRememberedValue(onPortChange);
                            }
                            SuspendFunction1 portCallback = (SuspendFunction1) onPortChange;
                            composer.end(false);
                            ComparisonUtils.TextInput(port, portCallback, portModifier, "Порт", null, null, null, false, false, 0, 0,
                                    false, keyboardOptions, null, null, null, composer, 3504, 384, 126960);
                        }
                        // This call comes last so that the group opened for the port, then the row
                        // and column nodes, are closed after all their children. This matches the
                        // one replace-group start and two node starts above that have no end of
                        // their own.
                        LogFormatter.endGroups(composer, false, true, true);
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Block");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The column fills the full width, so the switch rows stretch across the
                        // section.
                        Modifier fillWidth = LayoutModifiers.fillMaxWidth;
                        MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, Alignment.Start, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.m();
                        Modifier columnModifier = a0.a.c(composer, fillWidth);
                        ComposeNodeKt.Constructor.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.Factory;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpersKt.updateNode(ComposeNodeSetters.SetMeasurePolicy, composer, columnPolicy);
                        ComposeHelpersKt.updateNode(ComposeNodeSetters.SetResolvedCompositionLocals, composer, locals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            MessageFormatter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeHelpersKt.updateNode(ComposeNodeSetters.SetModifier, composer, columnModifier);
                        // The kitchen-sheet switch is always shown. The switches below depend on
                        // the current profile flags.
                        boolean kitchenFormat = ((PrinterProfile) profileState.getValue()).kitchenFormat;
                        composer.startReplaceGroup(694994589);
                        Object onKitchenChange = composer.rememberedValue();
                        if (onKitchenChange == empty) {
                            onKitchenChange = new LookupTableContinuation(profileState, 10);
                            composer.updateRememberedValue(onKitchenChange);
                        }
                        SuspendFunction1 kitchenCallback = (SuspendFunction1) onKitchenChange;
                        composer.end(false);
                        ComparisonUtils.SwitchRow("Кухонный лист", kitchenFormat, kitchenCallback,
                                null,
                                "Крупно, без цен: стол, время, позиции и комментарии",
                                false, composer, 24966, 40);
                        // The visibility rules trace as follows. Kitchen format on hides the
                        // manual-print switch, and manual-print-only on hides the on-add and
                        // on-payment switches. Kitchen on and manual off shows kitchen, on-add and
                        // on-payment. Kitchen off and manual on shows kitchen and manual print,
                        // then the notice below. Both on leaves only the kitchen switch plus the
                        // notice.
                        composer.startReplaceGroup(694998037);
                        // Each conditional block has its own replace group, so toggling one block
                        // does not disturb the slots of the content after it.
                        if (!((PrinterProfile) profileState.getValue()).kitchenFormat) {
                            CashierComposables.Divider(null, 0L, composer, 0, 3);
                            boolean manualReceipt = ((PrinterProfile) profileState.getValue()).isManualPrintOnly();
                            composer.startReplaceGroup(695009915);
                            Object onManualChange = composer.rememberedValue();
                            if (onManualChange == empty) {
                                onManualChange = new LookupTableContinuation(profileState, 11);
                                composer.updateRememberedValue(onManualChange);
                            }
                            SuspendFunction1 manualCallback = (SuspendFunction1) onManualChange;
                            composer.end(false);
                            ComparisonUtils.SwitchRow("Ручная печать чека",
                                    manualReceipt, manualCallback, null,
                                    "Сам не печатает — только по кнопке «Пречек» в открытом столе",
                                    false, composer, 24966, 40);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(695014689);
                        // This check is independent of the kitchen-format check above, so the
                        // on-add and on-payment switches also appear in kitchen format while
                        // manual print is off.
                        if (!((PrinterProfile) profileState.getValue()).isManualPrintOnly()) {
                            CashierComposables.Divider(null, 0L, composer, 0, 3);
                            boolean printOnAdd = ((PrinterProfile) profileState.getValue()).printOnAdd;
                            composer.startReplaceGroup(695026106);
                            Object onAddChange = composer.rememberedValue();
                            if (onAddChange == empty) {
                                onAddChange = new LookupTableContinuation(profileState, 12);
                                composer.updateRememberedValue(onAddChange);
                            }
                            SuspendFunction1 addCallback = (SuspendFunction1) onAddChange;
                            composer.end(false);
                            // A divider separates each pair of switches, so every visible row
                            // after the first is preceded by one.
                            ComparisonUtils.SwitchRow("При добавлении на стол",
                                    printOnAdd, addCallback, null,
                                    "Уходят только новые позиции — повар не приготовит дважды",
                                    false, composer, 24966, 40);
                            CashierComposables.Divider(null, 0L, composer, 0, 3);
                            boolean printOnPayment = ((PrinterProfile) profileState.getValue()).printOnPayment;
                            composer.startReplaceGroup(695039742);
                            Object onPaymentChange = composer.rememberedValue();
                            if (onPaymentChange == empty) {
                                onPaymentChange = new LookupTableContinuation(profileState, 13);
                                composer.updateRememberedValue(onPaymentChange);
                            }
                            SuspendFunction1 paymentCallback = (SuspendFunction1) onPaymentChange;
                            composer.end(false);
                            ComparisonUtils.SwitchRow("При оплате", printOnPayment, paymentCallback, null,
                                    "И при отмене заказа целиком — вместо чека уйдёт «ЗАКАЗ ОТМЕНЁН»",
                                    false, composer, 24966, 40);
                        }
                        composer.end(false);
                        // end(true) closes the column node, so the notice below is emitted after
                        // the column, directly in the caller's scope and not inside the switch
                        // list.
                        composer.end(true);
                        // The notice follows the same flag that hides the trigger switches, so it
                        // appears exactly when those switches are gone.
                        if (((PrinterProfile) profileState.getValue()).isManualPrintOnly()) {
                            RetryNotice.show("Пречек печатается только по кнопке «Пречек» под блюдами заказа. Печать идёт по локальной сети — интернет не нужен.",
                                    composer, 6);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Block");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each pair maps a paperChars value to the label shown for it: 32 to the
                        // 58 mm option and 48 to the 80 mm option.
                        PairValue[] widths = new PairValue[2];
                        Integer narrow = 32;
                        widths[0] = new PairValue(narrow, "58 мм");
                        Integer wide = 48;
                        widths[1] = new PairValue(wide, "80 мм");
                        List list = CollectionsKt.listOf(widths);
                        // The profile's current paperChars is passed as the selected value, and
                        // picks go to the remembered handler, which is built once.
                        Integer paperChars = ((PrinterProfile) profileState.getValue()).paperChars;
                        composer.startReplaceGroup(578356187);
                        Object onWidthChange = composer.rememberedValue();
                        if (onWidthChange == empty) {
                            onWidthChange = new LookupTableContinuation(profileState, 14);
                            composer.updateRememberedValue(onWidthChange);
                        }
                        SuspendFunction1 widthCallback = (SuspendFunction1) onWidthChange;
                        composer.end(false);
                        CashierDialogs.SelectableList("Ширина", list, paperChars, widthCallback, composer, 3126);
                    }
                    return unit;
                }
            case 3:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Block");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Here the shared state holds a purchase order rather than a printer
                        // profile, and the order's items are rendered from it.
                        PurchaseOrderDto value = (PurchaseOrderDto) profileState.getValue();
                        PurchaseOrderDto.Companion companion = PurchaseOrderDto.Companion;
                        OrderUiKt.OrderItems(value, composer, 8);
                    }
                    return unit;
                }
            case 4:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The count comes from the size of the list in state, so it updates
                        // whenever a new list is set. An empty list passes 0.
                        String total = LogFormatter.format(((List) profileState.getValue()).size(),
                                "Всего заказов: ");
                        androidx.compose.ui.text.TextStyle body = Typography.Body;
                        long textColor = AppTheme.colors().textColor;
                        BasicText.text(total, androidx.compose.foundation.layout.c_2.l(GuestScreenLayoutsKt.readableColumn(modifier), 0.0F, Spacing.Small, 0.0F, 0.0F, 13),
                                textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65528);
                    }
                    return unit;
                }
            default:
                {
                    FlowRowScope flowRow = (FlowRowScope) obj;
                    O.p_2 composer = O.p_2.of(obj2);
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One chip is drawn per Segment entry in declaration order. The chip whose
                        // segment is identical to the state's current value is shown as selected,
                        // so at most one chip is selected.
                        for (Segment segment : (Iterable<Segment>) Segment.entries) {
                            String label = segment.label;
                            boolean selected = (Segment) profileState.getValue() == segment;
                            composer.startReplaceGroup(272968600);
                            // composer.changed(segment) keys the remembered handler to its
                            // segment, so a handler is rebuilt when the segment at this position
                            // differs from the previous composition.
                            boolean segmentChanged = composer.changed(segment);
                            Object onSelect = composer.rememberedValue();
                            if (segmentChanged || onSelect == empty) {
                                onSelect = new ActionDispatcher(segment, 17, profileState);
                                composer.updateRememberedValue(onSelect);
                            }
                            I2.a selectCallback = (I2.a) onSelect;
                            composer.end(false);
                            // Each chip shows the segment's label, and the handler bound to that
                            // segment is its click action.
                            ComparisonUtils.Chip(label, selected, selectCallback, null, null, false, composer, 0, 56);
                        }
                    }
                    return unit;
                }
        }
    }
}
