/*
 * Draws the editable list of write-off positions inside a block. For each line in positions it
 * finds the matching stock item and shows a select of stock items and a quantity field. When more
 * than one line exists it adds a remove button, and a stock caption follows. Edits go back through
 * PositionLambda objects that replace the line at its index, and removal goes through
 * RemoveAtAction, so positions is the shared list every control writes to. Below the list come an
 * add button backed by ListFillAction and, when items is non-empty, a cost row for totalCost.
 */
package app.cashier.ops;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;

import A.k0_2;
import A.v0_2;
import androidx.compose.foundation.text.KeyboardOptions;

import K.F1_2;


import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cashier.ui3.CashierDialogs;

import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.HttpSupport;
import format.SelectComposables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import ru.bravevio.cashier.core.network.dto.StockItemDto;

import app.store.supplier.ListFillAction;
import app.store.supplier.OrderUiKt;

import t.f0_2;

import theme.AppDimens;
import theme.AppTextStyles;
import theme.AppTheme;

public final class PositionsListContent implements I2.f {
    /**
     * Only checked for emptiness, to decide whether the cost row appears.
     */
    public final ArrayList items;
    public final long totalCost;
    /**
     * The lines being edited. They are iterated here and written by index through the callbacks
     * built in m.
     */
    public final Y.r positions;
    /**
     * Source of both the per-line stock lookup and the select options.
     */
    public final List stockItems;

    public PositionsListContent(ArrayList items, long totalCost, Y.r positions, List stockItems) {
        this.items = items;
        this.totalCost = totalCost;
        this.positions = positions;
        this.stockItems = stockItems;
    }

    public void m(ColumnScope ContentScope, O.p_2 composer, int i) {
        Alignment.Horizontal horizontalAlignment = a0.b_2.p;
        J2.l_2.e(ContentScope, "$this$Block");
        // Drawing runs unless (i & 17) equals exactly 16 and composer.x() returns true. For
        // example, i = 16 with x() true goes to composer.K(), while i = 17 always draws.
        if ((i & 17) != 16 || !composer.x()) {
            // The outer column spaces its children by AppDimens.blockSpacing. The same setup
            // repeats below for each line's column and for its control row.
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(AppDimens.blockSpacing), horizontalAlignment, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.m();
            Modifier modifierCompanion = a0.l_2.a;
            Modifier composed = a0.a.c(composer, modifierCompanion);
            z0.i_2 constructor = z0.j_2.b;
            composer.U();
            if (composer.getInserting()) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            O.d_2.P(z0.j_2.f, composer, columnPolicy);
            O.d_2.P(z0.j_2.e, composer, currentCompositionLocalMap);
            z0.h_2 setCompositeKeyHash = z0.j_2.g;
            // The compound key hash is written only while inserting or when the stored value
            // differs from the current one.
            if (composer.getInserting() || !J2.l_2.a(composer.G(), currentCompositeKeyHash)) {
                k.r.l(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, composed);
            composer.Q(1956544025);

            // index is counted by hand next to the iterator so each line's controls know which
            // slot they write to.
            ListIterator listIterator = this.positions.listIterator();
            int index = 0;
            while (listIterator.hasNext()) {
                Object next = listIterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so this branch can be reached only after int
                // overflow.
                if (index < 0) {
                    w2.m_2.p0();
                    throw null;
                }
                WriteOffLine writeOffLine = (WriteOffLine) next;
                // May be null when no stock item matches the line; every later use checks for null
                // first.
                StockItemDto stockItem = CashierDialogs.findStockItem(this.stockItems, writeOffLine);
                // True only when a stock item is found and the line asks for more than the item
                // holds. A quantity of 5 against a stock of 3 is true; 3 against 3 is false.
                boolean exceedsStock = stockItem != null && writeOffLine.quantity() > stockItem.quantity;

                // Each line gets its own column, spaced by itemSpacing, which holds the control
                // row and the caption.
                MeasurePolicy linePolicy = t.s_2.a(t.k_2.g(AppDimens.itemSpacing), horizontalAlignment, composer, 0);
                int lineKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap lineLocalMap = composer.m();
                Modifier lineModifier = a0.a.c(composer, modifierCompanion);
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                O.d_2.P(z0.j_2.f, composer, linePolicy);
                O.d_2.P(z0.j_2.e, composer, lineLocalMap);
                if (composer.getInserting() || !J2.l_2.a(composer.G(), lineKeyHash)) {
                    k.r.l(lineKeyHash, composer, lineKeyHash, setCompositeKeyHash);
                }
                O.d_2.P(z0.j_2.d, composer, lineModifier);

                // The control row, spaced by rowSpacing, holds the select, the quantity field and
                // the optional remove button.
                MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(AppDimens.rowSpacing), a0.b_2.o, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.m();
                Modifier rowModifier = a0.a.c(composer, modifierCompanion);
                composer.U();
                if (composer.getInserting()) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                O.d_2.P(z0.j_2.f, composer, rowPolicy);
                O.d_2.P(z0.j_2.e, composer, rowLocalMap);
                if (composer.getInserting() || !J2.l_2.a(composer.G(), rowKeyHash)) {
                    k.r.l(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                O.d_2.P(z0.j_2.d, composer, rowModifier);

                // The select text is the stock item's name and unit joined by " · ". With no stock
                // item, or when the join returns null, the text stays empty.
                String displayText = "";
                if (stockItem != null) {
                    String joined = k0_2.j(stockItem.name, " · ", stockItem.unit);
                    if (joined != null) {
                        displayText = joined;
                    }
                }
                // Замыкание захватывает index (индекс итерации) и writeOffLine.

                final int currentIndex = index;
                final WriteOffLine currentWriteOffLine = writeOffLine;

                String _selectedId = writeOffLine.stockItemId;
                ArrayList _options = new ArrayList<>();
                Iterator it = this.stockItems.iterator();
                while (true) {
                    boolean _hasNext = it.hasNext();
                    Object _next2 = null;
                    if (!_hasNext) break;
                    _next2 = it.next();
                    StockItemDto candidate = (StockItemDto) _next2;
                    // WriteOff: не предлагать товар, уже лежащий в другой позиции списания.
                    boolean usedElsewhere = false;
                    // A line's own current item is always offered. Any other item is dropped when
                    // a different line object, compared by identity, already holds it. With line A
                    // on item x and line B on item y, A's options contain x and every unused item,
                    // but not y.
                    if (!J2.l_2.a(candidate.itemId, writeOffLine.stockItemId)
                        && !this.positions.isEmpty()) {
                        ListIterator posIt2 = this.positions.listIterator();
                        while (posIt2.hasNext()) {
                            WriteOffLine other = (WriteOffLine) posIt2.next();
                            if (other != writeOffLine
                                && J2.l_2.a(other.stockItemId, candidate.itemId)) {
                                usedElsewhere = true;
                                break;
                            }
                        }
                    }
                    if (!usedElsewhere) {
                        _options.add(_next2);
                    }
                }
                // Each option becomes a pair of the item id and the same "name · unit" text used
                // for displayText.
                ArrayList _destination = new ArrayList<>(w2.n_2.q0(_options, 10));
                Iterator it2 = _options.iterator();
                while (it2.hasNext()) {
                    StockItemDto item = (StockItemDto) it2.next();
                    String _value = item.itemId;
                    String _value2 = k0_2.j(item.name, " · ", item.unit);
                    _destination.add(new kotlin.Pair(_value, _value2));
                }

                float weight = 1.0f;
                if (!(weight > 0.0f)) {
                    throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
                }

                // Gives the select a weight of 1 with fill enabled, so it takes the width the row
                // has left.
                LayoutWeightElement rowItem = new LayoutWeightElement(weight, true);
                composer.Q(-716082500);
                boolean changedSel = composer.d(currentIndex) | composer.f(currentWriteOffLine);
                Object rememberedSel = composer.G();
                // A new id-editing PositionLambda is made only when the index or line check
                // reports a change, or when the stored value is O.l_2.a. Otherwise the stored
                // callback is reused, so it keeps pointing at this line's current slot.
                if (changedSel || rememberedSel == O.l_2.a) {
                    rememberedSel = new PositionLambda(this.positions, currentIndex, currentWriteOffLine, 0);
                    composer.a0(rememberedSel);
                }
                I2.c_2 lambdaExp = (I2.c_2) rememberedSel;
                composer.p(false);
                // The select gets the pairs as options and the line's stockItemId as its
                // selection. It also gets fixed Russian texts that ask the user to pick a position
                // and say that the stock is empty or still loading.
                SelectComposables.renderSelect(displayText, _destination, lambdaExp, rowItem, "Позиция", "Выберите позицию", _selectedId, false, "Склад пуст или ещё загружается", composer, 805527552, 384);

                String _selectedId2 = writeOffLine.quantityText;
                String _str = "Кол-во";
                // The field label gains the unit when one is known: the unit "kg" gives "Кол-во,
                // kg".
                if (stockItem != null) {
                    String unit = stockItem.unit;
                    if (unit != null) {
                        _str = "Кол-во, ".concat(unit);
                    }
                }
                String messageKey1 = _str;

                KeyboardOptions fieldOptions = v0_2.create(0, 9, 0, 123);
                Modifier tfModifier = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 132);
                composer.Q(-716070351);
                boolean changedTf = composer.d(currentIndex)
                                    | composer.f(currentWriteOffLine);
                Object rememberedTf = composer.G();
                // Rebuilt on the same index and line checks as the select callback. This callback
                // sends typed text through the digit filter in PositionLambda.
                if (changedTf || rememberedTf == O.l_2.a) {
                    rememberedTf = new PositionLambda(this.positions, currentIndex, currentWriteOffLine, 1);
                    composer.a0(rememberedTf);
                }
                I2.c_2 lambdaExp2 = (I2.c_2) rememberedTf;
                composer.p(false);

                // exceedsStock is handed to the field together with the line's quantityText.
                ComparisonUtils.TextField(_selectedId2, lambdaExp2, tfModifier, messageKey1, null, null, null, exceedsStock, false, 0, 0, false, fieldOptions, null, null, null, composer, 384, 384, 126832);

                composer.Q(-716053076);
                // The remove button appears only while more than one line exists, so these
                // controls can never bring the list down to zero lines.
                if (this.positions.size() > 1) {
                    composer.Q(-716049759);
                    // Keyed only on index, because RemoveAtAction captures positions and the
                    // index, not the line itself.
                    boolean changedRm = composer.d(currentIndex);
                    Object rememberedRm = composer.G();
                    if (changedRm || rememberedRm == O.l_2.a) {
                        rememberedRm = new RemoveAtAction(this.positions, currentIndex, 1);
                        composer.a0(rememberedRm);
                    }
                    I2.a onRemove = (I2.a) rememberedRm;
                    composer.p(false);
                    OrderUiKt.ActionButton("Убрать позицию", onRemove, null, composer, 6);
                }
                composer.p(false);
                composer.p(true);

                composer.Q(-965741136);
                // The caption needs a stock item. It reads "На складе:" followed by the stock
                // formatted by OrderUiKt.formatDecimal and the unit. When the line exceeds stock,
                // for example a request of 5 against 3 kg, it reads "Больше, чем на складе:" and
                // uses the error color.
                if (stockItem != null) {
                    String unit = stockItem.unit;
                    double quantity = stockItem.quantity;
                    String formattedName;
                    if (exceedsStock) {
                        formattedName = k0_2.k("Больше, чем на складе: ", OrderUiKt.formatDecimal(quantity), " ", unit);
                    } else {
                        formattedName = k0_2.k("На складе: ", OrderUiKt.formatDecimal(quantity), " ", unit);
                    }
                    TextStyle textStyle = AppTextStyles.caption;
                    F1_2.b(formattedName, null, exceedsStock ? AppTheme.colors().error : AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
                composer.p(true);
                // Advanced only at the end, after every control for this line has captured index.
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);

            ImageVector addIcon = CashierDialogs.getAddIcon();
            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.f(-AppDimens.blockSpacing);

            composer.Q(1655049481);
            Object rememberedValue2 = composer.G();
            // Built once and never rebuilt, so the add action keeps the positions instance seen at
            // the first composition.
            if (rememberedValue2 == O.l_2.a) {
                rememberedValue2 = new ListFillAction(this.positions, 7);
                composer.a0(rememberedValue2);
            }
            I2.a onClick = (I2.a) rememberedValue2;
            composer.p(false);

            String finalText = "Добавить позицию";
            HttpSupport.renderLinkText(54, 24, 0L, onClick, composer, buttonModifier, finalText, addIcon, false);

            // The cost row appears only when items is non-empty, and it shows totalCost formatted
            // by SuppliesComposables.formatAmount.
            if (!this.items.isEmpty()) {
                String str2 = "По себестоимости";
                CashierComposables.KeyValueRow(str2, SuppliesComposables.formatAmount(this.totalCost), null, 0L, composer, 6, 12);
            }
        } else {
            composer.K();
        }
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        // Unboxes changed from its Number form before calling m.
        m((ColumnScope) scope, O.p_2.of(composer), ((Number) changed).intValue());
        return v2.z_2.a;
    }
}
