/*
 * Holds the bodies of several one-argument callbacks over three captured values, picked by kind.
 * Kinds 0 and 4 register lazy grid or row items for hall tables and menu categories, kind 1 passes
 * an updated printer profile to a callback, and kinds 2 and 3 build an edited DraftRow for a
 * supply form and hand it to a callback. Any other kind adds a dish with its chosen modifiers to
 * the table view model and then clears the pending dish. Each case returns the Unit value taken
 * from s2.z_2.a.
 */
package app.cashier.tasks;

import java.util.ArrayList;
import java.util.List;

import app.cashier.stock.DraftRow;
import app.cashier.stock.SupplyFormKt;
import app.orders.ui.CategoryItemContent;
import app.tables.HallUiState;
import app.ui.ComposeUtils;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.StockItemDto;
import ru.bravevio.cashier.features.hall.HallViewModel;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.table.TableDetailViewModel;
import packaging.PackOption;
import packaging.PackResolver;
import packaging.UnitConstants;

public class ListItemsBlock implements functions.ClickAction {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Matches the field layout that kinds 1 to 3 read: the callback in first, the object it edits
     * in second and the extra input in third.
     */
    public ListItemsBlock(F2.c_2 callback, Object source, Object extra, int kind) {
        this.kind = kind;
        first = callback;
        second = source;
        third = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        // Fields are copied to locals once; index is advanced only by the item search in kind 2.
        int kind = this.kind;
        int index = 0;
        kotlin.Unit unit = s2.z_2.a;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableState tablesState = (androidx.compose.runtime.MutableState) second;
                    F2.c_2 onTableClick = (F2.c_2) first;
                    HallViewModel model = (HallViewModel) third;
                    androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    G2.l_2.e(scope, "$this$LazyVerticalGrid");
                    // The table list is read from the state's current HallUiState each time invoke
                    // runs, and tables are keyed by id through ItemMapper kind 0.
                    List tables = ((HallUiState) tablesState.getValue()).tables;
                    ItemMapper keyOf = new ItemMapper(0);
                    int size = tables.size();
                    T3.S_2 key = new T3.S_2(keyOf, 2, tables);
                    CancelOrderState contentType = new CancelOrderState(0, tables);
                    CartItemContent content = new CartItemContent(tables, onTableClick, model, tablesState, 0);
                    scope.items(size, key, null, contentType, (kotlin.jvm.functions.Function4) new T.a_2(699646206, content, true));
                    return unit;
                }
            case 1:
                {
                    ((F2.c_2) first).invoke(((PrinterProfile) second).withCodePage((Integer) third, (Boolean) arg));
                    return unit;
                }
            case 2:
                {
                    F2.c_2 onChange = (F2.c_2) first;
                    DraftRow row = (DraftRow) second;
                    ArrayList items = (ArrayList) third;
                    String key = (String) arg;
                    G2.l_2.e(key, "key");
                    // The key "__new__" marks a new entry: the row is copied with true and an
                    // empty key, and no item lookup or price update happens.
                    if (!key.equals("__new__")) {
                        int size = items.size();
                        Object candidate;
                        // Scans items in order and stops at the first entry for which
                        // G2.l_2.a(itemId, key) holds; if none does, candidate ends up null.
                        do {
                            if (index >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = items.get(index);
                            index++;
                        } while (!G2.l_2.a(((StockItemDto) candidate).itemId, key));
                        StockItemDto selected = (StockItemDto) candidate;
                        double factor = 1.0;
                        // The pack factor applies only when the row is in packs and an item was
                        // found; if PackResolver returns null the factor stays 1.0, so the price
                        // stays per unit.
                        if (row.inPacks && selected != null) {
                            PackOption pack = PackResolver.resolve(selected.packSize, selected.packLabel, selected.unit);
                            if (pack != null) {
                                factor = pack.factor;
                            }
                        }
                        String newPriceText = row.priceText;
                        // costPerUnit is divided by 100.0 before scaling: 250 with a pack factor
                        // of 6 gives 2.5 times 6, which is 15.0, passed to UnitConstants.format.
                        // With no match, a cost of zero or less, or a null format result, the row
                        // keeps its current priceText.
                        if (selected != null && selected.costPerUnit > 0L) {
                            String formatted = UnitConstants.format(selected.costPerUnit / 100.0 * factor);
                            if (formatted != null) {
                                newPriceText = formatted;
                            }
                        }
                        onChange.invoke(DraftRow.copy(row, false, key, null, null, null, null, false, null, newPriceText, 505));
                        return unit;
                    }
                    onChange.invoke(DraftRow.copy(row, true, "", null, null, null, null, false, null, null, 1017));
                    return unit;
                }
            case 3:
                {
                    F2.c_2 onChange = (F2.c_2) first;
                    DraftRow row = (DraftRow) second;
                    PackOption packOption = (PackOption) third;
                    String mode = (String) arg;
                    G2.l_2.e(mode, "it");
                    // Any mode other than "__packs__" means single units.
                    boolean toPacks = mode.equals("__packs__");
                    G2.l_2.e(packOption, "pack");
                    double factor = packOption.factor;
                    // Converts quantity and price between single units and packs when the mode changes.
                    if (toPacks != row.inPacks) {
                        // Example with factor 6: switching 12 units to packs gives 12 / 6 = 2
                        // packs and turns a unit price of 1.5 into 9 per pack; switching back
                        // multiplies the quantity by 6 and divides the price by 6.
                        double currentQty = row.getQuantity();
                        // When parseDecimal returns null the price counts as 0.0, so the converted
                        // price text becomes the formatted zero rather than the old text.
                        Double currentPrice = SupplyFormKt.parseDecimal(row.priceText);
                        double priceValue;
                        if (currentPrice != null) {
                            priceValue = currentPrice;
                        } else {
                            priceValue = 0.0;
                        }
                        // Only the quantity is scaled by 1E06 around ComposeUtils.round and
                        // divided back before formatting; the price is formatted directly. Each
                        // direction divides by factor, so the conversion needs a nonzero factor.
                        row = DraftRow.copy(row, false, null, null, null, null, null, toPacks,
                                UnitConstants.format((toPacks ? ComposeUtils.round(currentQty / factor * 1E06) : ComposeUtils.round(currentQty * factor * 1E06)) / 1E06),
                                UnitConstants.format(toPacks ? priceValue * factor : priceValue / factor), 127);
                    }
                    // When the mode already matches row.inPacks, the original row is passed on
                    // unchanged.
                    onChange.invoke(row);
                    return unit;
                }
            case 4:
                {
                    List categories = (List) second;
                    String selectedCategory = (String) third;
                    F2.c_2 onSelect = (F2.c_2) first;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    G2.l_2.e(scope, "$this$LazyRow");
                    // Categories are keyed by id through ItemMapper kind 20, and
                    // CategoryItemContent receives the list, the selected category and the
                    // callback.
                    ItemMapper keyOf = new ItemMapper(20);
                    int size = categories.size();
                    T3.S_2 key = new T3.S_2(keyOf, 23, categories);
                    CancelOrderState contentType = new CancelOrderState(11, categories);
                    CategoryItemContent content = new CategoryItemContent(categories, selectedCategory, onSelect, 1);
                    scope.items(size, key, contentType, (kotlin.jvm.functions.Function4) new T.a_2(-632812321, content, true));
                    return unit;
                }
            default:
                {
                    TableDetailViewModel model = (TableDetailViewModel) first;
                    DishDto dish = (DishDto) third;
                    androidx.compose.runtime.MutableState pendingDish = (androidx.compose.runtime.MutableState) second;
                    List modifiers = (List) arg;
                    G2.l_2.e(modifiers, "mods");
                    // The add happens before pendingDish is cleared; dish was captured at
                    // construction, so clearing the state does not change what is added.
                    model.add(dish, modifiers);
                    pendingDish.setValue(null);
                    return unit;
                }
        }
    }

    /**
     * Kind 0 layout: table state in second, click callback in first, view model in third.
     */
    public ListItemsBlock(androidx.compose.runtime.MutableState tablesState, F2.c_2 onTableClick, HallViewModel model) {
        kind = 0;
        second = tablesState;
        first = onTableClick;
        third = model;
    }

    /**
     * Kind 4 layout: categories in second, selected category in third, selection callback in
     * first.
     */
    public ListItemsBlock(List categories, String selectedCategory, F2.c_2 onSelect) {
        kind = 4;
        second = categories;
        third = selectedCategory;
        first = onSelect;
    }

    /**
     * Kind 5 reaches the default case, which reads the model from first, pendingDish from second
     * and the dish from third.
     */
    public ListItemsBlock(TableDetailViewModel model, DishDto dish, androidx.compose.runtime.MutableState pendingDish) {
        kind = 5;
        first = model;
        third = dish;
        second = pendingDish;
    }
}
