package packaging;

/**
 * A stock item's packing: one packUnit (a box, a pack) holds baseQuantity of baseUnit. The supply form enters quantities
 * and prices per pack or per base unit with it (DraftRow.resolveUnit, StockItemEditor).
 */
public final class PackOption extends B3.b_2 {
    public static final PackResolver Companion = new PackResolver();

    public final String packUnit;
    public final double baseQuantity;
    public final String baseUnit;
    /** Base units per pack (= baseQuantity), as DraftRow.toBaseUnits divides a pack's price by it. */
    public final double factor;

    public PackOption(String packUnit, double baseQuantity, String baseUnit) {
        super(packUnit, baseQuantity);
        this.packUnit = packUnit;
        this.baseQuantity = baseQuantity;
        this.baseUnit = baseUnit;
        this.factor = baseQuantity;
    }

    /** "упак 12 шт": the pack and how much of the base unit it holds (the stock item selector's labels). */
    public String describe() {
        return packUnit + " " + UnitConstants.formatQuantity(baseQuantity) + " " + baseUnit;
    }
}
