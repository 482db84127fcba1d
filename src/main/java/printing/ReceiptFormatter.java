/*
 * Exposes ReceiptBuilder's date formatter and line splitting, and its two byte encoders: raster,
 * sized by columns and pixel width, and text, sized by character width and encoding. Every call is
 * forwarded unchanged.
 */
package printing;

import app.print.ReceiptBuilder;
import app.print.TextEncoding;

import java.time.format.DateTimeFormatter;
import java.util.AbstractList;
import java.util.ArrayList;

/** Made-up name of app.print.ReceiptBuilder's statics, as SettingsUpdateLambda's terminal slip calls them. */
public final class ReceiptFormatter {
    public static final DateTimeFormatter dateTimeFormatter = ReceiptBuilder.dateTimeFormatter;

    private ReceiptFormatter() {
    }

    public static ArrayList splitLines(String text) {
        return ReceiptBuilder.splitLines(text);
    }

    public static byte[] toRasterBytes(AbstractList lines, int columns, int pixelWidth, boolean extraFeed, boolean autoCut) {
        return ReceiptBuilder.toRasterBytes(lines, columns, pixelWidth, extraFeed, autoCut);
    }

    public static byte[] toTextPrintBytes(AbstractList lines, int charWidth, TextEncoding encoding, boolean autoCut) {
        return ReceiptBuilder.toTextPrintBytes(lines, charWidth, encoding, autoCut);
    }
}
