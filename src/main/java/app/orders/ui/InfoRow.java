package app.orders.ui;

/** An order's detail row (OrderInfoContent), a label and value shown by OrderRowContent's fact row: an OrderFact. */
public final class InfoRow extends OrderFact {
    public InfoRow(String label, String value) {
        super(label, value);
    }
}
