package model;

/**
 * The owner's brand as ReceiptComposables reads it: the base of app.display.DisplayBrand (title = its name).
 */
public abstract class DisplayBranding {
    public final String title;
    public final String logoUrl;

    protected DisplayBranding(String title, String logoUrl) {
        this.title = title;
        this.logoUrl = logoUrl;
    }
}
