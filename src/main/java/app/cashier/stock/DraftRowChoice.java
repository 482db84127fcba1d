package app.cashier.stock;

import java.util.ArrayList;

import app.ui.ComposeUtils;
import functions.ClickAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import packaging.PackOption;
import packaging.PackResolver;
import packaging.UnitConstants;
import ru.bravevio.cashier.core.network.dto.StockItemDto;

/**
 * The row editor's two choice handlers (app.cashier.tasks.ListItemsBlock's kinds 2 and 3, the kinds of that lambda group
 * the supply form builds; the group stays out): kind 2 picks the row's stock item by key («__new__» = a new item),
 * kind 3 switches quantity and price between packs and base units. Each hands the changed row to the callback.
 */
public final class DraftRowChoice implements ClickAction {
    public final int kind;
    public final Function1 onChange;
    public final DraftRow row;
    public final Object extra;

    public DraftRowChoice(Function1 onChange, DraftRow row, Object extra, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.row = row;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object arg) {
        DraftRow row = this.row;
        if (kind == 2) {
            ArrayList items = (ArrayList) extra;
            String key = (String) arg;
            Intrinsics.checkNotNullParameter(key, "key");
            // "__new__" is a marker, not a stock id: the row becomes a new item with an empty key.
            if (!key.equals("__new__")) {
                StockItemDto selected = null;
                for (Object candidate : items) {
                    if (Intrinsics.areEqual(((StockItemDto) candidate).itemId, key)) {
                        selected = (StockItemDto) candidate;
                        break;
                    }
                }
                double factor = 1.0;
                // The price is scaled only when the row is in packs and the item resolves a pack.
                if (row.inPacks && selected != null) {
                    PackOption pack = PackResolver.resolve(selected.packSize, selected.packLabel, selected.unit);
                    if (pack != null) {
                        factor = pack.factor;
                    }
                }
                String newPriceText = row.priceText;
                if (selected != null && selected.costPerUnit > 0L) {
                    String formatted = UnitConstants.format(selected.costPerUnit / 100.0 * factor);
                    if (formatted != null) {
                        newPriceText = formatted;
                    }
                }
                onChange.invoke(DraftRow.copy(row, false, key, null, null, null, null, false, null, newPriceText, 505));
                return kotlin.Unit.INSTANCE;
            }
            onChange.invoke(DraftRow.copy(row, true, "", null, null, null, null, false, null, null, 1017));
            return kotlin.Unit.INSTANCE;
        }
        PackOption packOption = (PackOption) extra;
        String mode = (String) arg;
        Intrinsics.checkNotNullParameter(mode, "it");
        // Any string other than "__packs__" means single units; the same mode passes the row on unchanged.
        boolean toPacks = mode.equals("__packs__");
        Intrinsics.checkNotNullParameter(packOption, "pack");
        double factor = packOption.factor;
        if (toPacks != row.inPacks) {
            double currentQty = row.getQuantity();
            Double currentPrice = SupplyFormKt.parseDecimal(row.priceText);
            double priceValue = currentPrice != null ? currentPrice : 0.0;
            // Quantity is rounded to six decimals and price is not: with factor 6, 10 units become 1.666667 packs
            // and a price of 50 becomes 300.
            row = DraftRow.copy(row, false, null, null, null, null, null, toPacks,
                    UnitConstants.format((toPacks ? ComposeUtils.round(currentQty / factor * 1E06) : ComposeUtils.round(currentQty * factor * 1E06)) / 1E06),
                    UnitConstants.format(toPacks ? priceValue * factor : priceValue / factor), 127);
        }
        onChange.invoke(row);
        return kotlin.Unit.INSTANCE;
    }
}
