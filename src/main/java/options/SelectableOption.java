package options;

/**
 * An option of a choice row: what choosing it hands on (AppActionCallback kind 13 passes {@link #value} to the row's
 * callback). The row that lists them (the other version's PrinterPanelContent) is kept out; only the member the build
 * reads is written.
 */
public final class SelectableOption {
    public final Object value;

    public SelectableOption(Object value) {
        this.value = value;
    }
}
