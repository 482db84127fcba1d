/*
 * Models one editable line of the supply form as an immutable value whose text fields are kept as
 * typed. They are turned into numbers only when priceCents, quantity or isPriceMissing is called.
 * copy$default produces edited versions that always keep the original key, so a row keeps its
 * identity in the UI list across edits. resolveMeasure and unitLabel choose between the row's own
 * typed pack data (new rows) and a catalog item's data (picked rows), and priceCents depends on
 * resolveMeasure for its per-pack division. equals, hashCode and toString cover all ten fields.
 */
package app.cashier.ops;

import app.coroutines.LogFormatter;
import app.currency.UnitConversion;
import app.currency.UnitConversionCompanion;
import app.text.MessageFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.UUID;

import ru.bravevio.cashier.core.network.dto.StockItemDto;

/**
 * Draft line for the supply form — either a new free-text line ([isNew], name and unit typed inline)
 * or a pick from the catalog ([stockItemId]).
 *
 * [packSizeText], [qtyText] and [priceText] hold the raw field text and are parsed on demand.
 */
public final class DraftRow {
    public final boolean inPacks;
    public final String key;
    public final boolean isNew;
    public final String stockItemId;
    public final String newName;
    public final String unit;
    public final String packLabel;
    public final String packSizeText;
    public final String qtyText;
    public final String priceText;

    public DraftRow() {
        // Defaults: random UUID key, a catalog row with empty id and name, unit "шт", empty pack
        // fields, inPacks true, quantity "1" and an empty price.
        this(UUID.randomUUID().toString(), false, "", "", "шт", "", "", true, "1", "");
    }

    public DraftRow(String key, boolean isNew, String stockItemId, String newName, String unit, String packLabel, String packSizeText, boolean inPacks, String qtyText, String priceText) {
        J2.l_2.e(key, "key");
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

    // Copies the row; each set mask bit (from 2 up to 0x200) keeps the current value of that field.
    public static DraftRow copy$default(DraftRow draftRow, boolean isNew, String stockItemId, String newName, String unit, String packLabel, String packSizeText, boolean inPacks, String qtyText, String priceText, int mask) {
        // key is never taken from the arguments, so every copy shares the source row's key.
        String key = draftRow.key;
        // Each bit keeps one field, so passing new values with mask 510 (0x1FE, every bit from 2
        // to 256) changes only priceText, while mask 1022 returns a row equal to the source.
        if ((mask & 2) != 0) {
            isNew = draftRow.isNew;
        }
        if ((mask & 4) != 0) {
            stockItemId = draftRow.stockItemId;
        }
        if ((mask & 8) != 0) {
            newName = draftRow.newName;
        }
        if ((mask & 16) != 0) {
            unit = draftRow.unit;
        }
        if ((mask & 32) != 0) {
            packLabel = draftRow.packLabel;
        }
        if ((mask & 64) != 0) {
            packSizeText = draftRow.packSizeText;
        }
        if ((mask & 128) != 0) {
            inPacks = draftRow.inPacks;
        }
        if ((mask & 256) != 0) {
            qtyText = draftRow.qtyText;
        }
        String newPriceText = (mask & 512) != 0 ? draftRow.priceText : priceText;
        draftRow.getClass();
        J2.l_2.e(key, "key");
        J2.l_2.e(stockItemId, "stockItemId");
        J2.l_2.e(newName, "newName");
        J2.l_2.e(unit, "unit");
        J2.l_2.e(packLabel, "packLabel");
        J2.l_2.e(packSizeText, "packSizeText");
        J2.l_2.e(qtyText, "qtyText");
        J2.l_2.e(newPriceText, "priceText");
        return new DraftRow(key, isNew, stockItemId, newName, unit, packLabel, packSizeText, inPacks, qtyText, newPriceText);
    }

    /** Price in cents; when entered per pack, it is divided by the pack conversion. */
    public final long priceCents(StockItemDto item) {
        List unitOptions = SupplyDialogs.UNITS;
        BigDecimal bigDecimalOrNull = R2.q_2.T(R2.k_2.N0(R2.r.b0(this.priceText, ',', '.')).toString());
        long cents;
        if (bigDecimalOrNull == null) {
            cents = 0L;
        } else {
            // Moving the point two places right and rounding half up gives whole cents, so a
            // parsed 12.345 becomes 1234.5 and then 1235. A null parse gives 0.
            cents = bigDecimalOrNull.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        }
        UnitConversion conversion = resolveMeasure(item);
        // Division happens only in pack mode with a non-null conversion. For example, 1000 cents
        // for a pack with unitsPerPack 4 gives 250. In any other case the cents are returned
        // unchanged.
        return this.inPacks && resolveMeasure(item) != null && conversion != null ? Math.round(cents / conversion.unitsPerPack) : cents;
    }

    /** True for a new row that has a pack label but no positive pack size. */
    public final boolean isPriceMissing() {
        // Catalog rows are never reported here; the packLabel test also returns false before any
        // parsing.
        if (!this.isNew || R2.k_2.s0(this.packLabel)) {
            return false;
        }
        Double dParseDecimal = SupplyDialogs.parseDecimal(this.packSizeText);
        // A pack size that is absent or fails to parse counts as 0, so it is reported in the same
        // way as 0 or a negative size.
        return (dParseDecimal != null ? dParseDecimal.doubleValue() : 0.0d) <= 0.0d;
    }

    public final double quantity() {
        // A null parse gives quantity 0.0, so an empty or invalid field adds nothing to totals
        // built from it.
        Double dParseDecimal = SupplyDialogs.parseDecimal(this.qtyText);
        if (dParseDecimal != null) {
            return dParseDecimal.doubleValue();
        }
        return 0.0d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraftRow)) {
            return false;
        }
        DraftRow other = (DraftRow) o;
        // key takes part in equality, so two rows with identical content but different keys are
        // not equal.
        if (!J2.l_2.a(key, other.key)) {
            return false;
        }
        if (isNew != other.isNew) {
            return false;
        }
        if (!J2.l_2.a(stockItemId, other.stockItemId)) {
            return false;
        }
        if (!J2.l_2.a(newName, other.newName)) {
            return false;
        }
        if (!J2.l_2.a(unit, other.unit)) {
            return false;
        }
        if (!J2.l_2.a(packLabel, other.packLabel)) {
            return false;
        }
        if (!J2.l_2.a(packSizeText, other.packSizeText)) {
            return false;
        }
        if (inPacks != other.inPacks) {
            return false;
        }
        if (!J2.l_2.a(qtyText, other.qtyText)) {
            return false;
        }
        if (!J2.l_2.a(priceText, other.priceText)) {
            return false;
        }
        return true;
    }

    /** Pack conversion for a new row or for the given catalog item, null when there is no item. */
    public final UnitConversion resolveMeasure(StockItemDto item) {
        // New rows build the conversion from their own pack size text, pack label and
        // unitLabel(null). The item argument plays no part there, so passing null is harmless.
        if (this.isNew) {
            UnitConversionCompanion companion = UnitConversion.Companion;
            Double packSize = SupplyDialogs.parseDecimal(this.packSizeText);
            String unitLabel = unitLabel(null);
            companion.getClass();
            return UnitConversionCompanion.of(packSize, this.packLabel, unitLabel);
        }
        // A catalog row with no item gives null. UnitConversionCompanion.of may also return null,
        // which is why priceCents checks the result.
        if (item != null) {
            UnitConversionCompanion companion = UnitConversion.Companion;
            String packLabel = item.packLabel;
            Double packSize = item.packSize;
            String unit = item.unit;
            companion.getClass();
            return UnitConversionCompanion.of(packSize, packLabel, unit);
        }
        return null;
    }

    public final String unitLabel(StockItemDto invItem) {
        if (this.isNew) {
            // New rows use their own unit text, with "шт" as the fallback.
            String string = R2.k_2.N0(this.unit).toString();
            return R2.k_2.s0(string) ? "шт" : string;
        }
        // Catalog rows use the item's unit, and "ед." when there is no item or its unit is null.
        String str2 = invItem != null ? invItem.unit : null;
        return str2 == null ? "ед." : str2;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, each step using
        // multiplier 31, so equal rows always produce equal hashes. priceText is added last
        // without a further multiply.
        int result = key.hashCode() * 31;
        int step1 = MessageFormatter.hashStep(isNew, result, 31);
        int step2 = LogFormatter.hashStep(stockItemId, step1, 31);
        int step3 = LogFormatter.hashStep(newName, step2, 31);
        int step4 = LogFormatter.hashStep(unit, step3, 31);
        int step5 = LogFormatter.hashStep(packLabel, step4, 31);
        int step6 = LogFormatter.hashStep(packSizeText, step5, 31);
        int step7 = MessageFormatter.hashStep(inPacks, step6, 31);
        int step8 = LogFormatter.hashStep(qtyText, step7, 31);
        return priceText.hashCode() + step8;
    }

    @Override
    public final String toString() {
        // Prints all ten fields in the form "DraftRow(key=…, …, priceText=…)".
        StringBuilder builder = new StringBuilder("DraftRow(key=");
        builder.append(key);
        builder.append(", isNew=");
        builder.append(isNew);
        builder.append(", stockItemId=");
        MessageFormatter.appendFields(builder, stockItemId, ", newName=", newName, ", unit=");
        MessageFormatter.appendFields(builder, unit, ", packLabel=", packLabel, ", packSizeText=");
        return builder.append(packSizeText).append(", inPacks=").append(inPacks).append(", qtyText=").append(qtyText).append(", priceText=")
                .append(priceText).append(")").toString();
    }
}
