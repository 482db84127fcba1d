/*
 * Draws the supply form as one column: a header with a title and a close chip, a scrollable body,
 * and a footer with the total and a submit button. The body holds the supplier and comment fields,
 * one editable row per entry in rows, an add-row button, three payment chips and an optional
 * message. The form reads and writes the MutableState holders it was built with. It changes rows
 * only through remembered actions that capture rows and an index. The submit action captures
 * supplyLines, scope, onSubmit, onDismiss and the states, and is rebuilt only when some of these
 * change. Every startReusableNode is matched by an endNode in reverse order (root > header, root >
 * body > fields, body > payment row, root > footer > total column), so moving a block means moving
 * its endNode too.
 */
package app.cashier.stock;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import H.U_2;
import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cashier.actions.IndexedListAction;
import app.cashier.ui2.CashierUiUtils;
import app.printer.ui.DefaultValueSetter;
import app.printer.ui.PrinterSettingSetter;
import app.store.screen.ListUpdateAction;
import app.ui.components.ButtonSize;
import app.ui.components.ButtonStyle;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;
import app.ui.theme.Colors;
import app.ui.theme.Dimens;
import app.util.StringBuilderHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import ru.bravevio.cashier.core.network.dto.StockItemDto;

import t.d0_2;
import t.f0_2;
import t.u_2;

/**
 * Built by SupplyFormLayout on each run of its content lambda, with all fourteen values passed
 * through unchanged, so the fields are a snapshot for one composition pass.
 */
public final class SupplyFormContent implements F2.e_2 {
    public final F2.a_2 onDismiss;
    public final V.q_2 rows;
    /**
     * Shown in Colors.error below the payment chips when titleOverride holds null; if this is null
     * as well, no message is drawn.
     */
    public final String fallbackMessage;
    public final MutableState supplierName;
    public final MutableState comment;
    /**
     * Full list of stock items; each row is offered a filtered subset of it.
     */
    public final List stockItems;
    /**
     * Holds a String that is compared with "NONE", "KASSA_CASH" and "EXTERNAL" to decide which
     * payment chip is drawn as selected.
     */
    public final MutableState paymentMethod;
    /**
     * When its value is non-null, that String is drawn as the message in place of fallbackMessage;
     * SupplyCreator also receives this state.
     */
    public final MutableState titleOverride;
    /**
     * Not read by the form itself; it is handed to SupplyCreator and checked by instance to decide
     * when that action is rebuilt.
     */
    public final ArrayList supplyLines;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final F2.e_2 onSubmit;
    /**
     * Passed straight to the submit button's enabled flag; the form does not compute it from the
     * rows.
     */
    public final boolean submitEnabled;
    /**
     * Handed to formatKopecks for the footer amount.
     */
    public final long totalSum;
    /**
     * Must hold a non-null Boolean because it is unboxed to pick the submit label.
     */
    public final MutableState isSubmitting;

    public SupplyFormContent(F2.a_2 onDismiss, V.q_2 rows, String fallbackMessage, MutableState supplierName, MutableState comment,
            List stockItems, MutableState paymentMethod, MutableState titleOverride, ArrayList supplyLines, kotlinx.coroutines.CoroutineScope scope,
            F2.e_2 onSubmit, boolean submitEnabled, long totalSum, MutableState isSubmitting) {
        this.onDismiss = onDismiss;
        this.rows = rows;
        this.fallbackMessage = fallbackMessage;
        this.supplierName = supplierName;
        this.comment = comment;
        this.stockItems = stockItems;
        this.paymentMethod = paymentMethod;
        this.titleOverride = titleOverride;
        this.supplyLines = supplyLines;
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.submitEnabled = submitEnabled;
        this.totalSum = totalSum;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object c(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Alignment.Vertical rowAlignment = X.b_2.m;
        Alignment.Vertical centeredRowAlignment = X.b_2.n;
        Alignment.Horizontal columnAlignment = X.b_2.p;
        // The content is recomposed unless the low two bits of changed equal 2 and the composer
        // reports skipping; in that case skipToGroupEnd keeps the previous output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Modifier modifierCompanion = X.l_2.a;
            Modifier rootModifier = androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F);
            MeasurePolicy rootPolicy = u_2.a(t.i_2.c, columnAlignment, composer, 0);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = X.a_2.c(composer, rootModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            // Each layout node follows the same steps: create the node when inserting, otherwise
            // reuse the existing one, then set its measure policy, composition locals, compound
            // key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.O(setMeasurePolicy, composer, rootPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.O(setLocals, composer, rootLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // The key hash is written only on insertion or when the check against the remembered
            // value fails, so an unchanged node is not updated again.
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), rootKeyHash)) {
                StringBuilderHelper.updateGroup(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.O(setModifier, composer, rootMaterialized);

            // Header: title and close button
            Modifier headerWidth = androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F);
            float spacingLarge = Dimens.spacingLarge;
            float spacingSmall = Dimens.spacingSmall;
            float spacingMedium = Dimens.spacingMedium;
            // The header gets the full width plus the spacingLarge, spacingMedium, spacingSmall
            // and spacingMedium values; the body below reuses these same locals.
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.m(headerWidth, spacingLarge, spacingMedium,
                    spacingSmall, spacingMedium);
            MeasurePolicy headerPolicy = d0_2.b(t.i_2.a, centeredRowAlignment, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = X.a_2.c(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, headerPolicy);
            L.d_2.O(setLocals, composer, headerLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), headerKeyHash)) {
                StringBuilderHelper.updateGroup(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer, headerMaterialized);
            // The title style comes from the Typography composition local; the footer amount uses
            // the same titleLarge style.
            TextStyle titleStyle = ((Typography) composer.consume(n0_2.a)).getTitleLarge();
            H.l0_2.b("\u041d\u043e\u0432\u0430\u044f \u043f\u043e\u0441\u0442\u0430\u0432\u043a\u0430", f0_2.a(1.0F),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
            ImageVector closeIcon = CashierUiUtils.getCloseIcon();
            F2.a_2 onDismiss = this.onDismiss;
            // The close chip receives onDismiss; SupplyCreator captures the same callback below.
            CashierUiUtils.StatusChip(closeIcon, onDismiss, "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L,
                    0.0F, 0.0F, false, false, composer, 384, 504);
            // The header closes before the divider, so the divider is a sibling of the header
            // inside the root column rather than part of the header row.
            composer.endNode();
            U_2.c(null, 0.0F, Colors.divider, composer, 384);

            // Scrollable body
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 lets the body take the height left between the header and the footer, so
            // only this part scrolls while the title and the submit button stay in place.
            Modifier bodyModifier = androidx.compose.foundation.layout.a_2.k(c3.j_2.o(androidx.compose.foundation.layout.a_2.e(new LayoutWeightElement(1.0F,
                    false), 1.0F), c3.j_2.i(composer)), spacingLarge, spacingLarge);
            // The body children are spaced vertically by spacingMedium.
            MeasurePolicy bodyPolicy = u_2.a(t.i_2.g(spacingMedium), columnAlignment, composer, 6);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = X.a_2.c(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, bodyPolicy);
            L.d_2.O(setLocals, composer, bodyLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), bodyKeyHash)) {
                StringBuilderHelper.updateGroup(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer, bodyMaterialized);
            // The supplier and comment fields sit side by side in one row, also spaced by
            // spacingMedium.
            MeasurePolicy fieldsPolicy = d0_2.b(t.i_2.g(spacingMedium), rowAlignment, composer, 6);
            int fieldsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap fieldsLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldsMaterialized = X.a_2.c(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, fieldsPolicy);
            L.d_2.O(setLocals, composer, fieldsLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), fieldsKeyHash)) {
                StringBuilderHelper.updateGroup(fieldsKeyHash, composer, fieldsKeyHash, setKeyHash);
            }
            L.d_2.O(setModifier, composer, fieldsMaterialized);
            MutableState supplierName = this.supplierName;
            // The state must hold a String, because the cast fails otherwise.
            String supplierValue = (String) supplierName.getValue();
            Modifier supplierModifier = f0_2.a(1.0F);
            // The setter is built only when the slot holds the sentinel kept in empty. It is never
            // rebuilt, so it stays bound to the first supplierName object it saw. Reusing it means
            // the text field does not get a new callback on each pass.
            composer.startReplaceGroup(667044300);
            Object supplierSetter = composer.rememberedValue();
            Object empty = L.l_2.a;
            if (supplierSetter == empty) {
                supplierSetter = new PrinterSettingSetter(supplierName, 25);
                composer.updateRememberedValue(supplierSetter);
            }
            kotlin.jvm.functions.Function1 onSupplierChange = (kotlin.jvm.functions.Function1) supplierSetter;
            composer.endReplaceGroup();
            // Both fields pass the same placeholder string; the label argument differs.
            CashierScreens.showOutlinedTextField(supplierValue, onSupplierChange, supplierModifier,
                    "\u041f\u043e\u0441\u0442\u0430\u0432\u0449\u0438\u043a",
                    "\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e", null, false, 0, 0,
                    false, false, 0, null, composer, 27696, 0, 16352);
            MutableState comment = this.comment;
            String commentValue = (String) comment.getValue();
            Modifier commentModifier = f0_2.a(1.0F);
            composer.startReplaceGroup(667056075);
            Object commentSetter = composer.rememberedValue();
            if (commentSetter == empty) {
                // This uses the same setter class as the supplier field, with the comment state as
                // target and 26 instead of 25.
                commentSetter = new PrinterSettingSetter(comment, 26);
                composer.updateRememberedValue(commentSetter);
            }
            kotlin.jvm.functions.Function1 onCommentChange = (kotlin.jvm.functions.Function1) commentSetter;
            composer.endReplaceGroup();
            CashierScreens.showOutlinedTextField(commentValue, onCommentChange, commentModifier,
                    "\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                    "\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e", null, false, 0, 0,
                    false, false, 0, null, composer, 27696, 0, 16352);
            // Closes the fields row; the section label and the rows below are children of the body
            // column.
            composer.endNode();

            // Item rows
            CashierUiUtils.UppercaseLabel("\u041f\u043e\u0437\u0438\u0446\u0438\u0438", null, composer, 6, 2);
            composer.startReplaceGroup(415411401);
            V.q_2 rows = this.rows;
            // Rows are walked by position; the index counts up from 0 and is what the per-row
            // actions capture.
            ListIterator iterator = rows.listIterator();
            int index = 0;
            while (true) {
                V.u_2 rowIterator = (V.u_2) iterator;
                if (!rowIterator.hasNext()) {
                    break;
                }
                Object next = rowIterator.next();
                int nextIndex = index + 1;
                // The index can only go negative if it overflows past Integer.MAX_VALUE; this
                // branch then ends in an exception instead of composing a row.
                if (index < 0) {
                    t2.o_2.z();
                    throw null;
                }
                DraftRow row = (DraftRow) next;
                List stockItems = this.stockItems;
                // The result of findStockItem is passed to StockItemRow as the row's current
                // choice.
                StockItemDto selected = SupplyFormKt.findStockItem(stockItems, row);
                // Offer only stock items that no other row has already picked
                ArrayList available = new ArrayList<>();
                Iterator stockIterator = stockItems.iterator();
                candidates: while (stockIterator.hasNext()) {
                    Object candidate = stockIterator.next();
                    StockItemDto candidateDto = (StockItemDto) candidate;
                    // The check runs up to rows × stockItems × rows times on each recomposition. A
                    // candidate whose itemId compares equal to this row's own stockItemId is
                    // always kept. Any other candidate is dropped if another row, one whose isNew
                    // is false, already holds it. For example, take row A with item 5 and isNew
                    // false, and row B with item 7 and isNew true. For row B, item 5 is dropped
                    // and item 7 is kept as B's own. For row A, item 7 is still offered because B
                    // is new.
                    if (!G2.l_2.a(candidateDto.itemId, row.stockItemId) && !rows.isEmpty()) {
                        ListIterator otherIterator = rows.listIterator();
                        while (true) {
                            V.u_2 otherRows = (V.u_2) otherIterator;
                            if (!otherRows.hasNext()) {
                                break;
                            }
                            DraftRow other = (DraftRow) otherRows.next();
                            // other != row compares by reference, so only the row being filtered
                            // is excluded, not a different row with equal contents.
                            if (other != row && !other.isNew && G2.l_2.a(other.stockItemId, candidateDto.itemId)) {
                                // Jumps to the next candidate, which skips the add for the one
                                // that was found taken.
                                continue candidates;
                            }
                        }
                    }
                    available.add(candidate);
                }
                boolean removable;
                // With one row the flag is false; with two or more it is true for every row.
                if (rows.size() > 1) {
                    removable = true;
                } else {
                    removable = false;
                }
                composer.startReplaceGroup(667087647);
                // Row slots are positional, with no per-row key. composer.changed(index) rebuilds
                // the updater when the index stored in this slot differs from the current one, so
                // the action always points at the current position in rows.
                boolean indexChanged = composer.changed(index);
                Object rowUpdater = composer.rememberedValue();
                if (indexChanged || rowUpdater == empty) {
                    rowUpdater = new DraftRowUpdater(rows, index);
                    composer.updateRememberedValue(rowUpdater);
                }
                F2.c_2 onRowChange = (F2.c_2) rowUpdater;
                composer.endReplaceGroup();
                composer.startReplaceGroup(667090227);
                // The remover follows the same rule, built from rows, the index and the tag 2.
                boolean removeIndexChanged = composer.changed(index);
                Object rowRemover = composer.rememberedValue();
                if (removeIndexChanged || rowRemover == empty) {
                    rowRemover = new IndexedListAction(rows, index, 2);
                    composer.updateRememberedValue(rowRemover);
                }
                F2.a_2 onRowRemove = (F2.a_2) rowRemover;
                composer.endReplaceGroup();
                // The changed flag of 0 makes StockItemRow compare all of its arguments itself.
                SupplyFormKt.StockItemRow(row, selected, available, removable, onRowChange, onRowRemove, composer, 0);
                index = nextIndex;
            }
            // The add action is built once, over rows with tag 6, and is not rebuilt when rows
            // changes instance.
            Object addAction = StringBuilderHelper.nextGroupValue(415440788, composer, false);
            if (addAction == empty) {
                addAction = new ListUpdateAction(rows, 6);
                composer.updateRememberedValue(addAction);
            }
            F2.a_2 onAddRow = (F2.a_2) addAction;
            composer.endReplaceGroup();
            // The add button uses the Neutral style, Small size and the shared add icon.
            CashierUiUtils.TextActionButton("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0437\u0438\u0446\u0438\u044e", onAddRow,
                    null, ScreenHelpers.getAddIcon(), ButtonStyle.Neutral, ButtonSize.Small, false, false, composer, 221238, 196);

            // Payment method
            CashierUiUtils.UppercaseLabel("\u041e\u043f\u043b\u0430\u0442\u0430", null, composer, 6, 2);
            Arrangement.Horizontal startArrangement = t.i_2.a;
            MeasurePolicy paymentPolicy = d0_2.b(t.i_2.g(Dimens.spacingSmall), rowAlignment, composer, 6);
            int paymentKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap paymentLocals = composer.getCurrentCompositionLocalMap();
            Modifier paymentMaterialized = X.a_2.c(composer, modifierCompanion);
            w0.k_2.c.getClass();
            // These have the same constructor and setters as the ones fetched for the header and
            // body, read again for the lower part of the form.
            w0.i_2 lowerConstructor = w0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lowerConstructor);
            } else {
                composer.useNode();
            }
            w0.h_2 lowerSetMeasurePolicy = w0.j_2.f;
            L.d_2.O(lowerSetMeasurePolicy, composer, paymentPolicy);
            w0.h_2 lowerSetLocals = w0.j_2.e;
            L.d_2.O(lowerSetLocals, composer, paymentLocals);
            w0.h_2 lowerSetKeyHash = w0.j_2.g;
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), paymentKeyHash)) {
                StringBuilderHelper.updateGroup(paymentKeyHash, composer, paymentKeyHash, lowerSetKeyHash);
            }
            w0.h_2 lowerSetModifier = w0.j_2.d;
            L.d_2.O(lowerSetModifier, composer, paymentMaterialized);
            MutableState paymentMethod = this.paymentMethod;
            // If the state holds any value other than the three codes, no chip is drawn as
            // selected.
            boolean noneSelected = G2.l_2.a((String) paymentMethod.getValue(), "NONE");
            composer.startReplaceGroup(667114581);
            Object noneAction = composer.rememberedValue();
            if (noneAction == empty) {
                // Tags 12, 13 and 14 tell apart three actions built from the same class over
                // paymentMethod. Each is remembered once and keeps the first paymentMethod object.
                noneAction = new DefaultValueSetter(paymentMethod, 12);
                composer.updateRememberedValue(noneAction);
            }
            F2.a_2 onNoneSelected = (F2.a_2) noneAction;
            composer.endReplaceGroup();
            CashierUiUtils.ActionChip("\u0411\u0435\u0437 \u043e\u043f\u043b\u0430\u0442\u044b", noneSelected, onNoneSelected, null, false, composer, 390);
            boolean cashSelected = G2.l_2.a((String) paymentMethod.getValue(), "KASSA_CASH");
            composer.startReplaceGroup(667122971);
            Object cashAction = composer.rememberedValue();
            if (cashAction == empty) {
                cashAction = new DefaultValueSetter(paymentMethod, 13);
                composer.updateRememberedValue(cashAction);
            }
            F2.a_2 onCashSelected = (F2.a_2) cashAction;
            composer.endReplaceGroup();
            CashierUiUtils.ActionChip("\u0418\u0437 \u043a\u0430\u0441\u0441\u044b", cashSelected, onCashSelected, null, false, composer, 390);
            boolean externalSelected = G2.l_2.a((String) paymentMethod.getValue(), "EXTERNAL");
            composer.startReplaceGroup(667131449);
            Object externalAction = composer.rememberedValue();
            if (externalAction == empty) {
                externalAction = new DefaultValueSetter(paymentMethod, 14);
                composer.updateRememberedValue(externalAction);
            }
            F2.a_2 onExternalSelected = (F2.a_2) externalAction;
            composer.endReplaceGroup();
            CashierUiUtils.ActionChip("\u0412\u043d\u0435\u0448\u043d\u044f\u044f", externalSelected, onExternalSelected, null, false, composer, 390);
            // Closes the payment row; the message below goes back into the body column.
            composer.endNode();
            MutableState titleOverride = this.titleOverride;
            String message = (String) titleOverride.getValue();
            // Example: if titleOverride holds null and fallbackMessage is "x", then "x" is drawn.
            // If both are null, nothing is drawn.
            if (message == null) {
                message = fallbackMessage;
            }
            // The replace group wraps the text that may or may not be drawn, so slots after it
            // stay aligned whether or not the message appears.
            composer.startReplaceGroup(415479619);
            if (message != null) {
                TextStyle messageStyle = ((Typography) composer.consume(n0_2.a)).getBodyMedium();
                H.l0_2.b(message, null, Colors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 384, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the body column; the divider and the footer are children of the root.
            composer.endNode();
            U_2.c(null, 0.0F, Colors.divider, composer, 384);

            // Footer: total and submit button
            Modifier footerModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.e(modifierCompanion, 1.0F),
                    Dimens.spacingLarge);
            MeasurePolicy footerPolicy = d0_2.b(t.i_2.a, centeredRowAlignment, composer, 48);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = X.a_2.c(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lowerConstructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(lowerSetMeasurePolicy, composer, footerPolicy);
            L.d_2.O(lowerSetLocals, composer, footerLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), footerKeyHash)) {
                StringBuilderHelper.updateGroup(footerKeyHash, composer, footerKeyHash, lowerSetKeyHash);
            }
            L.d_2.O(lowerSetModifier, composer, footerMaterialized);
            Modifier totalModifier = f0_2.a(1.0F);
            // A nested column stacks the total label above the formatted amount.
            MeasurePolicy totalPolicy = u_2.a(t.i_2.c, columnAlignment, composer, 0);
            int totalKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap totalLocals = composer.getCurrentCompositionLocalMap();
            Modifier totalMaterialized = X.a_2.c(composer, totalModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lowerConstructor);
            } else {
                composer.useNode();
            }
            L.d_2.O(lowerSetMeasurePolicy, composer, totalPolicy);
            L.d_2.O(lowerSetLocals, composer, totalLocals);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), totalKeyHash)) {
                StringBuilderHelper.updateGroup(totalKeyHash, composer, totalKeyHash, lowerSetKeyHash);
            }
            L.d_2.O(lowerSetModifier, composer, totalMaterialized);
            ProvidableCompositionLocal typographyLocal = n0_2.a;
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            H.l0_2.b("\u0418\u0442\u043e\u0433\u043e \u043a \u043e\u043f\u043b\u0430\u0442\u0435", null, Colors.secondaryText, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530);
            // totalSum is formatted on each pass; nothing here changes it.
            H.l0_2.b(SuppliesScreenKt.formatKopecks(this.totalSum), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyLocal)).getTitleLarge(), composer, 0, 0, 65534);
            composer.endNode();
            MutableState isSubmitting = this.isSubmitting;
            // The label switches while isSubmitting holds true; the button stays enabled or
            // disabled only by submitEnabled.
            String submitLabel = ((Boolean) isSubmitting.getValue()).booleanValue()
                    ? "\u041f\u0440\u043e\u0432\u043e\u0434\u0438\u043c\u2026"
                    : "\u041f\u0440\u043e\u0432\u0435\u0441\u0442\u0438 \u043f\u043e\u0441\u0442\u0430\u0432\u043a\u0443";
            composer.startReplaceGroup(415512630);
            ArrayList supplyLines = this.supplyLines;
            boolean linesChanged = composer.changedInstance(supplyLines);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // The checks are joined with a non-short-circuit | so every changed or changedInstance
            // call runs on every pass and the composer's slot reads stay in step.
            boolean scopeChanged = linesChanged | composer.changedInstance(scope);
            F2.e_2 onSubmit = this.onSubmit;
            boolean invalidated = scopeChanged | composer.changedInstance(onSubmit) | composer.changed(onDismiss);
            Object submitAction = composer.rememberedValue();
            // The action is rebuilt when supplyLines, scope or onSubmit changes instance, when
            // onDismiss changes, or when the slot is empty. The five states it also captures are
            // not checked.
            if (invalidated || submitAction == empty) {
                SupplyCreator action = new SupplyCreator(supplyLines, scope, supplierName, comment, paymentMethod,
                        onSubmit, isSubmitting, titleOverride, onDismiss);
                composer.updateRememberedValue(action);
                submitAction = action;
            }
            F2.a_2 onSubmitClick = (F2.a_2) submitAction;
            composer.endReplaceGroup();
            // The submit button has Large size, no icon or style, and is enabled by submitEnabled;
            // a click runs the remembered SupplyCreator.
            CashierUiUtils.TextActionButton(submitLabel, onSubmitClick, null, null, null, ButtonSize.Large, this.submitEnabled, false,
                    composer, 196608, 156);
            // These two calls close the footer row and then the root column, which balances the
            // first startReusableNode.
            composer.endNode();
            composer.endNode();
        } else {
            // Reached only when nothing changed and skipping is allowed; no nodes are touched.
            composer.skipToGroupEnd();
        }
        return s2.z_2.a;
    }
}
