package model;

import app.display.DisplayStage;
import java.util.List;

/**
 * The customer-display state as ReceiptComposables reads it: the base of app.display.CustomerDisplayState, under
 * the names that file uses (items = lines, caption = tableName, qrUrl = qrPayload, status = stage).
 */
public abstract class DisplayOrder {
    public final DisplayStage status;
    public final List items;
    public final long subtotal;
    public final long discount;
    public final long total;
    public final String caption;
    public final String paymentMethod;
    public final String qrUrl;
    public final String message;

    protected DisplayOrder(DisplayStage status, List items, long subtotal, long discount, long total, String caption,
                           String paymentMethod, String qrUrl, String message) {
        this.status = status;
        this.items = items;
        this.subtotal = subtotal;
        this.discount = discount;
        this.total = total;
        this.caption = caption;
        this.paymentMethod = paymentMethod;
        this.qrUrl = qrUrl;
        this.message = message;
    }

    public abstract String paymentMethodLabel();
}
