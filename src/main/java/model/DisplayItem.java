package model;

import java.util.List;

/**
 * One order line as ReceiptComposables reads it: the base of app.display.DisplayLine (quantity = qty,
 * amount = total; amounts in kopecks).
 */
public abstract class DisplayItem {
    public final String name;
    public final double quantity;
    public final long unitPrice;
    public final long amount;
    public final long discount;
    public final List<String> modifiers;

    protected DisplayItem(String name, double quantity, long unitPrice, long amount, long discount, List<String> modifiers) {
        this.name = name;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.amount = amount;
        this.discount = discount;
        this.modifiers = modifiers;
    }
}
