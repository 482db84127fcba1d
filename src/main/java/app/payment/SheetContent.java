/*
 * Holds the composable bodies of four sheets in one class: a payment receipt, a contact form, an
 * order sheet and a responsive slot, chosen by the variant that each constructor fixes. Every
 * constructor stores its six arguments in the generic slots first to sixth, in its own order, and
 * invoke casts them back per branch, so a constructor and its branch must agree on the slot
 * layout. Each branch first tests the changed flags and skips when the composer allows it. The
 * receipt body emits its own layout nodes and fills them with summary and info rows, while the
 * other bodies mostly delegate to shared helpers.
 */
package app.payment;

import androidx.compose.foundation.layout.FillElement;

import cart.ListContent;
import checks.Checks;
import collections.ListUtils;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.HttpSupport;
import app.format.MoneyAndDateFormatter;
import core.PairValue;
import core.UnitResult;
import dialogs.ActionsContent;
import flow.StateCell;
import functions.ActionCallback;
import functions.ComposableAction;
import functions.SuspendFunction1;
import keys.NodeKeys;
import lambdas.ContentLambda;
import lambdas.ContentLambdas;
import layout.BoxDefaults;
import layout.BoxMeasure;
import layout.BoxMeasurer;
import layout.BoxSpec;
import layout.ColumnPolicy;
import layout.ContentBlock;
import modifier.Alignments;
import modifier.Bounds;
import modifier.HorizontalAlign;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import modifier.ModifierKt;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import responsive.ResponsiveState;
import responsive.SlotInfo;
import responsive.SubcomposeScope;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.UiComposer;
import runtime.Updaters;
import snapshots.StateList;
import state.StateSource;
import app.store.supplier.OrderUiKt;
import style.TextStyleProvider;
import text.InsetValues;
import app.coroutines.LogFormatter;
import theme.AppTheme;
import theme.Spacing;
import unit.SizeValue;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Composable bodies of the payment, contact, order and responsive sheets; the variant picks the body.
 */
public final class SheetContent implements ComposableAction {
    /**
     * Set by the constructor used: 0 for the receipt, 1 for the contact fields, 2 for the order
     * sheet, 3 for the responsive slot. invoke sends any value other than 0, 1 or 2 to the
     * responsive branch.
     */
    public final int variant;
    /**
     * The slots are typed Object and reused across variants. For example, third holds paidWith in
     * variant 0, the phone text in variant 1, the entries list in variant 2 and the tag in variant
     * 3, so a mismatched constructor and slot shows up only as a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Receipt constructor: onDone goes to first, result to second, paidWith to third, split to
     * fourth, time to fifth and change to sixth.
     */
    public SheetContent(ActionCallback onDone, PaymentResult result, String paidWith, MixedSplit split, String time,
            BigDecimal change) {
        variant = 0;
        this.first = onDone;
        second = result;
        third = paidWith;
        fourth = split;
        fifth = time;
        sixth = change;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int variant = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // ORed into the changed flags in the default branch when the composer reports the scope as
        // changed; 2 is used when it is unchanged.
        int dirtyFlag = 4;
        UnitResult unit = UnitResult.INSTANCE;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) arg1;
                    // changed carries the caller's flags. With changed = 16, 16 & 0x11 is 16, so a
                    // skipping composer keeps the old output; with 17 the result is 17 and the
                    // body redraws.
                    int changed = ((Number) arg2).intValue();
                    PaymentResult result = (PaymentResult) second;
                    // Nothing to redraw when the inputs are unchanged
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BoxMeasure arrangement = BoxDefaults.start;
                        BoxSpec spacing = BoxDefaults.spaced(Spacing.small);
                        String paidWith = (String) third;
                        HorizontalAlign start = Alignments.start;
                        // Outer column with Spacing.small between children and start alignment. It
                        // holds only the amount header and the caption and is closed by end(true)
                        // below.
                        ColumnPolicy policy = BoxMeasurer.measurePolicy(spacing, start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ModifierKt.materialize(composer, modifierCompanion);
                        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                        // Same node sequence as the other layouts: start the node, create it on
                        // insertion or reuse it, apply policy, locals, key hash (only when
                        // inserting or when the remembered value differs) and modifier, then emit
                        // the children.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater setPolicy = ComposeNodeSetters.setPolicy;
                        Updaters.set(setPolicy, composer, policy);
                        ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
                        Updaters.set(setLocals, composer, locals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
                        Updaters.set(setModifier, composer, modifier);
                        DateTimeFormatter dateFormat = MoneyAndDateFormatter.DATE_FORMAT;
                        BigDecimal amount = result.amount;
                        PaymentMethod method = result.method;
                        // The header shows the formatted total with a subtitle: a paidWith of "X"
                        // gives "Оплачено · X", and a null paidWith gives just "Оплачено" (paid).
                        CashierComposables.amountHeader(MoneyAndDateFormatter.formatAmount(amount),
                                paidWith != null ? "Оплачено · ".concat(paidWith) : "Оплачено", null, null, composer, 0);
                        CashierComposables.caption("Заказ пробит", null, AppTheme.colors().muted, 0L, composer, 6, 10);
                        // Closes the outer column, so the spacer and the details column follow as
                        // its siblings rather than its children.
                        composer.end(true);
                        ContentBlock.spacer(composer,
                                androidx.compose.foundation.layout.d_2.b(modifierCompanion, Spacing.medium));
                        FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
                        MixedSplit split = (MixedSplit) fourth;
                        String time = (String) fifth;
                        BigDecimal change = (BigDecimal) sixth;
                        // Details column with top arrangement, start alignment and the FillElement
                        // held in d_2.a as its modifier. split, time and change are only used
                        // inside it.
                        ColumnPolicy detailsPolicy = BoxMeasurer.measurePolicy(BoxDefaults.top, start, composer, 0);
                        int detailsKeyHash = composer.compoundKeyHash;
                        LocalsMap detailsLocals = composer.currentLocals();
                        Modifier2 detailsModifier = ModifierKt.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, detailsPolicy);
                        Updaters.set(setLocals, composer, detailsLocals);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                            NodeKeys.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                        }
                        Updaters.set(setModifier, composer, detailsModifier);
                        // Read before the method branch so the optional receipt row further down
                        // can test it.
                        int receiptNumber = result.receiptNumber;
                        // Mixed payments list each method used plus a total, while any other
                        // method shows a single row with its title. Each path sits in its own
                        // group with a distinct key, so switching between them swaps whole groups.
                        if (method.isMixed()) {
                            composer.startGroup(1037551930);
                            composer.startGroup(-1074897382);
                            // Fixed order: cash, card, transfer, QR code, which is also the order
                            // of the rows. split and all four of its amounts must be non-null
                            // here, because signum is called on each one.
                            PairValue[] parts = new PairValue[4];
                            BigDecimal cash = split.cash;
                            parts[0] = new PairValue(PaymentMethod.CASH, cash);
                            BigDecimal card = split.card;
                            parts[1] = new PairValue(PaymentMethod.CARD, card);
                            BigDecimal transfer = split.transfer;
                            parts[2] = new PairValue(PaymentMethod.TRANSFER, transfer);
                            BigDecimal qrCode = split.qrCode;
                            parts[3] = new PairValue(PaymentMethod.QRCODE, qrCode);
                            Iterable iterable = ListUtils.listOf(parts);
                            // Only the methods that actually took part in the payment
                            ArrayList list = new ArrayList<>();
                            for (Object item : iterable) {
                                // signum() > 0 drops zero and negative amounts. For example, cash
                                // 500, card 0, transfer 0 and QR 300 leave two rows: cash, then QR
                                // code.
                                if (((BigDecimal) ((PairValue) item).second).signum() > 0) {
                                    list.add(item);
                                }
                            }
                            int size = list.size();
                            int index = 0;
                            // Index loop over the filtered list; each kept pair becomes a summary
                            // row with the method title and its formatted amount.
                            while (index < size) {
                                Object item = list.get(index);
                                index++;
                                PairValue part = (PairValue) item;
                                PaymentMethod partMethod = (PaymentMethod) part.first;
                                BigDecimal partAmount = (BigDecimal) part.second;
                                String title = partMethod.title;
                                DateTimeFormatter partFormat = MoneyAndDateFormatter.DATE_FORMAT;
                                CashierComposables.summaryRow(title, MoneyAndDateFormatter.formatAmount(partAmount), null,
                                        null, null, false, composer, 0, 60);
                            }
                            composer.end(false);
                            CashierComposables.divider(null, composer, 0, 1);
                            DateTimeFormatter totalFormat = MoneyAndDateFormatter.DATE_FORMAT;
                            // The total row shows result.amount rather than the sum of the listed
                            // parts, and passes true where the part rows pass false.
                            CashierComposables.summaryRow("Итого", MoneyAndDateFormatter.formatAmount(result.amount), null,
                                    null, null, true, composer, 196614, 28);
                            composer.end(false);
                        } else {
                            composer.startGroup(1038192390);
                            CashierComposables.infoRow("Способ", method.title, null, 0L, composer, 6, 12);
                            composer.end(false);
                        }
                        // The time row always appears, with a divider before it that separates it
                        // from the method rows.
                        CashierComposables.rowDivider(null, 0L, composer, 0, 3);
                        CashierComposables.infoRow("Время", time, null, 0L, composer, 6, 12);
                        // Each optional row sits in a group that is started and ended whether or
                        // not the row shows, so the slot structure stays the same across
                        // recompositions.
                        composer.startGroup(-1074883717);
                        // The change row appears only when change is non-null; a zero BigDecimal
                        // still shows a row.
                        if (change != null) {
                            CashierComposables.rowDivider(null, 0L, composer, 0, 3);
                            DateTimeFormatter changeFormat = MoneyAndDateFormatter.DATE_FORMAT;
                            CashierComposables.infoRow("Сдача", MoneyAndDateFormatter.formatAmount(change), null, 0L,
                                    composer, 6, 12);
                        }
                        composer.end(false);
                        composer.startGroup(-1074880042);
                        // The receipt row appears only for positive numbers, so 0 or a negative
                        // value hides it. A number such as 42 is passed to LogFormatter.prefixed
                        // with a prefix of the number sign and a non-breaking space.
                        if (receiptNumber > 0) {
                            CashierComposables.rowDivider(null, 0L, composer, 0, 3);
                            CashierComposables.infoRow("Чек", LogFormatter.prefixed(receiptNumber, "№\u00a0"), null, 0L,
                                    composer, 6, 12);
                        }
                        composer.end(false);
                        // Closes the details column; the spacer and the "Готово" (done) button
                        // come after it as siblings.
                        composer.end(true);
                        ContentBlock.spacer(composer,
                                androidx.compose.foundation.layout.d_2.b(modifierCompanion, Spacing.medium));
                        // The done button calls the onDone callback stored in first.
                        HttpSupport.primaryButton("Готово", (ActionCallback) first, null, false, null, true, 0.0F,
                                composer, 196614, 92);
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) arg1;
                    int changed = ((Number) arg2).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BoxMeasure arrangement = BoxDefaults.start;
                        BoxSpec spacing = BoxDefaults.spaced(Spacing.medium);
                        // Each text value is paired with its change callback: the phone with
                        // first, the address with second and the comment with sixth.
                        String phone = (String) third;
                        SuspendFunction1 onPhoneChange = (SuspendFunction1) first;
                        String address = (String) fifth;
                        SuspendFunction1 onAddressChange = (SuspendFunction1) second;
                        String comment = (String) fourth;
                        SuspendFunction1 onCommentChange = (SuspendFunction1) sixth;
                        // Column with Spacing.medium between the three fields, aligned to start.
                        ColumnPolicy policy = BoxMeasurer.measurePolicy(spacing, Alignments.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        LocalsMap locals = composer.currentLocals();
                        Modifier2 modifier = ModifierKt.materialize(composer, modifierCompanion);
                        ComposeNodeFactory factory = ComposeNodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(ComposeNodeSetters.setPolicy, composer, policy);
                        Updaters.set(ComposeNodeSetters.setLocals, composer, locals);
                        ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(ComposeNodeSetters.setModifier, composer, modifier);
                        // Three fields labelled phone, delivery address and comment, each with the
                        // placeholder "Необязательно" (optional). Only the phone field passes an
                        // InsetValues, and only the comment field passes 2 where the others pass
                        // 0.
                        ComparisonUtils.textField(phone, onPhoneChange, null, "Телефон", "Необязательно", null, null,
                                false, false, 0, 0, false, new InsetValues(0, 4, 0, 123), null, null, null, composer,
                                27648, 384, 126948);
                        ComparisonUtils.textField(address, onAddressChange, null, "Адрес доставки", "Необязательно",
                                null, null, false, false, 0, 0, false, null, null, null, null, composer, 27648, 0,
                                131044);
                        ComparisonUtils.textField(comment, onCommentChange, null, "Комментарий", "Необязательно", null,
                                null, false, false, 2, 0, false, null, null, null, null, composer, 905997312, 0, 130276);
                        // Closes the column node opened above, after all three fields.
                        composer.end(true);
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) arg1;
                    int changed = ((Number) arg2).intValue();
                    if ((changed & 0x11) == 16 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The order sheet only composes sheetLayout with two lambdas. One is a
                        // ListContent (variant 9) of the items, selection and entries. The other
                        // is an ActionsContent (variant 3) of the three MutableValues, read in
                        // fifth, fourth, sixth order.
                        OrderUiKt.sheetLayout(null, false, 0.0F,
                                ContentLambdas.create(254255021,
                                        new ListContent((ArrayList) first, (StateList) second, (List) third, 9),
                                        composer),
                                ContentLambdas.create(-782755380, new ActionsContent((MutableValue) fifth,
                                        (MutableValue) fourth, (MutableValue) sixth, 3), composer),
                                composer, 27648, 7);
                    }
                    return unit;
                }
            default:
                {
                    // Only this branch uses arg0, the layout scope, and it folds the scope's
                    // change state into the flags.
                    androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // If the caller left bits 1 to 3 unset, 2 is added when the scope is unchanged
                    // and 4 when it changed. With changed = 16 and an unchanged scope, 18 & 0x5b
                    // is 18 and a skipping composer skips; a changed scope gives 20 & 0x5b = 16,
                    // so the body runs.
                    if ((((changed & 0xe) == 0 ? changed | (!composer.changed(scope) ? 2 : dirtyFlag) : changed)
                            & 0x5b) == 18 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ResponsiveState responsiveState = (ResponsiveState) first;
                        // The long from scope.b is wrapped in a new SizeValue on every run of this
                        // branch.
                        long constraints = scope.b;
                        StateCell cell = responsiveState.constraints;
                        // The content lambda in second is called only after the cell update, so
                        // anything it reads from that cell already holds this pass's value. It
                        // receives a SubcomposeScope built from the layout scope plus the slot,
                        // tag, bounds and style in fifth, third, fourth and sixth.
                        SizeValue size = new SizeValue(constraints);
                        // Publish the current constraints before drawing the content
                        cell.update(null, size);
                        ((ContentLambda) second).invoke(new SubcomposeScope(scope, (SlotInfo) fifth, (String) third,
                                (Bounds) fourth, (TextStyleProvider) sixth), composer, 0);
                    }
                    return unit;
                }
        }
    }

    /**
     * Contact constructor: the slots are filled out of parameter order (third, first, fifth,
     * second, fourth, sixth), matching the casts in branch 1.
     */
    public SheetContent(String phone, SuspendFunction1 onPhoneChange, String address, SuspendFunction1 onAddressChange,
            String comment, SuspendFunction1 onCommentChange) {
        variant = 1;
        third = phone;
        this.first = onPhoneChange;
        fifth = address;
        second = onAddressChange;
        fourth = comment;
        sixth = onCommentChange;
    }

    /**
     * Order sheet constructor: firstState, secondState and thirdState land in fifth, fourth and
     * sixth. Branch 2 reads them back in that order, so ActionsContent receives them in
     * constructor order.
     */
    public SheetContent(ArrayList items, StateList selection, List entries, MutableValue firstState,
            MutableValue secondState, MutableValue thirdState) {
        variant = 2;
        this.first = items;
        second = selection;
        third = entries;
        fifth = firstState;
        fourth = secondState;
        sixth = thirdState;
    }

    /**
     * Responsive constructor: stateSource goes to first, which the default branch casts to
     * ResponsiveState, so the source passed in must be one.
     */
    public SheetContent(StateSource stateSource, ContentLambda content, SlotInfo slot, String tag, Bounds bounds,
            TextStyleProvider style) {
        variant = 3;
        this.first = stateSource;
        second = content;
        fifth = slot;
        third = tag;
        fourth = bounds;
        sixth = style;
    }
}
