package app.segments;

import app.supplies.SupplyDialog;

/**
 * Why stock is written off: the «Причина» chips of the write-off dialog (PrinterSettingsBlock's default kind draws one
 * chip per entry with its label; ActionDispatcher kind 17 stores the picked one). The write-off request (SaveAction
 * variant 2) sends the entry's name as its reason.
 */
public enum Segment implements SupplyDialog {
    SPOILAGE("Порча"),
    EXPIRED("Просрочка"),
    BREAKAGE("Бой"),
    OTHER("Другое");

    public static final java.util.List<Segment> entries = java.util.List.of(values());

    public final String label;

    Segment(String label) {
        this.label = label;
    }
}
