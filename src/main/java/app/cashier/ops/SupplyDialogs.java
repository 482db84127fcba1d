/*
 * Builds the "new supply" form dialog and the editor for each of its item rows. NewSupplyDialog
 * keeps the form state in slots held by the composer: supplier, note, payment mode, the draft
 * rows, a submitting flag, a server error and a pending till-shortage pair. On every pass it
 * recomputes the filled rows, the request items, the total and the first validation error, then
 * hands them to Dialogs.FormDialog through ConductDialogContent and SupplyRowsContent. editItemRow
 * draws one DraftRow and sends each edit back through its itemField callback. findStockItem links
 * a draft to its StockItemDto for both methods.
 */
package app.cashier.ops;

import A.k0_2;
import A.v0_2;

import K.F1_2;

import O.X_2;
import O.h0_2;
import O.m0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;
import ru.bravevio.cashier.core.network.dto.StockItemDto;

import t.f0_2;
import t.j0_2;

import app.cashier.components.FormFields;
import app.cashier.components.TextInputs;
import app.cashier.dialogs.Dialogs;
import app.cashier.ui.StateToggleAction;
import app.cashier.forms.SupplyRowsContent;
import app.cashier.theme.AppTheme;
import app.cashier.theme.Dimens;
import app.cashier.theme.Typography;
import app.cashier.ui.ItemRowAction;
import app.cashier.ui.KindedAction;
import app.cashier.ui.ScreenContent;
import app.cashier.ui.StateLambda;
import app.cashier.ui2.TableLambda;
import app.cashier.units.CurrencyHolder;
import app.cashier.units.MeasureUnit;
import app.cashier.units.MeasureUnitCompanion;
import app.cashier.units.UnitOptions;
import app.kassa.KassaCashShortage;
import app.trigger.CashierUtils;

/**
 * Диалог новой поставки и строка позиции в нём.
 */
public abstract class SupplyDialogs {

    /**
     * Payment modes as key/label pairs: NONE ("no payment"), KASSA_CASH ("from the till") and
     * EXTERNAL ("external"). NewSupplyDialog starts its payment state at "NONE" and tests for
     * "KASSA_CASH" when it checks the shift, so these keys must match those literals.
     */
    public static final List paymentOptions = w2.m_2.l0(new v2.j_2[]{new v2.j_2("NONE", "Без оплаты"),
            new v2.j_2("KASSA_CASH", "Из кассы"), new v2.j_2("EXTERNAL", "Внешняя")});

    // ── Новый завоз ─────────────────────────────────────────

    public static final void NewSupplyDialog(List stockItems, boolean isShiftOpen, I2.a onDismiss, I2.e_2 onSubmit, O.p_2 composer, int changed) {
        // The values J2.l_2.e is given are the parameter names, paired with the three reference
        // arguments; isShiftOpen is a primitive and is not passed.
        O.Q_2 neverEqual = O.Q_2.i;
        J2.l_2.e(stockItems, "stockItems");
        J2.l_2.e(onDismiss, "onDismiss");
        J2.l_2.e(onSubmit, "onSubmit");
        composer.S(-1879894143);
        // Each parameter adds one of two values to its own bit field, depending on whether the
        // composer's h/g check is true or false: stockItems 4/2, isShiftOpen 32/16, onDismiss
        // 256/128, onSubmit 2048/1024. The masks used below read these fields back.
        int dirty = changed | (composer.h(stockItems) ? 4 : 2) | (composer.g(isShiftOpen) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128) | (composer.h(onSubmit) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, which is what the 0x493 mask gives when every check took its
        // false branch and bit 0 of changed is clear. The body is skipped for composer.K() only in
        // that case and only when composer.x() is true. Otherwise the whole form is recomputed.
        if ((dirty & 0x493) != 1170 || !composer.x()) {
            composer.Q(1108223744);
            // Every state slot follows the same pattern. The stored value is read and compared
            // with the shared empty marker O.l_2.a. Only on a match is a new value created and
            // written with a0, so later passes reuse the same object instead of resetting the
            // form.
            Object remembered = composer.G();
            O.Q_2 empty = O.l_2.a;
            if (remembered == empty) {
                remembered = O.d_2.I("", neverEqual);
                composer.a0(remembered);
            }
            X_2 supplierState = (X_2) remembered;
            // From here on, slots are read through k0_2.f with a group key instead of a bare
            // composer.G(). The empty-marker test after each read works the same way, and the
            // order of these reads must stay fixed for each slot to line up with its value.
            Object rememberedNote = k0_2.f(composer, false, 1108225376);
            if (rememberedNote == empty) {
                rememberedNote = O.d_2.I("", neverEqual);
                composer.a0(rememberedNote);
            }
            X_2 noteState = (X_2) rememberedNote;
            Object rememberedPayment = k0_2.f(composer, false, 1108227204);
            if (rememberedPayment == empty) {
                rememberedPayment = O.d_2.I("NONE", neverEqual);
                composer.a0(rememberedPayment);
            }
            X_2 paymentState = (X_2) rememberedPayment;
            Object rememberedDrafts = k0_2.f(composer, false, 1108228844);
            if (rememberedDrafts == empty) {
                // The draft list starts with one blank DraftRow, so the form opens with a single
                // row to fill in. It is stored directly, not through O.d_2.I like the scalar
                // states.
                DraftRow[] initialRows = {new DraftRow()};
                Y.r newDrafts = new Y.r();
                newDrafts.addAll(w2.k_2.Q(initialRows));
                composer.a0(newDrafts);
                rememberedDrafts = newDrafts;
            }
            Y.r drafts = (Y.r) rememberedDrafts;
            Object rememberedSubmitting = k0_2.f(composer, false, 1108230947);
            if (rememberedSubmitting == empty) {
                rememberedSubmitting = O.d_2.I(Boolean.FALSE, neverEqual);
                composer.a0(rememberedSubmitting);
            }
            X_2 submittingState = (X_2) rememberedSubmitting;
            Object rememberedError = k0_2.f(composer, false, 1108232619);
            if (rememberedError == empty) {
                rememberedError = O.d_2.I(null, neverEqual);
                composer.a0(rememberedError);
            }
            X_2 errorState = (X_2) rememberedError;
            Object rememberedShortage = k0_2.f(composer, false, 1108237553);
            if (rememberedShortage == empty) {
                rememberedShortage = O.d_2.I(null, neverEqual);
                composer.a0(rememberedShortage);
            }
            X_2 kassaShortage = (X_2) rememberedShortage;
            composer.p(false);
            // The coroutine scope is created once and kept inside an O.w_2 holder. Its field d is
            // what ConductDialogContent and the shortage confirm action receive.
            Object rememberedScope = composer.G();
            if (rememberedScope == empty) {
                Z2.c_2 newScope = O.d_2.x(composer);
                O.w_2 scopeHolder = new O.w_2(newScope);
                composer.a0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            Z2.c_2 coroutineScope = ((O.w_2) rememberedScope).d;
            composer.Q(1108243382);
            composer.p(false);

            // Строки, в которых выбрана позиция или задано название новой
            ArrayList filledRows = new ArrayList<>();
            // A row counts as filled when R2.k_2.s0 is false for its name (new rows) or for its
            // itemId (existing rows). Only filled rows feed the items, the total and the
            // validation checks, so an untouched blank row never blocks submitting.
            ListIterator iterator = drafts.listIterator();
            while (true) {
                Y.v_2 snapshotIterator = (Y.v_2) iterator;
                if (!snapshotIterator.hasNext()) {
                    break;
                }
                Object next = snapshotIterator.next();
                DraftRow row = (DraftRow) next;
                if (row.isNew ? !R2.k_2.s0(row.name) : !R2.k_2.s0(row.itemId)) {
                    filledRows.add(next);
                }
            }

            // Each filled row is turned into at most one CreateSupplyRequest.Item. A null result
            // is dropped, so items can be shorter than filledRows.
            ArrayList items = new ArrayList<>();
            int rowCount = filledRows.size();
            for (int index = 0; index < rowCount; index++) {
                DraftRow row = (DraftRow) filledRows.get(index);
                StockItemDto stockItemFound = findStockItem(stockItems, row);
                String name = row.name;
                boolean isNew = row.isNew;
                CreateSupplyRequest.Item item;
                // The labelled block lets each rejecting case set item to null and jump straight
                // to the add check. The s0 tests repeat the filter above, so for filled rows they
                // normally pass.
                build: {
                    if (isNew) {
                        if (R2.k_2.s0(name)) {
                            item = null;
                            break build;
                        }
                    } else if (R2.k_2.s0(row.itemId)) {
                        item = null;
                        break build;
                    }
                    // A row with quantity 0 or less produces no item but still stays in
                    // filledRows. The validation below then reports it, so a zero-quantity row
                    // makes the form invalid instead of being silently left out.
                    if (!(row.quantity() <= 0.0)) {
                        MeasureUnit measure = row.resolveMeasure(stockItemFound);
                        double quantity;
                        // In pack mode the entered count is converted with the measure's factor.
                        // For example, 3 packs with factor 0.5 gives 3 × 0.5 × 1E06 = 1,500,000,
                        // which goes through L2.a.I and is then divided by 1E06. Outside pack mode
                        // the entered quantity is used as is.
                        if (row.inPacks && row.resolveMeasure(stockItemFound) != null && measure != null) {
                            double entered = row.quantity();
                            List packLabels = UnitOptions.packLabels;
                            quantity = L2.a.I(entered * measure.factor * 1E06) / 1E06;
                        } else {
                            quantity = row.quantity();
                        }
                        long price = row.toBaseUnits(stockItemFound);
                        // A new item carries no id. It sends the trimmed name, the unit label and,
                        // when resolveMeasure(null) finds a measure, its name and factor. An
                        // existing item sends only its itemId, with the quantity and the price
                        // from toBaseUnits.
                        if (isNew) {
                            MeasureUnit newMeasure = row.resolveMeasure(null);
                            item = new CreateSupplyRequest.Item(null, R2.k_2.N0(name).toString(), row.unitLabel(null),
                                    newMeasure != null ? newMeasure.name : null,
                                    newMeasure != null ? Double.valueOf(newMeasure.factor) : null, quantity, price, 1);
                        } else {
                            item = new CreateSupplyRequest.Item(row.itemId, null, null, null, null, quantity, price, 30);
                        }
                    } else {
                        item = null;
                    }
                }
                if (item != null) {
                    items.add(item);
                }
            }

            // Сумма по строкам
            long totalPayload = 0L;
            // The total runs over all filled rows, including rows that produced no item. Those
            // rows add 0 because of the quantity test, so the figure shown always agrees with the
            // rows the user sees.
            for (int index = 0; index < rowCount; index++) {
                DraftRow row = (DraftRow) filledRows.get(index);
                StockItemDto stockItemFound = findStockItem(stockItems, row);
                MeasureUnit measure = row.resolveMeasure(stockItemFound);
                double quantity;
                if (row.inPacks && row.resolveMeasure(stockItemFound) != null && measure != null) {
                    double entered = row.quantity();
                    List packLabels = UnitOptions.packLabels;
                    quantity = L2.a.I(entered * measure.factor * 1E06) / 1E06;
                } else {
                    quantity = row.quantity();
                }
                // Each row adds toBaseUnits times the converted quantity, rounded with Math.round.
                // For example, a value of 12000 and 1.5 base units add 18000. The same formula is
                // used for the row total in editItemRow.
                totalPayload += quantity <= 0.0 ? 0L : Math.round(row.toBaseUnits(stockItemFound) * quantity);
            }

            // Первая ошибка формы
            String error = null;
            // Only one error is kept, checked in a fixed order: a non-positive quantity first,
            // then a row whose isPriceMissing is true, then a repeated stock item, then cash
            // payment without an open shift. With no filled rows the error stays null, and the
            // empty item list alone makes the form invalid.
            if (!filledRows.isEmpty()) {
                boolean hasNonPositive = false;
                for (int index = 0; index < rowCount; index++) {
                    if (((DraftRow) filledRows.get(index)).quantity() <= 0.0) {
                        hasNonPositive = true;
                        break;
                    }
                }
                DraftRow missing = null;
                for (int index = 0; index < rowCount; index++) {
                    DraftRow row = (DraftRow) filledRows.get(index);
                    if (row.isPriceMissing()) {
                        missing = row;
                        break;
                    }
                }
                if (hasNonPositive) {
                    error = "Количество должно быть больше 0";
                } else if (missing != null) {
                    // The message reads "Specify how many <unit> one <pack> contains". It is built
                    // from the first row that reports a missing price, using unitLabel(null) and
                    // its packLabel.
                    error = k0_2.k("Укажите, сколько ", missing.unitLabel(null), " содержит 1 ", missing.packLabel);
                } else {
                    ArrayList existingRows = new ArrayList<>();
                    for (int index = 0; index < rowCount; index++) {
                        Object row = filledRows.get(index);
                        if (!((DraftRow) row).isNew) {
                            existingRows.add(row);
                        }
                    }
                    ArrayList itemIds = new ArrayList<>(w2.n_2.q0(existingRows, 10));
                    int existingCount = existingRows.size();
                    for (int index = 0; index < existingCount; index++) {
                        itemIds.add(((DraftRow) existingRows.get(index)).itemId);
                    }
                    // Only existing rows take part, so two new rows with the same name are not
                    // caught here. The check compares the number of collected ids with the size of
                    // w2.l_2.X0 applied to the same list.
                    if (itemIds.size() != w2.l_2.X0(itemIds).size()) {
                        error = "Одна позиция указана несколько раз";
                    } else if (J2.l_2.a((String) paymentState.getValue(), "KASSA_CASH") && !isShiftOpen) {
                        error = "Нет открытой смены — откройте смену, чтобы платить из кассы";
                    }
                }
            }

            // The submit flag needs at least one built item, no local error and no submit in
            // progress. A server error held in errorState does not block it, so the user can
            // retry.
            boolean valid = !items.isEmpty() && error == null && !(Boolean) submittingState.getValue();
            String serverError = (String) errorState.getValue();
            // A server error, when present, is shown instead of the local one. The local error
            // still decides validity through the flag above.
            String shownError = serverError == null ? error : serverError;
            // The dialog title is "New supply". The last flag argument shifts the onDismiss bits
            // (256 or 128) right by 3 into the 0x70 field (32 or 16) and combines them with fixed
            // bits.
            Dialogs.FormDialog("Новая поставка", onDismiss, null, false, 0.0F, null, null,
                    W.b_2.b(-1078064069, new ConductDialogContent(shownError, totalPayload, coroutineScope, onSubmit,
                            onDismiss, items, valid, submittingState, supplierState, noteState, paymentState,
                            errorState, kassaShortage), composer),
                    W.b_2.b(1213669938, new SupplyRowsContent(filledRows, drafts, stockItems, supplierState,
                            paymentState, noteState), composer),
                    composer, dirty >> 3 & 0x70 | 0x6c00006, 124);
            // kassaShortage holds a pair, or null when no shortage is pending. Its first part is
            // the KassaCashShortage to display, and its second is the CreateSupplyRequest waiting
            // for confirmation. The shortage dialog appears only while this pair is set.
            v2.j_2 pairValue = (v2.j_2) kassaShortage.getValue();
            if (pairValue != null) {
                KassaCashShortage shortage = (KassaCashShortage) pairValue.d;
                CreateSupplyRequest pending = (CreateSupplyRequest) pairValue.e;
                composer.Q(1158403631);
                // (dirty & 0x380) == 256 is true when the onDismiss check came out true. Together
                // with the other three checks it decides whether the cached confirm action has to
                // be rebuilt.
                boolean inputsChanged = composer.h(coroutineScope) | composer.h(onSubmit) | (dirty & 0x380) == 256
                        | composer.h(pending);
                Object confirm = composer.G();
                // The confirm action is recreated whenever the scope, the callbacks or the pending
                // request change, so it never keeps an outdated request. It receives the shortage,
                // submitting and error states it works with.
                if (inputsChanged || confirm == empty) {
                    confirm = new StateToggleAction(pending, kassaShortage, coroutineScope, submittingState, errorState,
                            onSubmit, onDismiss);
                    composer.a0(confirm);
                }
                I2.a action = (I2.a) confirm;
                // The cancel action depends only on the kassaShortage state object, which never
                // changes. So it is created once on the first pass and then reused.
                Object cancel = k0_2.f(composer, false, 1158401975);
                if (cancel == empty) {
                    cancel = new StateLambda(kassaShortage, 26);
                    composer.a0(cancel);
                }
                I2.a cancelAction = (I2.a) cancel;
                composer.p(false);
                CashierUtils.ShortageDialog(shortage, action, cancelAction, null, composer, 384, 8);
            }
        } else {
            composer.K();
        }
        // KindedAction gets the original changed value, not dirty, together with the same
        // arguments, so when it runs this dialog is built again from the same inputs.
        m0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new KindedAction(stockItems, isShiftOpen, onDismiss, onSubmit, changed);
        }
    }

    /**
     * Returns null for new rows, because they have no stock entry. Otherwise it returns the first
     * element whose itemId J2.l_2.a matches the draft's itemId, or null if none does. It is a
     * linear scan, called twice per filled row on each pass of NewSupplyDialog.
     */
    public static final StockItemDto findStockItem(List list, DraftRow draft) {
        if (draft.isNew) {
            return null;
        }
        for (Object candidate : list) {
            if (J2.l_2.a(((StockItemDto) candidate).itemId, draft.itemId)) {
                return (StockItemDto) candidate;
            }
        }
        return null;
    }

    /**
     * Draws one draft row as a column: the item picker with the row total, the extra fields for a
     * new item, the quantity, input-mode and price fields with an optional delete button, and a
     * pack-to-base breakdown line. paymentKey holds the StockItemDto entries offered as choices.
     * Every edit goes out through itemField.
     */
    public static final void editItemRow(DraftRow draft, StockItemDto itemFound, ArrayList paymentKey, boolean canDelete,
            I2.c_2 itemField, I2.a onDelete, O.p_2 composer, int changed) {
        boolean inPacks = draft.inPacks;
        String packLabel = draft.packLabel;
        boolean isNew = draft.isNew;
        a0.f centerVertically = a0.b_2.o;
        composer.S(-1898495678);
        // The bit fields are draft 4/2, itemFound 32/16, paymentKey 256/128, canDelete 2048/1024,
        // itemField 16384/8192 and onDelete 131072/65536. 74898 is the sum of all the false
        // values, so drawing is skipped only when every check was false and composer.x() is true.
        int dirty = changed | (composer.f(draft) ? 4 : 2) | (composer.f(itemFound) ? 32 : 16)
                | (composer.h(paymentKey) ? 256 : 128) | (composer.g(canDelete) ? 2048 : 1024)
                | (composer.h(itemField) ? 16384 : 8192) | (composer.h(onDelete) ? 131072 : 65536);
        if ((dirty & 0x12493) == 74898 && composer.x()) {
            composer.K();
        } else {
            MeasureUnit measure = draft.resolveMeasure(itemFound);
            // Pack mode needs both the draft's inPacks flag and a resolved measure. Without a
            // measure the row always works in base units, even if inPacks is set.
            boolean enteringPacks = inPacks && draft.resolveMeasure(itemFound) != null;
            String unitLabel = draft.unitLabel(itemFound);
            // The price is per pack in pack mode and per base unit otherwise. For example, a
            // measure named "box" gives a price label ending in "/ box".
            String priceUnit = enteringPacks && measure != null ? measure.name : unitLabel;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            float rowSpacing = Dimens.rowSpacing;
            a0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.j(fillMaxWidth, 0.0F, rowSpacing, 1);
            t.N_2 arrangement = t.k_2.a;
            t.t_2 columnPolicy = t.s_2.a(t.k_2.g(Dimens.spacing), a0.b_2.p, composer, 0);
            // Each layout node (this column and the rows below) is built the same way. The
            // composer.P_3 hash and the locals are read first, a node is created or reused
            // depending on composer.O_3, and then the policy, locals, hash and modifier are set in
            // that order. Each node is closed later by composer.p(true).
            int columnHash = composer.P_3;
            h0_2 columnLocals = composer.m();
            a0.o_2 columnModifier = a0.a.c(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setCompositeHash = z0.j_2.g;
            // The hash is written only when composer.O_3 is set or the stored value differs from
            // the current hash, so an unchanged node does not store it again.
            if (composer.O_3 || !J2.l_2.a(composer.G(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setCompositeHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnModifier);

            // Выбор позиции и сумма строки
            t.h0_2 itemRowPolicy = f0_2.b(t.k_2.g(rowSpacing), centerVertically, composer, 48);
            int itemRowHash = composer.P_3;
            h0_2 itemRowLocals = composer.m();
            a0.l_2 modifier = a0.l_2.a;
            a0.o_2 itemRowModifier = a0.a.c(composer, modifier);
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(setMeasurePolicy, composer, itemRowPolicy);
            O.d_2.P(setLocals, composer, itemRowLocals);
            if (composer.O_3 || !J2.l_2.a(composer.G(), itemRowHash)) {
                k.r.l(itemRowHash, composer, itemRowHash, setCompositeHash);
            }
            O.d_2.P(setModifier, composer, itemRowModifier);
            // A new row shows "New item…". A found stock item shows its name and its resolved
            // measure label, falling back to its unit. An unknown itemId shows an empty label.
            String label;
            if (isNew) {
                label = "Новая позиция…";
            } else if (itemFound != null) {
                String itemName = itemFound.name;
                String itemUnit = itemFound.unit;
                MeasureUnitCompanion companion = MeasureUnit.Companion;
                String itemPackLabel = itemFound.packLabel;
                Double itemPackSize = itemFound.packSize;
                companion.getClass();
                MeasureUnit itemMeasure = MeasureUnitCompanion.resolve(itemPackSize, itemPackLabel, itemUnit);
                if (itemMeasure != null) {
                    label = k0_2.j(itemName, " · ", itemMeasure.label());
                    if (label == null) {
                        label = k0_2.j(itemName, " · ", itemUnit);
                    }
                } else {
                    label = k0_2.j(itemName, " · ", itemUnit);
                }
            } else {
                label = "";
            }
            // "__new__" is a sentinel choice, not a real id. It is also the first option key, so a
            // new row shows that option as selected. Existing rows use their itemId.
            String currentId = isNew ? "__new__" : draft.itemId;
            x2.b_2 option = X3.u_2.V();
            // The option list starts with the "new item" choice, followed by every StockItemDto in
            // paymentKey, labelled the same way as the selected label above.
            option.add(new v2.j_2("__new__", "Новая позиция…"));
            int stockCount = paymentKey.size();
            for (int index = 0; index < stockCount; index++) {
                StockItemDto si = (StockItemDto) paymentKey.get(index);
                String siItemId = si.itemId;
                String siName = si.name;
                String siUnit = si.unit;
                MeasureUnitCompanion siCompanion = MeasureUnit.Companion;
                String siPackLabel = si.packLabel;
                Double siPackSize = si.packSize;
                siCompanion.getClass();
                MeasureUnit siMeasure = MeasureUnitCompanion.resolve(siPackSize, siPackLabel, siUnit);
                String optionLabel;
                // When no measure resolves, or the joined label comes back null, the option falls
                // back to the name plus the plain unit.
                if (siMeasure == null || (optionLabel = k0_2.j(siName, " · ", siMeasure.label())) == null) {
                    optionLabel = k0_2.j(siName, " · ", siUnit);
                }
                option.add(new v2.j_2(siItemId, optionLabel));
            }
            x2.b_2 options = X3.u_2.O(option);
            j0_2 rowScope = j0_2.a;
            a0.o_2 base = rowScope.b(modifier, true);
            composer.Q(844845089);
            // onChangeBits is the itemField field (16384 when its check was true), and draftBits
            // is the draft field (4 when its check was true). Every callback below is rebuilt when
            // either of them matched, so it never captures an old draft or an old handler.
            int onChangeBits = dirty & 0xe000;
            int draftBits = dirty & 0xe;
            boolean selectChanged = onChangeBits == 16384 | draftBits == 4 | composer.h(paymentKey);
            Object onSelect = composer.G();
            O.Q_2 empty = O.l_2.a;
            // The item-select callback is also rebuilt when the paymentKey list changes, because
            // TableLambda receives that list along with the draft.
            if (selectChanged || onSelect == empty) {
                onSelect = new TableLambda(itemField, draft, paymentKey, 1);
                composer.a0(onSelect);
            }
            I2.c_2 onSelectItem = (I2.c_2) onSelect;
            composer.p(false);
            // The empty-list text reads "No items in stock — create a new one", so even with no
            // stock items the "new item" option stays available.
            FormFields.selectField(label, options, onSelectItem, base, "Позиция", "Выберите позицию", currentId, false,
                    "Нет позиций на складе — создайте новую", composer, 805527552, 384);
            // The row total repeats the pack conversion and the rounding that NewSupplyDialog uses
            // for its grand total, so each row's figure adds up to the total shown in the dialog.
            MeasureUnit totalMeasure = draft.resolveMeasure(itemFound);
            double qtyEnteredTotal;
            if (inPacks && draft.resolveMeasure(itemFound) != null && totalMeasure != null) {
                double entered = draft.quantity();
                List packLabels = UnitOptions.packLabels;
                qtyEnteredTotal = L2.a.I(entered * totalMeasure.factor * 1E06) / 1E06;
            } else {
                qtyEnteredTotal = draft.quantity();
            }
            String totalText = MoneyFormat.format(qtyEnteredTotal <= 0.0 ? 0L
                    : Math.round(draft.toBaseUnits(itemFound) * qtyEnteredTotal));
            I0.K_2 bodyStyle = Typography.body;
            I0.K_2 amountStyle = Typography.amount;
            long totalColor = AppTheme.colors().textPrimary;
            F1_2.b(totalText,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.l(modifier, 96, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 14, 7), totalColor, 0L, 0L, null, new T0.g_2(6), 0L, 0, false, 1, 0, amountStyle,
                    composer, 48, 3072, 56824);
            // This closes the item row. The new-item fields are drawn in their own row after it.
            composer.p(true);

            // Поля новой позиции: название, единица, фасовка
            composer.Q(-1641033567);
            // Name, unit and pack fields appear only for new rows. Existing items take their unit
            // and packaging from the StockItemDto.
            if (isNew) {
                t.N_2 newArrangement = t.k_2.a;
                t.h0_2 newRowPolicy = f0_2.b(t.k_2.g(Dimens.spacing), centerVertically, composer, 48);
                int newRowHash = composer.P_3;
                h0_2 newRowLocals = composer.m();
                a0.o_2 newRowModifier = a0.a.c(composer, modifier);
                z0.k_2.c.getClass();
                z0.i_2 newRowFactory = z0.j_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.l(newRowFactory);
                } else {
                    composer.d0();
                }
                O.d_2.P(z0.j_2.f, composer, newRowPolicy);
                O.d_2.P(z0.j_2.e, composer, newRowLocals);
                z0.h_2 newRowSetHash = z0.j_2.g;
                if (composer.O_3 || !J2.l_2.a(composer.G(), newRowHash)) {
                    k.r.l(newRowHash, composer, newRowHash, newRowSetHash);
                }
                O.d_2.P(z0.j_2.d, composer, newRowModifier);
                String name = draft.name;
                a0.o_2 nameModifier = rowScope.b(modifier, true);
                composer.Q(844898035);
                int nameChanged = (onChangeBits == 16384 ? 1 : 0) | (draftBits == 4 ? 1 : 0);
                Object onName = composer.G();
                if (nameChanged != 0 || onName == empty) {
                    // The ExpenseDraftUpdater kind number tells the callbacks apart by field: 0
                    // price, 1 name, 2 unit, 3 pack, 4 pack size and 5 quantity.
                    onName = new ExpenseDraftUpdater(itemField, draft, 1);
                    composer.a0(onName);
                }
                I2.c_2 onNameChange = (I2.c_2) onName;
                composer.p(false);
                TextInputs.textField(name, onNameChange, nameModifier, "Название", "Молоко 3,2%", null, null, false,
                        false, 0, 0, false, null, null, null, null, composer, 27648, 0, 131040);
                String unit = draft.unit;
                Iterable unitItems = UnitOptions.units;
                ArrayList unitOptions = new ArrayList<>(w2.n_2.q0(unitItems, 10));
                for (String unitValue : (Iterable<String>) unitItems) {
                    unitOptions.add(new v2.j_2(unitValue, unitValue));
                }
                a0.o_2 unitModifier = androidx.compose.foundation.layout.d_2.k(modifier, 120);
                composer.Q(844913712);
                int unitChanged = (onChangeBits == 16384 ? 1 : 0) | (draftBits == 4 ? 1 : 0);
                Object onUnit = composer.G();
                if (unitChanged != 0 || onUnit == empty) {
                    onUnit = new ExpenseDraftUpdater(itemField, draft, 2);
                    composer.a0(onUnit);
                }
                I2.c_2 onUnitChange = (I2.c_2) onUnit;
                composer.p(false);
                FormFields.selectField(unit, unitOptions, onUnitChange, unitModifier, "Единица", "шт", unit, false,
                        null, composer, 224256, 896);
                // When R2.k_2.s0 is true for the pack label, the field shows "нет" ("none"). The
                // "" option heads the pack list, so that choice keeps the draft in its no-pack
                // state.
                String packShown = R2.k_2.s0(packLabel) ? "нет" : packLabel;
                String packKey = draft.packLabel;
                List noneOption = X3.u_2.c0(new v2.j_2("", "нет"));
                Iterable packItems = UnitOptions.packLabels;
                ArrayList packOptions = new ArrayList<>(w2.n_2.q0(packItems, 10));
                for (String packValue : (Iterable<String>) packItems) {
                    packOptions.add(new v2.j_2(packValue, packValue));
                }
                ArrayList items = w2.l_2.L0(noneOption, packOptions);
                a0.o_2 packModifier = androidx.compose.foundation.layout.d_2.k(modifier, 160);
                composer.Q(844928633);
                int packChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 16384 ? 1 : 0);
                Object onPack = composer.G();
                if (packChanged != 0 || onPack == empty) {
                    onPack = new ExpenseDraftUpdater(itemField, draft, 3);
                    composer.a0(onPack);
                }
                I2.c_2 onPackChange = (I2.c_2) onPack;
                composer.p(false);
                FormFields.selectField(packShown, items, onPackChange, packModifier, "Фасовка", "нет", packKey, false,
                        null, composer, 224256, 896);
                composer.p(true);
                // The pack-size field appears only when a pack label is set. Its label reads "1
                // <pack> is", and its placeholder and suffix use the base unit label.
                if (!R2.k_2.s0(packLabel)) {
                    String packSizeText = draft.packSize;
                    String packSizeLabel = k.r.g("1 ", packLabel, " — это");
                    String packSizeHint;
                    // The hint "Specify the pack volume in <unit>" appears only while
                    // isPriceMissing is true, which is the same condition that gives the dialog
                    // its pack-size error.
                    if (draft.isPriceMissing()) {
                        packSizeHint = "Укажите объём упаковки в ".concat(unitLabel);
                    } else {
                        packSizeHint = null;
                    }
                    v0_2 keyboardOptions = new v0_2(0, 9, 0, 123);
                    a0.o_2 packSizeModifier = androidx.compose.foundation.layout.d_2.k(modifier, 220);
                    composer.Q(-1640974599);
                    int packSizeChanged = (onChangeBits == 16384 ? 1 : 0) | (draftBits == 4 ? 1 : 0);
                    Object onPackSize = composer.G();
                    if (packSizeChanged != 0 || onPackSize == empty) {
                        onPackSize = new ExpenseDraftUpdater(itemField, draft, 4);
                        composer.a0(onPackSize);
                    }
                    I2.c_2 onPackSizeChange = (I2.c_2) onPackSize;
                    composer.p(false);
                    TextInputs.textField(packSizeText, onPackSizeChange, packSizeModifier, packSizeLabel, unitLabel, null,
                            packSizeHint, false, false, 0, 0, false, keyboardOptions, null, null,
                            W.b_2.b(1274317045, new ScreenContent(unitLabel, 4), composer), composer, 384, 1573248, 61344);
                }
            }
            composer.p(false);

            // Количество, режим ввода и цена
            t.N_2 inputArrangement = t.k_2.a;
            t.h0_2 inputRowPolicy = f0_2.b(t.k_2.g(Dimens.spacing), centerVertically, composer, 48);
            int inputRowHash = composer.P_3;
            h0_2 inputRowLocals = composer.m();
            a0.o_2 inputRowModifier = a0.a.c(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 inputRowFactory = z0.j_2.b;
            composer.U();
            if (composer.O_3) {
                composer.l(inputRowFactory);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, inputRowPolicy);
            O.d_2.P(z0.j_2.e, composer, inputRowLocals);
            z0.h_2 inputRowSetHash = z0.j_2.g;
            if (composer.O_3 || !J2.l_2.a(composer.G(), inputRowHash)) {
                k.r.l(inputRowHash, composer, inputRowHash, inputRowSetHash);
            }
            O.d_2.P(z0.j_2.d, composer, inputRowModifier);
            String qtyField = draft.quantityText;
            v0_2 qtyKeyboard = new v0_2(0, 9, 0, 123);
            composer.Q(844984029);
            // The unit suffix is attached to the quantity field only when there is no measure.
            // With a measure, the separate input-mode selector shows the unit instead.
            W.a qtySuffix = measure != null ? null : W.b_2.b(-1477186747, new ScreenContent(unitLabel, 5), composer);
            composer.p(false);
            a0.o_2 qtyModifier = androidx.compose.foundation.layout.d_2.k(modifier, 132);
            composer.Q(844975411);
            int qtyChanged = (onChangeBits == 16384 ? 1 : 0) | (draftBits == 4 ? 1 : 0);
            Object onQty = composer.G();
            if (qtyChanged != 0 || onQty == empty) {
                onQty = new ExpenseDraftUpdater(itemField, draft, 5);
                composer.a0(onQty);
            }
            I2.c_2 onQtyChange = (I2.c_2) onQty;
            composer.p(false);
            TextInputs.textField(qtyField, onQtyChange, qtyModifier, "Кол-во", null, null, null, false, false, 0, 0,
                    false, qtyKeyboard, null, null, qtySuffix, composer, 3456, 384, 61424);
            composer.Q(844995012);
            if (measure != null) {
                String packName = measure.name;
                // In pack mode the shown value is the pack name; in base mode it is the measure
                // symbol. A pack name longer than 5 characters is shown as R2.k_2.M0(4, name)
                // followed by a dot.
                String raw = enteringPacks ? packName.length() > 5 ? R2.k_2.M0(4, packName).concat(".") : packName
                        : measure.symbol;
                String baseSymbol = measure.symbol;
                String key = enteringPacks ? "__packs__" : "__base__";
                List unitItems2 = w2.m_2.l0(new v2.j_2[]{new v2.j_2("__packs__", packName),
                        new v2.j_2("__base__", baseSymbol)});
                a0.o_2 inputModeModifier = androidx.compose.foundation.layout.d_2.k(modifier, 120);
                composer.Q(845007138);
                // The input-mode callback also gets the measure, so it is rebuilt when the measure
                // changes as well as on draft or handler changes.
                boolean inputModeChanged = draftBits == 4 | onChangeBits == 16384 | composer.f(measure);
                Object onInputMode = composer.G();
                if (inputModeChanged || onInputMode == empty) {
                    onInputMode = new TableLambda(itemField, draft, measure, 2);
                    composer.a0(onInputMode);
                }
                I2.c_2 onInputModeChange = (I2.c_2) onInputMode;
                composer.p(false);
                FormFields.selectField(raw, unitItems2, onInputModeChange, inputModeModifier, "Ввод", baseSymbol, key,
                        false, null, composer, 27648, 896);
            }
            composer.p(false);
            String price = draft.priceText;
            // The label reads "Price, <currency symbol> / <priceUnit>", so it follows the pack or
            // base mode chosen above.
            String priceLabel = k0_2.k("Цена, ", CurrencyHolder.symbol(), " / ", priceUnit);
            v0_2 priceKeyboard = new v0_2(0, 9, 0, 123);
            a0.o_2 priceModifier = androidx.compose.foundation.layout.d_2.k(modifier, 180);
            composer.Q(845014741);
            int priceChanged = (draftBits == 4 ? 1 : 0) | (onChangeBits == 16384 ? 1 : 0);
            Object onPrice = composer.G();
            if (priceChanged != 0 || onPrice == empty) {
                onPrice = new ExpenseDraftUpdater(itemField, draft, 0);
                composer.a0(onPrice);
            }
            I2.c_2 onPriceChange = (I2.c_2) onPrice;
            composer.p(false);
            TextInputs.textField(price, onPriceChange, priceModifier, priceLabel, null, null, null, false, false, 0, 0,
                    false, priceKeyboard, null, null, null, composer, 384, 384, 126960);
            t.d_2.b(composer, rowScope.b(modifier, true));
            composer.Q(845024894);
            // The delete button appears only when canDelete is true. Its flag moves the onDelete
            // bits (131072 or 65536) right by 12 into the 0x70 field (32 or 16).
            if (canDelete) {
                Dialogs.DangerTextButton("Удалить позицию", onDelete, null, composer, dirty >> 12 & 0x70 | 6);
            }
            composer.p(false);
            composer.p(true);

            // Пересчёт упаковок в базовые единицы
            composer.Q(-1640897298);
            // The breakdown line appears only in pack mode with a positive quantity. It shows the
            // entered count, the pack name, the factor and the base total. For example, 2 packs
            // with factor 12 give a base total of 2 × 12 = 24, computed with the same 1E06 step
            // used for the totals.
            if (enteringPacks && measure != null && draft.quantity() > 0.0) {
                double quantity = draft.quantity();
                String quantityShown = UnitOptions.formatQuantity(quantity);
                String packName = measure.name;
                double factor = measure.factor;
                String factorShown = UnitOptions.formatQuantity(factor);
                String baseSymbol = measure.symbol;
                String baseTotalShown = UnitOptions.formatQuantity(L2.a.I(quantity * factor * 1E06) / 1E06);
                StringBuilder builder = new StringBuilder();
                builder.append(quantityShown);
                builder.append(" × ");
                builder.append(packName);
                builder.append(" ");
                builder.append(factorShown);
                k.r.p(builder, " ", baseSymbol, " = ", baseTotalShown);
                String breakdown = k0_2.o(builder, " ", baseSymbol);
                I0.K_2 breakdownBodyStyle = Typography.body;
                I0.K_2 captionStyle = Typography.caption;
                F1_2.b(breakdown, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        }
        // ItemRowAction gets the original changed value and the same arguments, so this row can be
        // drawn again on its own, just as NewSupplyDialog registers KindedAction.
        m0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ItemRowAction(draft, itemFound, paymentKey, canDelete, itemField, onDelete, changed);
        }
    }

    /**
     * Returns a boxed Double from R2.q_2.U. Before parsing, the text goes through R2.r.b0 with the
     * ',' and '.' characters and then through R2.k_2.N0.
     */
    public static final Double parseDecimal(String str) {
        return R2.q_2.U(R2.k_2.N0(R2.r.b0(str, ',', '.')).toString());
    }
}
