package app.print;

import java.util.List;

import ru.bravevio.cashier.features.settings.PrinterProfile;

/** The printers a receipt or precheck goes to; fallback is true when no printer was set up for it and one was picked. */
public final class ReceiptPrinterSelection {
    public final List<PrinterProfile> profiles;
    public final boolean fallback;

    public ReceiptPrinterSelection(List<PrinterProfile> profiles, boolean fallback) {
        this.profiles = profiles;
        this.fallback = fallback;
    }

    /** The same printers under the name the precheck sender reads. */
    public List<PrinterProfile> getTargets() {
        return profiles;
    }
}
