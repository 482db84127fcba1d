package app.payment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.coroutines.LogFormatter;
import app.format.CashierComposables;
import app.format.HttpSupport;
import app.format.MoneyAndDateFormatter;
import checks.Checks;
import collections.ListUtils;
import core.PairValue;
import core.UnitResult;
import functions.ActionCallback;
import functions.ComposableAction;
import keys.NodeKeys;
import layout.BoxDefaults;
import layout.BoxMeasurer;
import layout.ContentBlock;
import modifier.Alignments;
import modifier.ModifierCompanion;
import modifier.ModifierKt;
import node.ComposeNodeFactory;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import runtime.Updaters;
import theme.AppTheme;
import theme.Spacing;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * The paid-receipt sheet of the payment screen (SheetContent's variant 0, the one kind of that group the
 * payment screen builds): amount and payer, the paid parts or the method, time, change, receipt number and
 * the Done button.
 */
public class PaidReceiptContent implements ComposableAction {
    public final ActionCallback first;
    public final PaymentResult second;
    public final String third;
    public final MixedSplit fourth;
    public final String fifth;
    public final BigDecimal sixth;

    public PaidReceiptContent(ActionCallback onDone, PaymentResult result, String paidWith, MixedSplit split, String time,
            BigDecimal change) {
        this.first = onDone;
        second = result;
        third = paidWith;
        fourth = split;
        fifth = time;
        sixth = change;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        PaymentResult result = (PaymentResult) second;
        // Nothing to redraw when the inputs are unchanged
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal arrangement = BoxDefaults.start;
            Arrangement.HorizontalOrVertical spacing = BoxDefaults.spaced(Spacing.small);
            String paidWith = (String) third;
            Alignment.Horizontal start = Alignments.start;
            // Header column: small spacing between items, start aligned, no fill
            // modifier.
            MeasurePolicy policy = BoxMeasurer.measurePolicy(spacing, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierKt.materialize(composer, modifierCompanion);
            ComposeNodeFactory factory = ComposeNodeSetters.constructor;
            // Create the node on first composition and reuse it after that. Policy,
            // locals, key hash and modifier are then written in that order. Every
            // startNode here is closed by an end(true) further down.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater setPolicy = ComposeNodeSetters.setPolicy;
            Updaters.set(setPolicy, composer, policy);
            ComposeNodeUpdater setLocals = ComposeNodeSetters.setLocals;
            Updaters.set(setLocals, composer, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is written only when inserting or when the remembered value
            // differs, so an unchanged node is not written again.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            Updaters.set(setModifier, composer, modifier);
            DateTimeFormatter dateFormat = MoneyAndDateFormatter.DATE_FORMAT;
            BigDecimal amount = result.amount;
            PaymentMethod method = result.method;
            CashierComposables.amountHeader(MoneyAndDateFormatter.formatAmount(amount),
                    paidWith != null ? "Оплачено · ".concat(paidWith) : "Оплачено", null, null, composer, 0);
            CashierComposables.caption("Заказ пробит", null, AppTheme.colors().muted, 0L, composer, 6, 10);
            // Closes the header column. The spacer sits between it and the details
            // column.
            composer.endNode();
            ContentBlock.spacer(composer,
                    androidx.compose.foundation.layout.d_2.b(modifierCompanion, Spacing.medium));
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.a;
            MixedSplit split = (MixedSplit) fourth;
            String time = (String) fifth;
            BigDecimal change = (BigDecimal) sixth;
            // Details column: top arrangement with no spacing, filling the width.
            MeasurePolicy detailsPolicy = BoxMeasurer.measurePolicy(BoxDefaults.top, start, composer, 0);
            int detailsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsModifier = ModifierKt.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, detailsPolicy);
            Updaters.set(setLocals, composer, detailsLocals);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                NodeKeys.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            Updaters.set(setModifier, composer, detailsModifier);
            int receiptNumber = result.receiptNumber;
            if (method.isMixed()) {
                // The mixed and single-method branches open groups with different
                // keys, so the composer keeps their slots apart when the method
                // changes.
                composer.startReplaceableGroup(1037551930);
                // The inner group wraps the loop because the number of rows it emits
                // varies.
                composer.startReplaceableGroup(-1074897382);
                PairValue[] parts = new PairValue[4];
                BigDecimal cash = split.cash;
                parts[0] = new PairValue(PaymentMethod.CASH, cash);
                BigDecimal card = split.card;
                parts[1] = new PairValue(PaymentMethod.CARD, card);
                BigDecimal transfer = split.transfer;
                parts[2] = new PairValue(PaymentMethod.TRANSFER, transfer);
                BigDecimal qrCode = split.qrCode;
                parts[3] = new PairValue(PaymentMethod.QRCODE, qrCode);
                // Parts stay in this fixed order: cash, card, transfer, QR. For
                // example, cash 500 with the rest at 0 yields one cash row.
                Iterable iterable = ListUtils.listOf(parts);
                // Only the methods that actually took part in the payment
                ArrayList list = new ArrayList<>();
                for (Object item : iterable) {
                    // signum() > 0 drops zero and negative parts. A null part amount
                    // would throw here.
                    if (((BigDecimal) ((PairValue) item).second).signum() > 0) {
                        list.add(item);
                    }
                }
                int size = list.size();
                int index = 0;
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
                composer.endReplaceGroup();
                // The total row is always shown under the divider, even when every
                // part was filtered out. It shows result.amount, not the sum of the
                // parts.
                CashierComposables.divider(null, composer, 0, 1);
                DateTimeFormatter totalFormat = MoneyAndDateFormatter.DATE_FORMAT;
                CashierComposables.summaryRow("Итого", MoneyAndDateFormatter.formatAmount(result.amount), null,
                        null, null, true, composer, 196614, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1038192390);
                CashierComposables.infoRow("Способ", method.title, null, 0L, composer, 6, 12);
                composer.endReplaceGroup();
            }
            CashierComposables.rowDivider(null, 0L, composer, 0, 3);
            CashierComposables.infoRow("Время", time, null, 0L, composer, 6, 12);
            // The group opens whether or not the row appears, so slots after it keep
            // their positions.
            composer.startReplaceableGroup(-1074883717);
            // Null change hides the row. A zero change is still shown.
            if (change != null) {
                CashierComposables.rowDivider(null, 0L, composer, 0, 3);
                DateTimeFormatter changeFormat = MoneyAndDateFormatter.DATE_FORMAT;
                CashierComposables.infoRow("Сдача", MoneyAndDateFormatter.formatAmount(change), null, 0L,
                        composer, 6, 12);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-1074880042);
            // Receipt numbers of 0 or below hide the row.
            if (receiptNumber > 0) {
                CashierComposables.rowDivider(null, 0L, composer, 0, 3);
                CashierComposables.infoRow("Чек", LogFormatter.prefixed(receiptNumber, "№\u00a0"), null, 0L,
                        composer, 6, 12);
            }
            composer.endReplaceGroup();
            composer.endNode();
            ContentBlock.spacer(composer,
                    androidx.compose.foundation.layout.d_2.b(modifierCompanion, Spacing.medium));
            // The Done button calls the callback held in first.
            HttpSupport.primaryButton("Готово", (ActionCallback) first, null, false, null, true, 0.0F,
                    composer, 196614, 92);
        }
        return unit;
    }
}
