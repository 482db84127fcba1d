/*
 * Turns order data into receipt lines and then into ESC/POS printer bytes. Each builder
 * (cancellation, kitchen order, customer check, test page) fills a new ReceiptLines list with
 * ReceiptLine entries. The builders share wrapText to fit text to the column width,
 * buildContactLines for phone and address, and getOrderNote for the table or zone label. A
 * finished list is rendered in one of two ways: toRasterBytes draws it onto an Android bitmap and
 * sends it as monochrome GS v 0 raster bands, while toTextPrintBytes sends the text through a
 * PrinterEncoder with alignment, bold and size commands. Both renderers end the output with a
 * paper feed and a cut command, and the static formatters are shared across the builders.
 */
package app.print;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.kassa.SemanticsMapper;
import app.coroutines.LogFormatter;
import app.collections.ReceiptLines;
import androidx.compose.runtime.MutableState;
import app.format.ConfirmDialog;
import app.shared.HttpException;
import app.format.CurrencyHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.text.StringRepeat;
import app.text.StringUtils;
import app.messages.MessageFormatter;
import app.lists.CollectionUtils;
import kotlin.collections.EmptyList;
import app.lists.ListUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import ru.bravevio.cashier.core.network.dto.ModifierDto;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.OrderItemDto;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ReceiptBuilder {
    public static final DateTimeFormatter dateTimeFormatter;

    static {
        // The zone is required because an Instant has no calendar fields of its own, and
        // formatting Instant.now() with a zoneless formatter would throw. With the system default
        // zone, receipts show the device's local wall-clock time.
        DateTimeFormatter withZone = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault());
        dateTimeFormatter = withZone;
    }

    public static final SemanticsMapper escPosEncoder = new SemanticsMapper(1);
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("").withZone(ZoneId.systemDefault());
    /** dateTimeFormatter under the name the test page's render block reads. */
    public static final DateTimeFormatter dateFormatter = dateTimeFormatter;

    /**
     * Encodes the text as UTF-8 whatever code page the printer is set to, then appends all of its
     * bytes to the stream. Any IOException from the stream goes to the caller.
     */
    public static final void writeBytes(ByteArrayOutputStream byteArrayOutputStream, String str) throws IOException {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        byteArrayOutputStream.write(bytes);
    }

    /** [writeBytes] under the name the code-page probe calls. */
    public static final void writeText(ByteArrayOutputStream stream, String text) throws IOException {
        writeBytes(stream, text);
    }

    /**
     * Builds the cancellation ticket in a fixed order: the cancellation heading, the upper-cased
     * section title, the order note, the order number with the current time, an instruction line,
     * and then every cancelled item with its modifiers. charWidth is used only to wrap the item
     * and modifier text.
     */
    public static ReceiptLines buildCancellationReceipt(OrderDto orderDto, String sectionTitle, ArrayList cancelledItems, int charWidth) {
        ReceiptLines lines = new ReceiptLines();
        lines.add(new ReceiptLine("ОТМЕНА ЗАКАЗА", (String) null, 2.0f, 34));
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        // Locale.ROOT keeps upper-casing independent of the device language, so locale-specific
        // letter rules cannot change the title.
        String upperCase = sectionTitle.toUpperCase(Locale.ROOT);
        lines.add(new ReceiptLine(upperCase, (String) null, 2.0f, 34));
        lines.add(new ReceiptLine(getOrderNote(orderDto), (String) null, 2.0f, 38));
        lines.add(new ReceiptLine(LogFormatter.join(orderDto.number, "Заказ №"), timeFormatter.format(Instant.now()), 0.0f, 52));
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        lines.add(new ReceiptLine("Не готовить / снять с раздачи:", (String) null, 0.0f, 54));
        LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
        for (Object item : cancelledItems) {
            OrderItemDto orderItemDto = (OrderItemDto) item;
            // Quantity and name are joined into one string before wrapping, so a long name
            // continues on the next lines at the same enlarged scale of 2.
            for (Object str : wrapText(charWidth, orderItemDto.quantity + " " + orderItemDto.name)) {
                LogFormatter.addLine((String) str, (String) null, 2.0f, 38, lines);
            }
            Iterator it = orderItemDto.modifiers.iterator();
            while (it.hasNext()) {
                // Modifiers are indented with "  + " and printed at scale 0, below the item they
                // belong to.
                for (Object str2 : wrapText(charWidth, "  + " + ((ModifierDto) it.next()).name)) {
                    LogFormatter.addLine((String) str2, (String) null, 0.0f, 54, lines);
                }
            }
        }
        LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
        return lines;
    }

    /**
     * Builds the kitchen ticket: section title, order note, number and time, then optional waiter,
     * contact and comment blocks, each opened by a separator, and finally the items with their
     * modifiers and per-item comments.
     */
    public static ReceiptLines buildOrderReceipt(OrderDto order, String sectionTitle, ArrayList items, int charWidth) {
        ReceiptLines lines = new ReceiptLines();
        String upperCase = sectionTitle.toUpperCase(Locale.ROOT);
        lines.add(new ReceiptLine(upperCase, (String) null, 2.0f, 34));
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        String orderNote = getOrderNote(order);
        String str = order.comment;
        lines.add(new ReceiptLine(orderNote, (String) null, 2.0f, 38));
        lines.add(new ReceiptLine(LogFormatter.join(order.number, "Заказ №"), timeFormatter.format(Instant.now()), 0.0f, 52));
        String str2 = order.waiterName;
        if (str2 != null) {
            // The waiter name is trimmed first, so a name made only of whitespace produces no
            // waiter line.
            String waiter = StringUtils.trim(str2).toString();
            if (waiter.length() <= 0) {
                waiter = null;
            }
            if (waiter != null) {
                for (Object str3 : wrapText(charWidth, "Официант: ".concat(waiter))) {
                    LogFormatter.addLine((String) str3, (String) null, 0.0f, 54, lines);
                }
            }
        }
        // The contact block is built on its own so that its separator line is added only when
        // there is at least one phone or address line.
        ReceiptLines contactLines = buildContactLines(charWidth, order);
        if (!contactLines.isEmpty()) {
            LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
            lines.addAll(contactLines);
        }
        // The order comment is printed only when it is non-null and not blank. It is wrapped to
        // the column width with no label.
        if (str != null && !StringUtils.isBlank(str)) {
            LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
            Iterator it = wrapText(charWidth, str).iterator();
            while (it.hasNext()) {
                LogFormatter.addLine((String) it.next(), (String) null, 0.0f, 54, lines);
            }
        }
        LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
        Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            OrderItemDto orderItemDto = (OrderItemDto) it2.next();
            Iterator it3 = wrapText(charWidth, orderItemDto.quantity + " " + orderItemDto.name).iterator();
            while (it3.hasNext()) {
                LogFormatter.addLine((String) it3.next(), (String) null, 2.0f, 38, lines);
            }
            Iterator it4 = orderItemDto.modifiers.iterator();
            while (it4.hasNext()) {
                Iterator it5 = wrapText(charWidth, "  + " + ((ModifierDto) it4.next()).name).iterator();
                while (it5.hasNext()) {
                    LogFormatter.addLine((String) it5.next(), (String) null, 0.0f, 54, lines);
                }
            }
            String str4 = orderItemDto.comment;
            if (str4 != null) {
                // A blank item comment counts as absent. A non-blank one is printed with the "  !
                // " prefix under the item's modifiers.
                String str5 = StringUtils.isBlank(str4) ? null : str4;
                if (str5 != null) {
                    for (Object str6 : wrapText(charWidth, "  ! ".concat(str5))) {
                        LogFormatter.addLine((String) str6, (String) null, 0.0f, 54, lines);
                    }
                }
            }
        }
        LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
        return lines;
    }

    /**
     * Rounds to exactly two decimals with HALF_UP and avoids exponent notation. For example,
     * 12.345 becomes "12.35" and 1E+3 becomes "1000.00".
     */
    public static String formatMoney(BigDecimal bigDecimal) {
        String plainString = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
        return plainString;
    }

    /**
     * Builds the customer check. It prints an optional title, a status line, the number with the
     * order note, the date with the cashier, contacts and comment, one name line and one price
     * line per item, the discount block, the total, and a status footer. charWidth controls
     * wrapping only; enlargeTitle enlarges item names and the total.
     */
    public static ReceiptLines buildCheckReceipt(OrderDto order, String sectionTitle, String cashierName, ReceiptType status, String saleFooter, int charWidth, boolean enlargeTitle, String currencySymbol) {
        String str;
        ReceiptLines lines = new ReceiptLines();
        // With enlargeTitle, item names go from scale 1 to 2 and the total from 1.6 to 2.
        float itemScale = enlargeTitle ? 2.0f : 1.0f;
        float totalScale = enlargeTitle ? 2.0f : 1.6f;
        if (sectionTitle != null) {
            String str2 = StringUtils.isBlank(sectionTitle) ? null : sectionTitle;
            if (str2 != null) {
                LogFormatter.addLine(str2, (String) null, 1.6f, 34, lines);
            }
        }
        // Chooses the status line by enum ordinal: ordinal 2 prints an order-cancelled notice and
        // ordinal 3 a test-print notice. Any ordinal outside 0 to 3 throws HttpException.
        switch (status.ordinal()) {
            case 0:
                str = "";
                break;
            case 1:
                str = "";
                break;
            case 2:
                str = "ЗАКАЗ ОТМЕНЁН";
                break;
            case 3:
                str = "ТЕСТОВАЯ ПЕЧАТЬ";
                break;
            default:
                throw new HttpException();
        }
        lines.add(new ReceiptLine(str, (String) null, 0.0f, 50));
        boolean zIsTakeaway = isTakeaway(order);
        BigDecimal totalAmount = order.total;
        BigDecimal subtotal = order.subtotal;
        List items = order.items;
        String str3 = order.comment;
        BigDecimal bigDecimal = order.discount;
        if (zIsTakeaway) {
            String upperCase = "".toUpperCase(Locale.ROOT);
            lines.add(new ReceiptLine(upperCase, (String) null, 2.0f, 34));
        }
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        // The order number goes on the left and the table or zone note on the right of the same
        // line.
        lines.add(new ReceiptLine(LogFormatter.join(order.number, "Заказ №"), getOrderNote(order), 0.0f, 52));
        String format = dateTimeFormatter.format(Instant.now());
        String cashierLine;
        // A null or blank cashier name leaves the right side of the date line without a name.
        if (cashierName != null && !StringUtils.isBlank(cashierName)) {
            cashierLine = "".concat(cashierName);
        } else {
            cashierLine = "";
        }
        lines.add(new ReceiptLine(format, cashierLine, 0.0f, 60));
        // Unlike the kitchen ticket, the contact lines here are added with no separator line
        // before them.
        lines.addAll(buildContactLines(charWidth, order));
        if (str3 != null && !StringUtils.isBlank(str3)) {
            Iterator it = wrapText(charWidth, "Комментарий: ".concat(str3)).iterator();
            while (it.hasNext()) {
                LogFormatter.addLine((String) it.next(), (String) null, 0.0f, 54, lines);
            }
        }
        LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
        for (Object element : items) {
            OrderItemDto orderItemDto = (OrderItemDto) element;
            int quantity = orderItemDto.quantity;
            BigDecimal bigDecimal2 = orderItemDto.total;
            BigDecimal price = orderItemDto.price;
            // Only the name is wrapped here. Quantity and price go on a separate two-column line
            // further down.
            Iterator it2 = wrapText(charWidth, orderItemDto.name).iterator();
            while (it2.hasNext()) {
                LogFormatter.addLine((String) it2.next(), (String) null, itemScale, 38, lines);
            }
            Iterator it3 = orderItemDto.modifiers.iterator();
            while (it3.hasNext()) {
                Iterator it4 = wrapText(charWidth, "  + " + ((ModifierDto) it3.next()).name).iterator();
                while (it4.hasNext()) {
                    LogFormatter.addLine((String) it4.next(), (String) null, 0.0f, 62, lines);
                }
            }
            String str4 = orderItemDto.comment;
            if (str4 != null) {
                if (StringUtils.isBlank(str4)) {
                    str4 = null;
                }
                if (str4 != null) {
                    for (Object str5 : wrapText(charWidth, "  * ".concat(str4))) {
                        LogFormatter.addLine((String) str5, (String) null, 0.0f, 54, lines);
                    }
                }
            }
            // Without a stored line total, use price x quantity
            if (bigDecimal2.signum() <= 0) {
                // For example, price 120 and quantity 3 give a line total of 360 when the stored
                // total is zero or negative.
                BigDecimal bigDecimalValueOf = BigDecimal.valueOf(quantity);
                bigDecimal2 = price.multiply(bigDecimalValueOf);
            }
            BigDecimal bigDecimal3 = OrderItemPrices.HUNDRED;
            BigDecimal basePrice = orderItemDto.basePrice;
            Integer discountPercent = null;
            // The per-item percentage compares basePrice and price after subtracting the same
            // OrderItemPrices.modifierTotal amount from each. It is shown only when the net base
            // is positive, the net price is below it, and the rounded percentage is above zero.
            if (basePrice != null) {
                BigDecimal modifierTotal = OrderItemPrices.modifierTotal(orderItemDto);
                BigDecimal bigDecimalSubtract = basePrice.subtract(modifierTotal);
                BigDecimal bigDecimalSubtract2 = price.subtract(modifierTotal);
                if (bigDecimalSubtract.signum() > 0 && bigDecimalSubtract2.compareTo(bigDecimalSubtract) < 0) {
                    BigDecimal bigDecimalSubtract3 = bigDecimalSubtract.subtract(bigDecimalSubtract2);
                    // Taking HUNDRED as 100: a base of 500, modifiers of 100 and a price of 350
                    // give a net base of 400 and a net price of 250. The difference is 150, and
                    // 150·100/400 = 37.5 rounds HALF_UP to 38.
                    int iIntValue = bigDecimalSubtract3.multiply(OrderItemPrices.HUNDRED).divide(bigDecimalSubtract, 0, RoundingMode.HALF_UP).intValue();
                    if (iIntValue > 0) {
                        discountPercent = iIntValue;
                    }
                }
            }
            String percentText;
            if (discountPercent != null) {
                percentText = MessageFormatter.format(" -", discountPercent.intValue(), "%");
            } else {
                percentText = null;
            }
            if (percentText == null) {
                percentText = "";
            }
            // For example, quantity 2 and price 150 give "  2 × 150.00" on the left, followed by
            // any percentage text, with "300.00" on the right.
            String str6 = "  " + quantity + " × " + formatMoney(price) + percentText;
            String str7 = formatMoney(bigDecimal2);
            lines.add(new ReceiptLine(str6, str7, 0.0f, 52));
        }
        LogFormatter.addLine((String) null, (String) null, 0.0f, 31, lines);
        // A positive subtotal is preferred as the discount base. Otherwise the order total is
        // used.
        BigDecimal baseAmount = subtotal.signum() > 0 ? subtotal : totalAmount;
        BigDecimal bigDecimal4 = OrderItemPrices.HUNDRED;
        Iterator it5 = items.iterator();
        BigDecimal menuDiscount = BigDecimal.ZERO;
        // Sums (basePrice − price) × quantity over the items whose base price is above their price
        // and whose quantity is positive. For example, base 200, price 150 and quantity 2 add 100.
        while (it5.hasNext()) {
            OrderItemDto orderItemDto2 = (OrderItemDto) it5.next();
            int i2 = orderItemDto2.quantity;
            BigDecimal bigDecimal5 = orderItemDto2.price;
            BigDecimal bigDecimal6 = orderItemDto2.basePrice;
            BigDecimal itemDiscount;
            if (bigDecimal6 == null) {
                itemDiscount = BigDecimal.ZERO;
            } else if (bigDecimal6.compareTo(bigDecimal5) > 0 && i2 > 0) {
                BigDecimal bigDecimalSubtract4 = bigDecimal6.subtract(bigDecimal5);
                BigDecimal bigDecimalValueOf2 = BigDecimal.valueOf(i2);
                itemDiscount = bigDecimalSubtract4.multiply(bigDecimalValueOf2);
            } else {
                itemDiscount = BigDecimal.ZERO;
            }
            menuDiscount = menuDiscount.add(itemDiscount);
        }
        boolean zSignum = menuDiscount.signum() > 0;
        if (zSignum || bigDecimal.signum() > 0) {
            // The amount before discounts is printed only when there is a menu discount or an
            // order discount. It is baseAmount plus the summed menu discount.
            BigDecimal bigDecimalAdd = baseAmount.add(menuDiscount);
            lines.add(new ReceiptLine("", formatMoney(bigDecimalAdd), 0.0f, 60));
            if (zSignum) {
                lines.add(new ReceiptLine("Скидка по меню", "-".concat(formatMoney(menuDiscount)), 0.0f, 60));
            }
            if (bigDecimal.signum() > 0) {
                BigDecimal bigDecimal7 = OrderItemPrices.HUNDRED;
                // Both amounts are converted to whole cents before the percentage is tried. Taking
                // HUNDRED as 100: 1000.00 and 150.00 become 100000 and 15000, which gives 15%, and
                // 100000·15/100 reproduces 15000. A discount of 33.33 gives 3%, but 3% of 100000
                // is 3000, not 3333, so no percentage is shown.
                BigDecimal bigDecimalScale = baseAmount.movePointRight(2).setScale(0, RoundingMode.HALF_UP);
                BigDecimal bigDecimalScale2 = bigDecimal.movePointRight(2).setScale(0, RoundingMode.HALF_UP);
                Integer percent = null;
                if (bigDecimalScale.signum() > 0 && bigDecimalScale2.signum() > 0 && bigDecimalScale2.compareTo(bigDecimalScale) <= 0) {
                    BigDecimal bigDecimal8 = OrderItemPrices.HUNDRED;
                    int iIntValue2 = bigDecimalScale2.multiply(bigDecimal8).divide(bigDecimalScale, 0, RoundingMode.HALF_UP).intValue();
                    // Show a percentage only when it reproduces the discount exactly
                    if (1 <= iIntValue2 && iIntValue2 < 101) {
                        if (bigDecimalScale.multiply(new BigDecimal(iIntValue2)).divide(bigDecimal8, 0, RoundingMode.HALF_UP).compareTo(bigDecimalScale2) == 0) {
                            percent = iIntValue2;
                        }
                    }
                }
                String discountLabel;
                // When no exact percentage was found, the label falls back to an empty string
                // while the discount amount is still printed on the right.
                if (percent == null || (discountLabel = MessageFormatter.format("Скидка ", percent.intValue(), "%")) == null) {
                    discountLabel = "";
                }
                LogFormatter.addLine(discountLabel, "-".concat(formatMoney(bigDecimal)), 0.0f, 60, lines);
            }
        }
        String strFormatMoney = formatMoney(totalAmount);
        MutableState mutableCurrencySymbol = CurrencyHolder.currencyHolder;
        // The total is formatted with two decimals and followed by the currency symbol, at
        // totalScale.
        lines.add(new ReceiptLine("", LogFormatter.concat(strFormatMoney, " ", currencySymbol.equals("") ? "" : currencySymbol), totalScale, 36));
        // The extra footer line appears only on SALE receipts and only when saleFooter is
        // non-blank.
        if (status == ReceiptType.SALE && saleFooter != null && !StringUtils.isBlank(saleFooter)) {
            LogFormatter.addLine("", saleFooter, 0.0f, 52, lines);
        }
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        String footer;
        // Footers by ordinal: 0 says the document is not a fiscal receipt, 1 thanks the guest for
        // the visit, 2 says items were not rung up and no payment was taken, and 3 has no text.
        // Other ordinals throw.
        switch (status.ordinal()) {
            case 0:
                footer = "Это не фискальный чек";
                break;
            case 1:
                footer = "Спасибо за визит!";
                break;
            case 2:
                footer = "Позиции не пробиты, оплата не проводилась";
                break;
            case 3:
                footer = "";
                break;
            default:
                throw new HttpException();
        }
        lines.add(new ReceiptLine(footer, (String) null, 0.0f, 58));
        return lines;
    }

    /**
     * An order counts as takeaway when either its zone or its source equals "takeaway", compared
     * without regard to case. The zone is checked first.
     */
    public static boolean isTakeaway(OrderDto orderDto) {
        String lowerCase;
        String str = orderDto.zone;
        if (str != null) {
            lowerCase = str.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (Intrinsics.areEqual(lowerCase, "takeaway")) {
            return true;
        }
        // source is lower-cased without a null check, so an order with a null source and a
        // non-takeaway zone throws NullPointerException.
        String lowerCase2 = orderDto.source.toLowerCase(Locale.ROOT);
        return lowerCase2.equals("takeaway");
    }

    /**
     * Takeaway and delivery orders get an empty note. Any other order gets its table number,
     * falling back to its zone, or an empty string when both are null.
     */
    public static String getOrderNote(OrderDto orderDto) {
        if (isTakeaway(orderDto)) {
            return "";
        }
        String lowerCase = orderDto.source.toLowerCase(Locale.ROOT);
        if (lowerCase.equals("delivery")) {
            return "";
        }
        String str = orderDto.tableNumber;
        if (str == null) {
            str = orderDto.zone;
        }
        if (str != null) {
            str = "".concat(str);
        }
        return str == null ? "" : str;
    }

    /**
     * Renders the lines as an image pixelWidthOverride pixels wide, with text sized so that
     * columns monospace characters at scale 1 fill that width. The image is then packed into
     * ESC/POS raster bands followed by feed and cut commands.
     */
    public static byte[] toRasterBytes(AbstractList abstractList, int columns, int pixelWidthOverride, boolean extraFeed, boolean autoCut) {
        try {
            if (extraFeed) {
                // Halving the column count doubles the text size computed below. The floor of 16
                // keeps very narrow widths from producing oversized glyphs.
                columns /= 2;
                if (columns < 16) {
                    columns = 16;
                }
            }
            Paint paint = new Paint(1);
            paint.setColor(-16777216);
            Typeface typefaceCreate = Typeface.create(Typeface.MONOSPACE, 1);
            paint.setTypeface(typefaceCreate);
            paint.setFakeBoldText(true);
            paint.setTextSize(100.0f);
            // The width of '0' at text size 100 sets the ratio between text size and character
            // width. The floor of 1 prevents a division by zero if the measurement comes back
            // empty.
            float fMeasureText = paint.measureText("0");
            if (fMeasureText < 1.0f) {
                fMeasureText = 1.0f;
            }
            float paperWidth = pixelWidthOverride;
            // For example, with a width of 576 px, 48 columns and '0' measuring 60, the scale is
            // 576/48·100/60 = 20. A scale-1 line then uses a text size of 20, which makes each
            // character 12 px wide.
            float scale = paperWidth / columns * 100.0f / fMeasureText;
            float top = 0.6f * scale;
            // The height starts with a top margin of 0.6·scale plus 1.2·scale of space below the
            // last line.
            float totalHeight = (1.2f * scale) + top;
            Iterator it = abstractList.iterator();
            while (it.hasNext()) {
                paint.setTextSize(((ReceiptLine) it.next()).scale * scale);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // This measuring pass must use the same line-height formula as the drawing pass
                // below. Otherwise the bitmap would be too short and the last lines would be
                // clipped.
                totalHeight += (fontMetrics.descent - fontMetrics.ascent) * 1.18f;
            }
            // Rounds up and keeps the height at least 1, because Bitmap.createBitmap rejects a
            // height of zero.
            int iCeil = (int) ((float) Math.ceil(totalHeight));
            if (iCeil < 1) {
                iCeil = 1;
            }
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(pixelWidthOverride, iCeil, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            // Fills the bitmap with opaque white so that undrawn background passes the alpha test
            // and reads as light, leaving those bits unset.
            canvas.drawColor(-1);
            float y = top;
            Iterator it2 = abstractList.iterator();
            while (it2.hasNext()) {
                ReceiptLine receiptLine = (ReceiptLine) it2.next();
                float lineScale = receiptLine.scale;
                String left = receiptLine.left;
                String right = receiptLine.right;
                float textSize = lineScale * scale;
                paint.setTextSize(textSize);
                Paint.FontMetrics fontMetrics2 = paint.getFontMetrics();
                float lineHeight = (fontMetrics2.descent - fontMetrics2.ascent) * 1.18f;
                if (receiptLine.divider) {
                    // The divider is drawn across the full width at the vertical middle of its
                    // line slot. The stroke is at least 1.5 px thick so it stays visible at small
                    // scales.
                    float lineY = (lineHeight / 2.0f) + y;
                    float strokeWidth = 0.08f * scale;
                    if (strokeWidth < 1.5f) {
                        strokeWidth = 1.5f;
                    }
                    paint.setStrokeWidth(strokeWidth);
                    canvas.drawLine(0.0f, lineY, paperWidth, lineY, paint);
                } else {
                    paint.setTextSize(textSize);
                    // The typeface follows each line's bold flag, but fake bold is switched on for
                    // every line, including non-bold ones.
                    Typeface typefaceCreate2 = Typeface.create(Typeface.MONOSPACE, receiptLine.bold ? 1 : 0);
                    paint.setTypeface(typefaceCreate2);
                    paint.setFakeBoldText(true);
                    // FontMetrics.ascent is negative, so subtracting it moves the baseline down
                    // from the slot's top edge by the font's ascent.
                    float baseline = y - paint.getFontMetrics().ascent;
                    // Two-column lines ignore align: the left text starts at x 0 and the right
                    // text ends exactly at the right edge.
                    if (right != null) {
                        canvas.drawText(left, 0.0f, baseline, paint);
                        canvas.drawText(right, paperWidth - paint.measureText(right), baseline, paint);
                    } else {
                        float fMeasureText2 = paint.measureText(left);
                        float x;
                        // Ordinals 0, 1 and 2 place single text at the left, in the centre, or
                        // flush right. Any other value throws.
                        switch (receiptLine.align.ordinal()) {
                            case 0:
                                x = 0.0f;
                                break;
                            case 1:
                                x = (paperWidth - fMeasureText2) / 2.0f;
                                break;
                            case 2:
                                x = paperWidth - fMeasureText2;
                                break;
                            default:
                                throw new HttpException();
                        }
                        canvas.drawText(left, x, baseline, paint);
                    }
                }
                y += lineHeight;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(new byte[0]);
            byteArrayOutputStream.write(new byte[0]);
            int width = bitmapCreateBitmap.getWidth();
            int height = bitmapCreateBitmap.getHeight();
            // Each raster row packs 8 pixels per byte, rounded up. For example, 576 px gives 72
            // bytes, and 570 px also gives 72 bytes, with the last 6 bits left at zero.
            int bytesPerRow = (width + 7) / 8;
            int[] pixels = new int[width * height];
            bitmapCreateBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int row = 0;
            // Image is sent as GS v 0 bands of at most 255 rows, 1 bit per pixel
            while (row < height) {
                // The band header holds the bytes per row and the row count, each written as two
                // bytes with the low byte first. A 600-row image is sent as bands of 255, 255 and
                // 90 rows.
                int iMin = Math.min(255, height - row);
                // Bytes 29 118 48 are GS v 0, and the 0 after them selects the normal raster
                // density.
                byteArrayOutputStream.write(29);
                byteArrayOutputStream.write(118);
                byteArrayOutputStream.write(48);
                byteArrayOutputStream.write(0);
                byteArrayOutputStream.write(bytesPerRow & 255);
                byteArrayOutputStream.write((bytesPerRow >> 8) & 255);
                byteArrayOutputStream.write(iMin & 255);
                byteArrayOutputStream.write((iMin >> 8) & 255);
                for (int i3 = 0; i3 < iMin; i3++) {
                    // Offset of the first pixel of this bitmap row in the array filled by
                    // getPixels.
                    int i4 = (row + i3) * width;
                    for (int i5 = 0; i5 < bytesPerRow; i5++) {
                        int packed = 0;
                        for (int i6 = 0; i6 < 8; i6++) {
                            int i7 = (i5 * 8) + i6;
                            if (i7 < width) {
                                int i8 = pixels[i7 + i4];
                                // Opaque pixels darker than mid-grey are printed black
                                if (((i8 >>> 24) & 255) > 127) {
                                    if ((((((i8 >>> 16) & 255) * 299) + (((i8 >>> 8) & 255) * 587) + ((i8 & 255) * 114)) / 1000) < 128) {
                                        // The most significant bit is the leftmost pixel: pixel 0
                                        // of a byte sets 0x80 and pixel 7 sets 0x01.
                                        packed |= 128 >> i6;
                                    }
                                }
                            }
                        }
                        byteArrayOutputStream.write(packed);
                    }
                }
                row += iMin;
            }
            // ESC d 3 feeds three lines after the image.
            byteArrayOutputStream.write(new byte[]{27, 100, 3});
            if (autoCut) {
                byteArrayOutputStream.write(new byte[]{27, 112, 0, 25, 25});
            }
            // GS V 66 0 feeds the paper and then performs a partial cut.
            byteArrayOutputStream.write(new byte[]{29, 86, 66, 0});
            // The bitmap is recycled only after its pixels have been copied into the array, which
            // frees its pixel memory right away.
            bitmapCreateBitmap.recycle();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } catch (Throwable thrown) {
            // Any failure, such as an IOException from a stream write, is rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces text-mode ESC/POS for the lines. Each line sets its own alignment, bold and size,
     * and resets bold and size afterwards so they do not carry over into the next line.
     */
    public static byte[] toTextPrintBytes(AbstractList abstractList, int charWidth, TextEncoding explicitEncoding, boolean autoCut) {
        PrinterEncoder printerEncoder = new PrinterEncoder(charWidth, explicitEncoding);
        // ESC @ resets the printer, and FS . turns off the multi-byte character mode so that
        // single-byte code-page text prints correctly.
        printerEncoder.writeBytes(27, 64);
        printerEncoder.writeBytes(28, 46);
        Number number = printerEncoder.codePage;
        // ESC t is sent only when the encoder settled on a code page. Otherwise the printer keeps
        // its current one.
        if (number != null) {
            printerEncoder.writeBytes(27, 116, number.intValue());
        }
        Iterator it = abstractList.iterator();
        while (it.hasNext()) {
            ReceiptLine receiptLine = (ReceiptLine) it.next();
            boolean isDivider = receiptLine.divider;
            String str = receiptLine.left;
            String str2 = receiptLine.right;
            boolean bold = receiptLine.bold;
            float scale = receiptLine.scale;
            if (isDivider) {
                printerEncoder.writeBytes(27, 97, 0);
                // The divider's length comes from the encoder's columns value rather than directly
                // from charWidth.
                printerEncoder.writeText(StringRepeat.repeat(printerEncoder.columns, String.valueOf('-')));
            } else if (str2 != null) {
                printerEncoder.writeBytes(27, 97, 0);
                if (bold) {
                    printerEncoder.writeBytes(27, 69, 1);
                }
                if (scale >= 1.5f) {
                    // GS ! 17 doubles both width and height, which is why the usable width below
                    // drops to half of charWidth.
                    printerEncoder.writeBytes(29, 33, 17);
                }
                int i2 = scale >= 1.5f ? charWidth / 2 : charWidth;
                // The left text is cut so that at least one space remains before the right text.
                // For example, with charWidth 32 and right text "150.00", the left text may hold
                // 25 characters, and "Pizza" gets 32 − 5 − 6 = 21 spaces.
                int length = i2 - str2.length() - 1;
                if (length < 0) {
                    length = 0;
                }
                if (str.length() > length) {
                    str = StringUtils.take(length, str);
                }
                int padding = i2 - str.length() - str2.length();
                // When the right text alone is too long for the line, the padding is still at
                // least one space, so the line overflows instead of merging the two texts.
                if (padding < 1) {
                    padding = 1;
                }
                printerEncoder.writeText(str + StringRepeat.repeat(padding, " ") + str2);
                if (scale >= 1.5f) {
                    printerEncoder.writeBytes(29, 33, 0);
                }
                if (bold) {
                    printerEncoder.writeBytes(27, 69, 0);
                }
            } else {
                switch (receiptLine.align.ordinal()) {
                    case 0:
                        printerEncoder.writeBytes(27, 97, 0);
                        break;
                    case 1:
                        printerEncoder.writeBytes(27, 97, 1);
                        break;
                    case 2:
                        printerEncoder.writeBytes(27, 97, 2);
                        break;
                    default:
                        throw new HttpException();
                }
                if (bold) {
                    printerEncoder.writeBytes(27, 69, 1);
                }
                if (scale >= 1.5f) {
                    // GS ! 1 doubles only the height, so single text keeps the full charWidth
                    // here.
                    printerEncoder.writeBytes(29, 33, 1);
                }
                printerEncoder.writeText(str);
                if (scale >= 1.5f) {
                    printerEncoder.writeBytes(29, 33, 0);
                }
                if (bold) {
                    printerEncoder.writeBytes(27, 69, 0);
                }
            }
        }
        // Alignment is restored to the left so that the trailing feed and cut commands start from
        // a known state.
        printerEncoder.writeBytes(27, 97, 0);
        if (autoCut) {
            printerEncoder.writeBytes(27, 112, 0, 25, 25);
        }
        // ESC d 3 feeds three lines, and GS V 66 0 then feeds and makes a partial cut.
        printerEncoder.writeBytes(27, 100, 3);
        printerEncoder.writeBytes(29, 86, 66, 0);
        byte[] byteArray = printerEncoder.buffer.toByteArray();
        return byteArray;
    }

    /**
     * Splits text into lines, drops the trailing blank ones, trims the right side of each line
     * that remains, and wraps each in a ReceiptLine. Blank lines in the middle are kept.
     */
    public static ArrayList splitLines(String str) {
        List allLines = StringUtils.lines(str);
        Iterable kept = EmptyList.INSTANCE;
        // Drop trailing blank lines
        if (!allLines.isEmpty()) {
            ListIterator itListIterator = allLines.listIterator(allLines.size());
            while (itListIterator.hasPrevious()) {
                if (!StringUtils.isBlank((String) itListIterator.previous())) {
                    // After previous(), nextIndex() is the index of the element just returned, so
                    // adding 1 keeps it. For example, ["a","b","",""] stops at "b", index 1, and
                    // keeps 2 lines. If every line is blank, kept stays empty.
                    kept = ListUtils.take(allLines, itListIterator.nextIndex() + 1);
                    break;
                }
            }
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(kept, 10));
        Iterator it = kept.iterator();
        while (it.hasNext()) {
            // Only trailing whitespace is removed, so any leading indentation is printed as
            // written.
            arrayList.add(new ReceiptLine(StringUtils.trimEnd((String) it.next()).toString(), (String) null, 0.0f, 62));
        }
        return arrayList;
    }

    /**
     * Returns wrapped phone and address lines, each only when it is non-null and not blank. When
     * both are missing, the list is empty, which callers use to skip the block.
     */
    public static ReceiptLines buildContactLines(int i, OrderDto orderDto) {
        ReceiptLines lines = new ReceiptLines();
        String str = orderDto.clientPhone;
        if (str != null) {
            String str2 = StringUtils.isBlank(str) ? null : str;
            if (str2 != null) {
                Iterator it = wrapText(i, "Телефон: ".concat(str2)).iterator();
                while (it.hasNext()) {
                    LogFormatter.addLine((String) it.next(), (String) null, 0.0f, 54, lines);
                }
            }
        }
        String str3 = orderDto.deliveryAddress;
        if (str3 != null) {
            String str4 = StringUtils.isBlank(str3) ? null : str3;
            if (str4 != null) {
                Iterator it2 = wrapText(i, "".concat(str4)).iterator();
                while (it2.hasNext()) {
                    LogFormatter.addLine((String) it2.next(), (String) null, 0.0f, 54, lines);
                }
            }
        }
        return lines;
    }

    /**
     * Builds the printer test page: an optional header, a test-print title, the current date,
     * details, the printer name, the print mode and width, sample text lines, and a closing line
     * saying the printer link works.
     */
    public static ReceiptLines buildTestPage(String header, String details, String printerName, int charWidth, TextEncoding explicitEncoding, boolean raster) {
        ReceiptLines lines = new ReceiptLines();
        if (header != null) {
            String str4 = StringUtils.isBlank(header) ? null : header;
            if (str4 != null) {
                LogFormatter.addLine(str4, (String) null, 1.6f, 34, lines);
            }
        }
        lines.add(new ReceiptLine("ТЕСТОВАЯ ПЕЧАТЬ", (String) null, 0.0f, 58));
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        lines.add(new ReceiptLine("", dateTimeFormatter.format(Instant.now()), 0.0f, 60));
        String encodingName = "";
        if (details == null) {
            details = "";
        }
        // A null or blank details value prints no details text on the right of this line.
        LogFormatter.addLine("", StringUtils.isBlank(details) ? "" : details, 0.0f, 60, lines);
        Iterator it = wrapText(charWidth, "Принтер: ".concat(printerName)).iterator();
        while (it.hasNext()) {
            LogFormatter.addLine((String) it.next(), (String) null, 0.0f, 62, lines);
        }
        String mode;
        // Raster mode is reported by its own label. Text mode shows what
        // explicitEncoding.describe() returns, or nothing when there is no encoding or it
        // describes nothing.
        if (raster) {
            mode = "картинка (raster)";
        } else {
            if (explicitEncoding != null) {
                String described = explicitEncoding.describe();
                if (described != null) {
                    encodingName = described;
                }
            }
            mode = "".concat(encodingName);
        }
        Iterator it2 = wrapText(charWidth, "" + mode + ", ширина " + charWidth).iterator();
        while (it2.hasNext()) {
            LogFormatter.addLine((String) it2.next(), (String) null, 0.0f, 62, lines);
        }
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        // These lines cover upper and lower case Cyrillic, including letters such as Ё, Й and Щ,
        // so the output shows whether the chosen code page prints them.
        lines.add(new ReceiptLine("Кириллица: АБВГДЕ абвгде", (String) null, 0.0f, 62));
        lines.add(new ReceiptLine("Ёё Йй Щщ Ъъ Ыы Ээ Юю Яя", (String) null, 0.0f, 62));
        lines.add(new ReceiptLine("", (String) null, 0.0f, 62));
        // Covers symbols outside basic ASCII, such as №, ×, guillemets and the em dash, next to
        // ASCII punctuation.
        lines.add(new ReceiptLine("Символы: №%@#*-+=/ 2 × 3 «да» — нет", (String) null, 0.0f, 62));
        lines.add(new ReceiptLine((String) null, (String) null, 0.0f, 31));
        LogFormatter.addLine("Связь с принтером работает", (String) null, 0.0f, 58, lines);
        return lines;
    }

    /**
     * Wraps text greedily at single spaces so that no line exceeds columns, except that a word
     * longer than columns stays whole on its own line. Text that already fits is returned as a
     * one-element list, so empty text gives a list with one empty string.
     */
    public static List wrapText(int columns, String text) {
        if (text.length() <= columns) {
            return ConfirmDialog.listOf(text);
        }
        List words = StringUtils.split(text, new String[]{" "});
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        Iterator it = words.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (sb.length() == 0) {
                sb.append(str);
            } else if (sb.length() + 1 + str.length() <= columns) {
                sb.append(' ');
                sb.append(str);
            } else {
                String string = sb.toString();
                arrayList.add(string);
                sb.setLength(0);
                sb.append(str);
            }
        }
        // The last partly filled line is added here, since the loop adds a line only when the next
        // word does not fit.
        if (sb.length() > 0) {
            String string2 = sb.toString();
            arrayList.add(string2);
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original throwable propagates unchanged. The RuntimeException return type lets
        // callers write "throw sneakyThrow(...)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
