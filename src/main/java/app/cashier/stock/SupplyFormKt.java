/*
 * Builds the new-supply dialog. SupplyFormDialog keeps the supplier name, comment, payment source,
 * a mutable list of DraftRow entries, a submitting flag and a submit error in remembered state. On
 * every composition it derives four things from the rows: request items, a total, a single
 * validation message, and whether submit is allowed. These, the state holders, a remembered
 * coroutine scope and both callbacks go into the SupplyFormContent lambda that becomes the
 * dialog's content. StockItemRow lays out one draft row against the stock item that findStockItem
 * matches to it, and parseDecimal turns typed text into a nullable Double.
 */
package app.cashier.stock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import L.U_2;
import L.y_2;

import U0.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;
import ru.bravevio.cashier.core.network.dto.StockItemDto;

import t.Z_2;

public abstract class SupplyFormKt {
    public static final void SupplyFormDialog(List stockItems, boolean shiftOpen, F2.a_2 onDismiss, F2.e_2 onSubmit, Composer composer, int changed) {
        androidx.compose.runtime.SnapshotMutationPolicy policy = U_2.i;
        Intrinsics.checkNotNullParameter(stockItems, "stockItems");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        composer.startRestartGroup(-1879894143);
        // The argument slots are stockItems (4 or 2), shiftOpen (32 or 16), onDismiss (256 or 128)
        // and onSubmit (2048 or 1024). The caller's changed bits are ORed in as well.
        int dirty = changed | (composer.changedInstance(stockItems) ? 4 : 2) | (composer.changed(shiftOpen) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onSubmit) ? 2048 : 1024);
        // 1171 masks the four "unchanged" bits plus bit 1. The body is skipped only when the
        // masked value is 1170 and the composer allows skipping.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(1108211296);
            Object supplierNameSlot = composer.rememberedValue();
            Object empty = L.l_2.a;
            // Each field holder is created once, in its own slot keyed by a distinct C.e_2.i group
            // key. The supplier name and comment start empty, and the payment source starts at
            // "NONE".
            if (supplierNameSlot == empty) {
                supplierNameSlot = L.d_2.H("", policy);
                composer.updateRememberedValue(supplierNameSlot);
            }
            MutableState supplierName = (MutableState) supplierNameSlot;
            Object commentSlot = C.e_2.i(1108212928, composer, false);
            if (commentSlot == empty) {
                commentSlot = L.d_2.H("", policy);
                composer.updateRememberedValue(commentSlot);
            }
            MutableState comment = (MutableState) commentSlot;
            Object paymentSourceSlot = C.e_2.i(1108214756, composer, false);
            if (paymentSourceSlot == empty) {
                paymentSourceSlot = L.d_2.H("NONE", policy);
                composer.updateRememberedValue(paymentSourceSlot);
            }
            MutableState paymentSource = (MutableState) paymentSourceSlot;
            Object rowsSlot = C.e_2.i(1108216396, composer, false);
            if (rowsSlot == empty) {
                // The list starts with one blank DraftRow, so the form always opens with a row to
                // fill in. The list is kept in a V.q_2 rather than in a state holder.
                DraftRow[] initialRows = {new DraftRow()};
                V.q_2 newRows = new V.q_2();
                newRows.addAll(t2.l_2.O(initialRows));
                composer.updateRememberedValue(newRows);
                rowsSlot = newRows;
            }
            V.q_2 rows = (V.q_2) rowsSlot;
            Object submittingSlot = C.e_2.i(1108218499, composer, false);
            // Submitting starts false and the submit error starts null. Both holders are created
            // once and passed to the content, which reads and writes them.
            if (submittingSlot == empty) {
                submittingSlot = L.d_2.H(Boolean.FALSE, policy);
                composer.updateRememberedValue(submittingSlot);
            }
            MutableState submitting = (MutableState) submittingSlot;
            Object submitErrorSlot = C.e_2.i(1108220171, composer, false);
            if (submitErrorSlot == empty) {
                submitErrorSlot = L.d_2.H(null, policy);
                composer.updateRememberedValue(submitErrorSlot);
            }
            MutableState submitError = (MutableState) submitErrorSlot;
            composer.endReplaceGroup();
            Object scopeSlot = composer.rememberedValue();
            // The coroutine scope is created once and kept in a y_2 holder. Its d field is read on
            // every pass, so the content always receives the same scope.
            if (scopeSlot == empty) {
                kotlinx.coroutines.CoroutineScope newScope = L.d_2.w(composer);
                y_2 scopeHolder = new y_2(newScope);
                composer.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((y_2) scopeSlot).d;
            // Rows that have either a chosen stock item or a name for a new one.
            ArrayList<DraftRow> filledRows = new ArrayList<>();
            ListIterator iterator = rows.listIterator();
            while (iterator.hasNext()) {
                DraftRow row = (DraftRow) iterator.next();
                // A new row is tested on newName and an existing row on stockItemId, both with the
                // same O2.j_2.l0 check. Rows that pass this test are collected into filledRows.
                if (row.isNew ? !O2.j_2.l0(row.newName) : !O2.j_2.l0(row.stockItemId)) {
                    filledRows.add(row);
                }
            }
            ArrayList<CreateSupplyRequest.Item> items = new ArrayList<>();
            for (DraftRow row : filledRows) {
                // For new rows findStockItem returns null, so unit and pack resolution for them
                // runs without a stock item.
                StockItemDto stockItem = findStockItem(stockItems, row);
                String newName = row.newName;
                boolean isNew = row.isNew;
                CreateSupplyRequest.Item item;
                if (isNew ? O2.j_2.l0(newName) : O2.j_2.l0(row.stockItemId)) {
                    item = null;
                } else if (row.getQuantity() <= 0.0) {
                    item = null;
                } else {
                    B3.b_2 packOption = row.resolveUnit(stockItem);
                    double quantity;
                    // Quantities entered in packs are converted with the pack factor.
                    if (row.inPacks && row.resolveUnit(stockItem) != null && packOption != null) {
                        quantity = I2.a_2.S(row.getQuantity() * packOption.b * 1E06) / 1E06;
                    } else {
                        quantity = row.getQuantity();
                    }
                    long baseUnits = row.toBaseUnits(stockItem);
                    if (isNew) {
                        // A new position takes its pack name and factor from resolveUnit(null)
                        // when one is present. Otherwise both fields are null, and the name goes
                        // through O2.j_2.G0.
                        B3.b_2 newPackOption = row.resolveUnit(null);
                        item = new CreateSupplyRequest.Item(null, O2.j_2.G0(newName).toString(), row.resolveUnitLabel(null),
                                newPackOption != null ? newPackOption.a : null, newPackOption != null ? Double.valueOf(newPackOption.b) : null, quantity, baseUnits, 1);
                    } else {
                        // An existing position sends only its stockItemId, together with the
                        // quantity and base units.
                        item = new CreateSupplyRequest.Item(row.stockItemId, null, null, null, null, quantity, baseUnits, 30);
                    }
                }
                if (item != null) {
                    items.add(item);
                }
            }
            long total = 0L;
            for (DraftRow row : filledRows) {
                StockItemDto stockItem = findStockItem(stockItems, row);
                B3.b_2 packOption = row.resolveUnit(stockItem);
                double quantity;
                if (row.inPacks && row.resolveUnit(stockItem) != null && packOption != null) {
                    quantity = I2.a_2.S(row.getQuantity() * packOption.b * 1E06) / 1E06;
                } else {
                    quantity = row.getQuantity();
                }
                // Each row adds Math.round(toBaseUnits * quantity), using the pack-adjusted
                // quantity, and a row with quantity 0 or less adds 0. For example, base units of
                // 150 and a quantity of 2.5 add 375.
                total += quantity <= 0.0 ? 0L : Math.round(row.toBaseUnits(stockItem) * quantity);
            }
            String validationError;
            // With no filled rows there is no message. Submit stays disabled anyway, because items
            // is then empty.
            if (filledRows.isEmpty()) {
                validationError = null;
            } else {
                boolean hasNonPositive = false;
                for (DraftRow row : filledRows) {
                    if (row.getQuantity() <= 0.0) {
                        hasNonPositive = true;
                        break;
                    }
                }
                boolean hasMissingPackSize = false;
                // Only one message is shown, in this priority order: a non-positive quantity, then
                // a row with isPriceMissing, then a repeated position, then cash-desk payment with
                // no open shift.
                if (!hasNonPositive) {
                    for (DraftRow row : filledRows) {
                        if (row.isPriceMissing()) {
                            hasMissingPackSize = true;
                            break;
                        }
                    }
                }
                if (hasNonPositive) {
                    validationError = "Количество должно быть больше 0";
                } else if (hasMissingPackSize) {
                    DraftRow firstMissing = null;
                    for (DraftRow row : filledRows) {
                        if (row.isPriceMissing()) {
                            firstMissing = row;
                            break;
                        }
                    }
                    if (firstMissing == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // The message names the row's unit label from resolveUnitLabel(null) and its
                    // packLabel.
                    validationError = "Укажите, сколько " + firstMissing.resolveUnitLabel(null) + " содержит 1 " + firstMissing.packLabel;
                } else {
                    validationError = null;
                    ArrayList<DraftRow> existingRows = new ArrayList<>();
                    for (DraftRow row : filledRows) {
                        // New rows have no stockItemId, so only existing rows take part in the
                        // repeated-position check.
                        if (!row.isNew) {
                            existingRows.add(row);
                        }
                    }
                    ArrayList stockItemIds = new ArrayList<>(t2.p_2.A(existingRows, 10));
                    for (DraftRow row : existingRows) {
                        stockItemIds.add(row.stockItemId);
                    }
                    // The repeated-position message is shown when t2.n_2.b0 of the id list has a
                    // different size from the list itself.
                    if (stockItemIds.size() != t2.n_2.b0(stockItemIds).size()) {
                        validationError = "Одна позиция указана несколько раз";
                    } else if (Intrinsics.areEqual((String) paymentSource.getValue(), "KASSA_CASH") && !shiftOpen) {
                        validationError = "Нет открытой смены — откройте смену, чтобы платить из кассы";
                    }
                }
            }
            // Submit requires at least one built item, no validation message, and no submit
            // already in progress.
            boolean canSubmit = !items.isEmpty() && validationError == null && !(Boolean) submitting.getValue();
            o0.c_2.g(onDismiss, new t_2(3, false),
                    T.b_2.b(-100955496, new SupplyFormContent(onDismiss, rows, validationError, supplierName, comment, stockItems,
                            paymentSource, submitError, items, coroutineScope, onSubmit, canSubmit, total, submitting), composer),
                    composer, dirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope receives a G3.h_2 built from the same arguments and the original
            // changed value, which recomposition of this scope uses.
            scope.updateScope(new G3.h_2(stockItems, shiftOpen, onDismiss, onSubmit, changed, 2));
        }
    }

    /**
     * New rows never match a stock item. Otherwise the first item whose itemId equals the row's
     * stockItemId, compared null-safely, is returned, and null is returned when none matches.
     */
    public static final StockItemDto findStockItem(List<StockItemDto> list, DraftRow draftRow) {
        if (draftRow.isNew) {
            return null;
        }
        for (StockItemDto stockItemDto : list) {
            if (Intrinsics.areEqual(stockItemDto.itemId, draftRow.stockItemId)) {
                return stockItemDto;
            }
        }
        return null;
    }

    public static final void StockItemRow(DraftRow draftRow, StockItemDto stockItemDto, ArrayList arrayList, boolean enabled, F2.c_2 clickAction, F2.a_2 deleteAction, Composer composer, int changed) {
        composer.startRestartGroup(-1898495678);
        int dirty = changed | (composer.changed(draftRow) ? 4 : 2) | (composer.changed(stockItemDto) ? 32 : 16) | (composer.changedInstance(arrayList) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(clickAction) ? 16384 : 8192) | (composer.changedInstance(deleteAction) ? 131072 : 65536);
        // 74899 masks the six "unchanged" bits plus bit 1. The row is skipped only when every
        // argument compares unchanged and the composer allows skipping.
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            B3.b_2 packOption = draftRow.resolveUnit(stockItemDto);
            // The pack unit applies only when the row is in packs and a pack option resolves.
            // Otherwise the displayed unit falls back to the stock item's unit label.
            boolean usesPack = draftRow.inPacks && draftRow.resolveUnit(stockItemDto) != null;
            String unitLabel = draftRow.resolveUnitLabel(stockItemDto);
            String displayUnit = usesPack && packOption != null ? packOption.a : unitLabel;
            Modifier modifier = androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0F);
            float padding = Q3.d_2.d;
            o0.c_2.b(modifier, new Z_2(padding, padding, padding, padding), false, null, null,
                    T.b_2.b(-1396170527, new StockItemRowContent(draftRow, stockItemDto, clickAction, arrayList, unitLabel, packOption, usesPack, displayUnit, enabled, deleteAction), composer),
                    composer, 196662, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A non-null scope receives a SaveDraftsAction built from the same six arguments and
            // changed.
            scope.updateScope(new SaveDraftsAction(draftRow, stockItemDto, arrayList, enabled, clickAction, deleteAction, changed));
        }
    }

    public static final Double parseDecimal(String str) {
        return kotlin.text.StringsKt.toDoubleOrNull(O2.j_2.G0(O2.q_2.V(str, ',', '.')).toString());
    }
}
