/*
 * Models one editable draft row as an immutable value: edits go through copy, whose bit mask
 * chooses per field whether the row's old value is kept, and the key is always carried over. A
 * new-item row derives its pack and unit from its own texts. An existing-item row needs the
 * StockItemDto passed in, and without it returns null or a fallback label. toBaseUnits joins price
 * parsing and pack resolution, so its result depends on inPacks and on whether a pack option
 * resolves.
 */
package app.cashier.stock;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import packaging.PackOption;
import packaging.PackResolver;

import ru.bravevio.cashier.core.network.dto.StockItemDto;

/**
 * Состояние одной строки черновика. Хранит только строки/boolean —
 * числовые производные (цена в сотых, фасовка) считаются
 * по запросу из текстов/выбранного товара.
 *
 * [key]        — ключ строки списка.
 * [isNew]      — строка для нового товара.
 * [stockItemId]— выбранный существующий товар (если не новый).
 * [newName]    — имя нового товара.
 * [unit]       — единица нового товара.
 */
public final class DraftRow {
    /**
     * Never changes across copy, since copy$default has no key parameter; the no-argument
     * constructor fills it with a random UUID.
     */
    public final String key;
    public final boolean isNew;
    public final String stockItemId;
    public final String newName;
    public final String unit;
    /**
     * Pack label typed for a new item; when O2.j_2.l0 is false for it, isPriceMissing also needs
     * packSizeText to parse above zero.
     */
    public final String packLabel;
    public final String packSizeText;
    /**
     * When true, toBaseUnits divides the entered price by the resolved pack factor.
     */
    public final boolean inPacks;
    public final String qtyText;
    /**
     * Price as typed; toBaseUnits passes it through O2.q_2.V with ',' and '.' before parsing, and
     * yields 0 when it cannot be parsed.
     */
    public final String priceText;

    /**
     * Only key is null-checked here; copy$default checks the eight other strings before it calls
     * this constructor.
     */
    public DraftRow(String key, boolean isNew, String stockItemId, String newName, String unit, String packLabel, String packSizeText, boolean inPacks, String qtyText, String priceText) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.isNew = isNew;
        this.stockItemId = stockItemId;
        this.newName = newName;
        this.unit = unit;
        this.packLabel = packLabel;
        this.packSizeText = packSizeText;
        this.inPacks = inPacks;
        this.qtyText = qtyText;
        this.priceText = priceText;
    }

    /**
     * Each mask bit from 2 to 512 stands for one field, in declaration order after key; a set bit
     * keeps the row's value and a clear bit takes the argument. For example, mask 767 (1023 minus
     * 256) keeps everything except qtyText, which comes from the argument.
     */
    public static DraftRow copy$default(DraftRow draftRow, boolean isNew, String stockItemId, String newName, String unit, String packLabel, String packSizeText, boolean inPacks, String qtyText, String priceText, int mask) {
        String copyKey = draftRow.key;
        boolean copyIsNew = (mask & 2) != 0 ? draftRow.isNew : isNew;
        String copyStockItemId = (mask & 4) != 0 ? draftRow.stockItemId : stockItemId;
        String copyNewName = (mask & 8) != 0 ? draftRow.newName : newName;
        String copyUnit = (mask & 16) != 0 ? draftRow.unit : unit;
        String copyPackLabel = (mask & 32) != 0 ? draftRow.packLabel : packLabel;
        String copyPackSizeText = (mask & 64) != 0 ? draftRow.packSizeText : packSizeText;
        boolean copyInPacks = (mask & 128) != 0 ? draftRow.inPacks : inPacks;
        String copyQtyText = (mask & 256) != 0 ? draftRow.qtyText : qtyText;
        String copyPriceText = (mask & 512) != 0 ? draftRow.priceText : priceText;
        draftRow.getClass();
        // With a clear bit the matching string argument must be non-null or this throws; with a
        // set bit the row's own value is checked instead.
        Intrinsics.checkNotNullParameter(copyKey, "key");
        Intrinsics.checkNotNullParameter(copyStockItemId, "stockItemId");
        Intrinsics.checkNotNullParameter(copyNewName, "newName");
        Intrinsics.checkNotNullParameter(copyUnit, "unit");
        Intrinsics.checkNotNullParameter(copyPackLabel, "packLabel");
        Intrinsics.checkNotNullParameter(copyPackSizeText, "packSizeText");
        Intrinsics.checkNotNullParameter(copyQtyText, "qtyText");
        Intrinsics.checkNotNullParameter(copyPriceText, "priceText");
        return new DraftRow(copyKey, copyIsNew, copyStockItemId, copyNewName, copyUnit, copyPackLabel, copyPackSizeText, copyInPacks, copyQtyText, copyPriceText);
    }

    /**
     * Фасовка заполняется только у нового товара. Размер фасовки не распарсился
     * (пусто или мусор) → 0 → строка считается незаполненной.
     */
    public final boolean isPriceMissing() {
        // Returns true only for a new row whose packLabel gives false from O2.j_2.l0 and whose
        // pack size is null or at most 0.0, for example -2.0; existing rows never count as missing
        // here.
        Double packSize;
        boolean isNew = this.isNew;
        if (isNew && !O2.j_2.l0(this.packLabel)) {
            packSize = Supply.parseDecimal(this.packSizeText);
            if ((packSize != null ? packSize.doubleValue() : 0.0d) <= 0.0d) {
                return true;
            }
        }
        return false;
    }

    /**
     * New rows resolve from their own pack size, pack label and unit label, ignoring the argument;
     * existing rows resolve from the DTO's packSize, packLabel and unit, and get null when the DTO
     * is null.
     */
    public final PackOption resolveUnit(StockItemDto stockItemDto) {
        if (this.isNew) {
            PackResolver packResolver = PackOption.Companion;
            Double parseDecimal = Supply.parseDecimal(this.packSizeText);
            String packLabel = this.packLabel;
            // The argument is not read on the new-row branch, so null suffices.
            String unitLabel = resolveUnitLabel(null);
            packResolver.getClass();
            return PackResolver.resolve(parseDecimal, packLabel, unitLabel);
        }
        return stockItemDto != null ? PackResolver.resolve(stockItemDto.packSize, stockItemDto.packLabel, stockItemDto.unit) : null;
    }

    /**
     * New rows use the unit text after O2.j_2.G0, or "шт" when l0 holds for it; existing rows use
     * the DTO's unit, or "ед." when the DTO or its unit is null.
     */
    public final String resolveUnitLabel(StockItemDto stockItemDto) {
        if (this.isNew) {
            String trimmed = O2.j_2.G0(this.unit).toString();
            return O2.j_2.l0(trimmed) ? "шт" : trimmed;
        }
        return stockItemDto != null && stockItemDto.unit != null ? stockItemDto.unit : "ед.";
    }

    /**
     * A blank existing-item row: random key, empty item id, unit "шт", price entered in packs and
     * quantity "1".
     */
    public DraftRow() {
        this(UUID.randomUUID().toString(), false, "", "", "шт", "", "", true, "1", "");
    }

    // Цена в сотых; при вводе в фасовках делится на размер фасовки.
    public final long toBaseUnits(StockItemDto stockItemDto) {
        String text = O2.j_2.G0(O2.q_2.V(this.priceText, ',', '.')).toString();
        Intrinsics.checkNotNullParameter(text, "<this>");
        BigDecimal bigDecimal = null;
        try {
            // Parsing happens only when O2.i_2.a.a accepts the text; otherwise, or if BigDecimal
            // throws NumberFormatException, the price stays null and becomes 0.
            if (O2.i_2.a.a(text)) {
                bigDecimal = new BigDecimal(text);
            }
        } catch (NumberFormatException ignored) {
        }
        long longValue;
        if (bigDecimal == null) {
            longValue = 0L;
        } else {
            // Shifts to hundredths and rounds half up: "12.345" gives 1234.5 and then 1235, while
            // "12.344" gives 1234.
            longValue = bigDecimal.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        }
        PackOption resolveUnit = resolveUnit(stockItemDto);
        // Divides only when inPacks is true and a pack option resolves, so an existing row with a
        // null DTO keeps the undivided price. For example, 1200 hundredths with factor 12 gives
        // 100.
        return (!this.inPacks || resolveUnit(stockItemDto) == null || resolveUnit == null) ? longValue : Math.round(longValue / resolveUnit.factor);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all ten fields, so two rows with the same key but different texts are unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftRow)) {
            return false;
        }
        DraftRow draftRow = (DraftRow) obj;
        return Intrinsics.areEqual(this.key, draftRow.key) && this.isNew == draftRow.isNew && Intrinsics.areEqual(this.stockItemId, draftRow.stockItemId) && Intrinsics.areEqual(this.newName, draftRow.newName) && Intrinsics.areEqual(this.unit, draftRow.unit) && Intrinsics.areEqual(this.packLabel, draftRow.packLabel) && Intrinsics.areEqual(this.packSizeText, draftRow.packSizeText) && this.inPacks == draftRow.inPacks && Intrinsics.areEqual(this.qtyText, draftRow.qtyText) && Intrinsics.areEqual(this.priceText, draftRow.priceText);
    }

    /**
     * Unparsable quantity text counts as 0.0 rather than failing.
     */
    public final double getQuantity() {
        Double parseDecimal = Supply.parseDecimal(this.qtyText);
        return parseDecimal != null ? parseDecimal.doubleValue() : 0.0d;
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, so equal rows always get equal hashes.
        return this.priceText.hashCode() + C.e_2.g(this.qtyText, C.e_2.h(this.inPacks, C.e_2.g(this.packSizeText, C.e_2.g(this.packLabel, C.e_2.g(this.unit, C.e_2.g(this.newName, C.e_2.g(this.stockItemId, C.e_2.h(this.isNew, this.key.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DraftRow(key=");
        sb.append(this.key);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(", stockItemId=");
        C.e_2.y(sb, this.stockItemId, ", newName=", this.newName, ", unit=");
        C.e_2.y(sb, this.unit, ", packLabel=", this.packLabel, ", packSizeText=");
        sb.append(this.packSizeText);
        sb.append(", inPacks=");
        sb.append(this.inPacks);
        sb.append(", qtyText=");
        sb.append(this.qtyText);
        sb.append(", priceText=");
        sb.append(this.priceText);
        sb.append(")");
        return sb.toString();
    }

    /** copy$default under the name the row editor's handlers call (a set mask bit keeps the row's value). */
    public static DraftRow copy(DraftRow draftRow, boolean isNew, String stockItemId, String newName, String unit, String packLabel, String packSizeText, boolean inPacks, String qtyText, String priceText, int mask) {
        return copy$default(draftRow, isNew, stockItemId, newName, unit, packLabel, packSizeText, inPacks, qtyText, priceText, mask);
    }

    /** resolveUnit under the name the row editor calls. */
    public final PackOption resolvePack(StockItemDto stockItemDto) {
        return resolveUnit(stockItemDto);
    }

    /** getQuantity under the name the row editor calls. */
    public final double quantity() {
        return getQuantity();
    }

    /** toBaseUnits (the price of one base unit in kopecks) under the name the row editor calls. */
    public final long priceKopecks(StockItemDto stockItemDto) {
        return toBaseUnits(stockItemDto);
    }
}
