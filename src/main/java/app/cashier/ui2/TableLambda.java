/*
 * Three captured values and a caseIndex let one class act as several single-argument callbacks: a
 * printer profile update, stock draft row edits (choosing an item, switching between units and
 * packs), adding a dish with modifiers, moving an order to another table, and filling two lazy
 * lists. The fields source, payload and target are untyped; each case casts them to what its
 * constructor stored, and the three constructors place their arguments in different fields. Every
 * result goes to a captured callback, view model or list scope; the object itself never changes
 * after construction.
 */
package app.cashier.ui2;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import app.cart.CartItemsContent;
import app.tables.ItemsInvoker;
import androidx.compose.foundation.lazy.LazyListScope;
import app.cashier.stock.DraftRow;
import app.cashier.stock.SupplyFormKt;
import packaging.UnitConstants;
import packaging.PackOption;
import packaging.PackResolver;
import app.format.ItemListComposable;
import app.payment.AmountInputHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.DishDto;
import ru.bravevio.cashier.core.network.dto.MenuCategoryDto;
import ru.bravevio.cashier.core.network.dto.StockItemDto;
import ru.bravevio.cashier.core.network.dto.TableDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.table.TableDetailViewModel;

// One-argument callbacks of several screens; caseIndex selects which one runs.
public final class TableLambda implements I2.c_2 {
    /**
     * Untyped captures whose meaning depends on caseIndex; source is a callback in most cases but
     * the view model in case 3.
     */
    public final Object source;
    public final Object payload;
    public final Object target;
    public final int caseIndex;

    /**
     * General constructor: each argument goes to the field of the same name.
     */
    public TableLambda(Object source, Object payload, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param0) {
        switch (caseIndex) {
            case 0:
                ((Function1) source).invoke(((PrinterProfile) payload).withCodePage(((Integer) target), ((Boolean) param0)));
                return Unit.INSTANCE;
            case 1: {
                Function1 onChange = (Function1) source;
                DraftRow row = (DraftRow) payload;
                ArrayList items = (ArrayList) target;
                String s = (String) param0;
                Intrinsics.checkNotNullParameter(s, "key");
                // "__new__" stands for a new item rather than an existing stock item
                if (!s.equals("__new__")) {
                    // Linear search for the first stock item whose itemId equals the key; next
                    // ends as null when none matches.
                    int size = items.size();
                    int i = 0;
                    Object next;
                    do {
                        if (i >= size) {
                            next = null;
                            break;
                        }
                        next = items.get(i);
                        i++;
                    } while (!Intrinsics.areEqual(((StockItemDto) next).itemId, s));
                    StockItemDto stockItemDto = (StockItemDto) next;
                    boolean inPacks = row.inPacks;
                    // The price scale stays 1 unless the row counts packs and PackResolver returns
                    // an option; e.g. factor 12 turns a cost of 250 into 250 / 100 × 12 = 30.0
                    // before formatting.
                    double multiplier = 1.0d;
                    if (inPacks && stockItemDto != null) {
                        PackResolver conversions = PackOption.Companion;
                        String packLabel = stockItemDto.packLabel;
                        Double packSize = stockItemDto.packSize;
                        String unit = stockItemDto.unit;
                        conversions.getClass();
                        PackOption conversion = PackResolver.resolve(packSize, packLabel, unit);
                        if (conversion != null) {
                            multiplier = conversion.factor;
                        }
                    }
                    StockItemDto priced = null;
                    String priceText;
                    if (stockItemDto != null) {
                        // Only a positive cost replaces the price; a zero or negative cost, no
                        // matching item, or null from UnitConstants.format keeps the row's current
                        // priceText.
                        if (stockItemDto.costPerUnit > 0L) {
                            priced = stockItemDto;
                        }
                        if (priced != null) {
                            priceText = UnitConstants.format(priced.costPerUnit / 100.0d * multiplier);
                            if (priceText == null) {
                                priceText = row.priceText;
                            }
                        } else {
                            priceText = row.priceText;
                        }
                    } else {
                        priceText = row.priceText;
                    }
                    // An existing item is stored with false as the first copy argument and the key
                    // kept; the "__new__" branch below passes true, an empty key and null in the
                    // price position.
                    onChange.invoke(DraftRow.copy$default(row, false, s, null, null, null, null, false, null, priceText, 505));
                    return Unit.INSTANCE;
                }
                onChange.invoke(DraftRow.copy$default(row, true, "", null, null, null, null, false, null, null, 1017));
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onChange = (Function1) source;
                DraftRow row = (DraftRow) payload;
                PackOption option = (PackOption) target;
                String s = (String) param0;
                Intrinsics.checkNotNullParameter(s, "it");
                // Packs are chosen only when the argument equals "__packs__"; any other string
                // means units.
                boolean packs = s.equals("__packs__");
                double factor = option.factor;
                // When the chosen mode already matches row.inPacks nothing is converted and the
                // row goes out unchanged.
                if (packs != row.inPacks) {
                    double qty = row.quantity();
                    // Price text that does not parse counts as 0.
                    Double extractDouble2 = SupplyFormKt.parseDecimal(row.priceText);
                    double price;
                    if (extractDouble2 != null) {
                        price = extractDouble2;
                    } else {
                        price = 0.0d;
                    }
                    // Quantity and price move in opposite directions: with factor 6, switching to
                    // packs turns 12 units into 2 and a price of 5 into 30, and switching back
                    // multiplies the quantity and divides the price; the quantity passes through
                    // ComposeUtils.round at a 1E6 scale.
                    row = DraftRow.copy$default(row, false, null, null, null, null, null, packs,
                            UnitConstants.format((packs ? app.ui.ComposeUtils.round(qty / factor * 1E6d) : app.ui.ComposeUtils.round(qty * factor * 1E6d)) / 1E6d),
                            UnitConstants.format(packs ? price * factor : price / factor), 127);
                }
                onChange.invoke(row);
                return Unit.INSTANCE;
            }
            case 3: {
                final TableDetailViewModel model = (TableDetailViewModel) source;
                final DishDto dish = (DishDto) payload;
                MutableState mutable = (MutableState) target;
                List mods = (List) param0;
                Intrinsics.checkNotNullParameter(mods, "mods");
                // Adds the dish with the chosen modifiers, then sets the captured state to null
                // only after the add call returns.
                model.add(dish, mods);
                mutable.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                final TableDetailViewModel model = (TableDetailViewModel) payload;
                final MutableState mutable = (MutableState) target;
                I2.c_2 onPicked = (I2.c_2) source;
                TableDto table = (TableDto) param0;
                Intrinsics.checkNotNullParameter(table, "target");
                // Moves by table id and passes an AmountInputHandler built from the captured
                // callback, the state and 2 as moveToTable's second argument.
                model.moveToTable(table.id, new AmountInputHandler(onPicked, mutable, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                List orders = (List) payload;
                String tableLabel = (String) target;
                final Function1 onRemove = (Function1) source;
                LazyListScope lazyListScope = (LazyListScope) param0;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                int size = orders.size();
                // Each row's key is the id of the MenuCategoryDto at that index, so the list must
                // hold MenuCategoryDto entries or the cast fails.
                Function1 keyLambda = index -> ((MenuCategoryDto) orders.get((Integer) index)).id;
                CartItemsContent itemContent = new CartItemsContent(orders, tableLabel, onRemove);
                u.h_2.z(lazyListScope, size, keyLambda, new W.a(itemContent, true, 525681810), 4);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) payload;
                Function1 onSelect = (Function1) source;
                LazyListScope lazyListScope = (LazyListScope) param0;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // Item keys come from SemanticsLambda case 28, the hash of each chip's value.
                SemanticsLambda keyOf = new SemanticsLambda(28);
                int size = items.size();
                T3.S_2 keyLambda = new T3.S_2(keyOf, 4, items);
                ItemsInvoker k = new ItemsInvoker(6, items);
                // onSelect::invoke adapts the captured Function1 to the callback
                // ItemListComposable takes; target is passed along unchanged.
                ItemListComposable itemContent = new ItemListComposable(items, target, onSelect::invoke);
                W.a composableLambda = new W.a(itemContent, true, -632812321);
                lazyListScope.items(size, keyLambda, k, (Function4) composableLambda);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by the list cases: the list goes to payload and the callback to source, so the argument
     * order differs from the field order.
     */
    public TableLambda(List list, Object target, Function1 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = list;
        this.target = target;
        this.source = source;
    }

    /**
     * Always builds case 4, with the view model in payload, the callback in source and the state
     * in target, matching the casts there.
     */
    public TableLambda(TableDetailViewModel model, Function1 onPicked, MutableState mutable) {
        this.caseIndex = 4;
        this.payload = model;
        this.source = onPicked;
        this.target = mutable;
    }
}
