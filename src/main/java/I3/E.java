package I3;

/** R8 name (L numbering) of app.printer.ui.PrinterRowContent: the restart of ScreenHelpers.ValueRow (infoRow). */
public final class E extends app.printer.ui.PrinterRowContent {
    public E(String label, String value, long valueColor, boolean valueBold, int changed, int defaults) {
        super(label, value, valueColor, valueBold, changed, defaults);
    }
}
